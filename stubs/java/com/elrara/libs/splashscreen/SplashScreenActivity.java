package com.elrara.libs.splashscreen;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.libs.common.BaseActivity;

/**
 * Stand-in for the maker's splash screen: logo, app name, slogan and advert image, styled by the
 * subclass through the hooks; after 1.5 s it starts the next activity and finishes.
 */
public abstract class SplashScreenActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout root = new RelativeLayout(this);
        ImageView logo = new ImageView(this);
        logo.setId(View.generateViewId());
        root.addView(logo, ruled(LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE));
        TextView appName = new TextView(this);
        appName.setId(View.generateViewId());
        root.addView(appName, ruled(LayoutParams.WRAP_CONTENT, RelativeLayout.BELOW, logo.getId()));
        TextView slogan = new TextView(this);
        root.addView(slogan, ruled(LayoutParams.WRAP_CONTENT, RelativeLayout.BELOW, appName.getId()));
        ImageView advert = new ImageView(this);
        root.addView(advert, ruled(LayoutParams.MATCH_PARENT, RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE));
        setContentView(root);

        initRootLayout(root);
        initLogo(logo);
        initAppName(appName);
        initSlogan(slogan);
        initAdvertImage(advert);
        new Handler(Looper.getMainLooper()).postDelayed(new NextActivityTask(this), 1500);
    }

    private static RelativeLayout.LayoutParams ruled(int width, int verb, int subject) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);
        params.addRule(verb, subject);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        return params;
    }

    protected abstract Class<?> getNextActivityClass();

    protected abstract void initRootLayout(RelativeLayout layout);

    protected abstract void initLogo(ImageView logoView);

    protected abstract void initAppName(TextView appNameText);

    protected abstract void initSlogan(TextView sloganText);

    protected abstract void initAdvertImage(ImageView advertImageView);
}
