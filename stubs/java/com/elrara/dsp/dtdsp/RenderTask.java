package com.elrara.dsp.dtdsp;

import com.elrara.dsp.dtdsp.baseEntity.AbsNativeEntity;
import com.elrara.dsp.dtdsp.render.DspAdViewRenderCallback;

/**
 * Part of the ad SDK stand-in: shows the placeholder once the SDK is set up and tells the
 * callback, if any. The ad service is not rebuilt.
 */
class RenderTask implements Runnable {
    final DspAdView view;
    final DspAdViewRenderCallback callback;

    RenderTask(DspAdView view, DspAdViewRenderCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (DspAdConfigCenter.initialized) {
            view.setVisibility(DspAdView.VISIBLE);
            if (callback != null) {
                callback.onRenderSucc(new AbsNativeEntity() {
                });
            }
        } else if (callback != null) {
            callback.onRenderFail();
        }
    }
}
