package com.elrara.dsp.dtdsp.render;

import com.elrara.dsp.dtdsp.baseEntity.AbsAdEntity;

/**
 * Stand-in for the ad SDK: the outcome of rendering an ad view. The ad service is not rebuilt.
 */
public interface DspAdViewRenderCallback {
    void onRenderSucc(AbsAdEntity entity);

    void onRenderFail();
}
