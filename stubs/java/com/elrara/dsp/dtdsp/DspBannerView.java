package com.elrara.dsp.dtdsp;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the ad SDK's banner ad view (see DspAdView). The ad service is not rebuilt.
 */
public class DspBannerView extends DspAdView {
    public DspBannerView(Context context) {
        this(context, null);
    }

    public DspBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
