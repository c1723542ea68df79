/*
 * Shows or hides MainActivity's main_app_ic_desc_ad view depending on whether the DSP ad rendered.
 */
package com.elrara.apps.hairstyle;

import android.view.View;

import com.elrara.apps.hair.R;
import com.elrara.dsp.dtdsp.baseEntity.AbsAdEntity;
import com.elrara.dsp.dtdsp.baseEntity.AbsNativeEntity;
import com.elrara.dsp.dtdsp.render.DspAdViewRenderCallback;

class MainAdRenderCallback implements DspAdViewRenderCallback {

    final MainActivity activity;

    MainAdRenderCallback(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onRenderSucc(AbsAdEntity absAdEntity) {
        // The entity is only cast for showAdView and not otherwise used; the sole effect is the
        // view's visibility.
        showAdView((AbsNativeEntity) absAdEntity);
    }

    public void showAdView(AbsNativeEntity entity){
        activity.findViewById(R.id.main_app_ic_desc_ad).setVisibility(View.VISIBLE);
    }

    @Override
    public void onRenderFail() {
        activity.findViewById(R.id.main_app_ic_desc_ad).setVisibility(View.GONE);
    }
}
