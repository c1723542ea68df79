/*
 * Fills in the look of the shared splash screen and names MainActivity as the screen to open after
 * it. The base class hands each view to an init hook: a white root, the logo, and the app name and
 * slogan in one color and size. onCreate sets up the ad config center after the base class has run
 * its own setup.
 */
package com.elrara.apps.hairstyle.splashscreen;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.apps.hair.R;
import com.elrara.apps.hairstyle.MainActivity;
import com.elrara.apps.hairstyle.config.AdPlacementIds;
import com.elrara.dsp.dtdsp.DspAdConfigCenter;
import com.elrara.libs.splashscreen.SplashScreenActivity;

public class WelcomeActivity extends SplashScreenActivity{
	@Override
	protected Class<?> getNextActivityClass() {
		return MainActivity.class;
	}

    @Override
    protected void initRootLayout(RelativeLayout layout) {
        layout.setBackgroundColor(Color.WHITE);
    }

    @Override
	protected void initLogo(ImageView logoView) {
        logoView.setImageResource(R.drawable.icon_welcome_logo);
	}

	@Override
	protected void initAppName(TextView appNameText) {
        appNameText.setText(R.string.app_name);
        appNameText.setTextColor(getResources().getColor(R.color.text1));
        // getDimension returns pixels already scaled for the screen, so the size is set in px to
        // avoid scaling it twice.
        appNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_xl));
	}

	@Override
	protected void initSlogan(TextView sloganText) {
        sloganText.setText(R.string.slogan);
        sloganText.setTextColor(getResources().getColor(R.color.text1));
        sloganText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_xl));
    }

    /**
     * Does nothing to the advert image view.
     */
    @Override
    protected void initAdvertImage(ImageView advertImageView) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the application context, which outlives this splash screen.
        DspAdConfigCenter.init(getApplicationContext(), false, AdPlacementIds.APP_ID);
    }
}
