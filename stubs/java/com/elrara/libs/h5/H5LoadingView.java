package com.elrara.libs.h5;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's in-app browser: the image and text over the page while it loads.
 */
public class H5LoadingView extends LinearLayout {
    private final ImageView imageView;
    private final TextView textView;

    public H5LoadingView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        imageView = new ImageView(context);
        addView(imageView);
        textView = new TextView(context);
        textView.setTextColor(Color.DKGRAY);
        addView(textView);
    }

    public void setLoadingDrawable(int resId) {
        imageView.setImageResource(resId);
    }

    public void setLoadingStr(String text) {
        textView.setText(text);
    }
}
