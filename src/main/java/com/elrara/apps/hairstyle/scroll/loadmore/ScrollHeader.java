package com.elrara.apps.hairstyle.scroll.loadmore;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Base of the pull headers; each one inflates scroll_header into it.
 */
public class ScrollHeader extends FrameLayout {

    public ScrollHeader(Context context) {
        super(context);
    }
}
