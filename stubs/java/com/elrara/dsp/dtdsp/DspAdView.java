package com.elrara.dsp.dtdsp;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrara.dsp.dtdsp.render.DspAdViewRenderCallback;

/**
 * Stand-in for the ad SDK: the part its ad views share. It stays hidden until a render after
 * DspAdConfigCenter.init, which shows a plain "广告" placeholder; the outcome reaches the callback
 * on the main looper. The ad service is not rebuilt.
 */
public abstract class DspAdView extends FrameLayout {
    public DspAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView placeholder = new TextView(context);
        placeholder.setText("广告");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.GRAY);
        placeholder.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        placeholder.setPadding(padding, padding, padding, padding);
        addView(placeholder);
        setVisibility(GONE);
    }

    public void render(int count) {
        render(count, null);
    }

    public void render(int count, DspAdViewRenderCallback callback) {
        new Handler(Looper.getMainLooper()).post(new RenderTask(this, callback));
    }
}
