package com.elrara.apps.hairstyle.test;

import android.view.View;

import com.elrara.dsp.dtdsp.baseEntity.AbsAdEntity;
import com.elrara.dsp.dtdsp.render.DspAdViewRenderCallback;

/**
 * Shows the result grid's advert header once an ad is rendered and hides it when none is.
 */
class AdvertLoadListener implements DspAdViewRenderCallback {
    final View advertView;

    AdvertLoadListener(HairstyleTestResultActivity activity, View advertView) {
        this.advertView = advertView;
    }

    @Override
    public void onRenderSucc(AbsAdEntity entity) {
        advertView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRenderFail() {
        advertView.setVisibility(View.GONE);
    }
}
