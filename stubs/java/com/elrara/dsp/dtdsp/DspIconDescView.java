package com.elrara.dsp.dtdsp;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the ad SDK's icon-and-text ad view (see DspAdView). The ad service is not rebuilt.
 */
public class DspIconDescView extends DspAdView {
    public DspIconDescView(Context context) {
        this(context, null);
    }

    public DspIconDescView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
