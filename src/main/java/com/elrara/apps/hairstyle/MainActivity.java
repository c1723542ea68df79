/*
 * Home screen showing entries for the hairstyle set and the test, plus an app wall entry and a
 * rating button that appear only conditionally. All four entries share one MainClickListener.
 * onCreate reads the rating flag before binding views because setupListeners uses it to decide the
 * button's visibility. It then starts tracking, push and upgrade checks and may show a prompt
 * dialog. Push links are forwarded to LinkFactory, and the activity observes ChangeNotifier so the
 * app wall entry is re-evaluated on every notification.
 */
package com.elrara.apps.hairstyle;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrara.apps.hair.R;
import com.elrara.apps.hairstyle.push.PushEnabledChecker;
import com.elrara.dsp.dtdsp.DspIconDescView;
import com.elrara.libs.dialog.PromptDialog;
import com.elrara.libs.market.MarketHelper;
import com.elrara.libs.push.PushJumpHandleActivity;
import com.elrara.libs.stats.AppTracker;
import com.elrara.libs.util.ChangeNotifier;
import com.elrara.libs.util.RecordStore;
import com.elrara.libs.util.UpgradeHelper;
import com.lib.core.base.ui.ToastUtil;
import com.lib.core.base.util.IdentityUtil;

import java.util.Observable;
import java.util.Observer;

public class MainActivity extends PushJumpHandleActivity implements Observer {
    private View articleEntryView;
    private View testEntryView;
    private ImageView likeImageView;
    private boolean liked;

    private FrameLayout appWallEntryLayout;

    private final long exitIntervalMs = 2000;

    private View.OnClickListener clickListener = new MainClickListener(this);

    private long lastBackPressTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadLikeState();
        bindViews();
        setupListeners();

        AppTracker.onCreate(this);
        PushEnabledChecker.check(this, System.currentTimeMillis());
        UpgradeHelper.check(this);
        if (!MarketHelper.isPromptHandled(this, 2)) {
            new PromptDialog(this).show(new PromptCallback(this));
        }
    }

    private void loadLikeState() {
        liked = MarketHelper.isRatingEnabled(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UpgradeHelper.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UpgradeHelper.onResume();
        AppTracker.onResume(getApplicationContext());
        // Observable.addObserver ignores an observer that is already registered, so repeated
        // resumes keep a single registration until onDestroy removes it.
        ChangeNotifier.getInstance().addObserver(this);
    }

    @Override
    protected void handlePushLink(String params) {
        LinkFactory.execute(this, params);
    }

    private void bindViews() {
        articleEntryView = findViewById(R.id.main_article_entry_txt);
        testEntryView = findViewById(R.id.main_test_entry_txt);
        appWallEntryLayout = (FrameLayout) findViewById(R.id.main_app_wall_entry_layout);
        likeImageView = (ImageView) findViewById(R.id.main_like_imageview);
    }

    private void setupListeners() {
        articleEntryView.setOnClickListener(clickListener);
        testEntryView.setOnClickListener(clickListener);
        refreshAppWallVisibility();
        if (liked) {
            likeImageView.setVisibility(View.VISIBLE);
            likeImageView.setOnClickListener(clickListener);
        } else {
            likeImageView.setVisibility(View.GONE);
        }

        renderAdView();
    }

    private void refreshAppWallVisibility() {
        // The app wall entry stays visible until RecordStore's records contain this user's id.
        // update calls this again, so the entry can hide while the activity is alive.
        boolean isNotOpened = !RecordStore.getRecords(this).contains(IdentityUtil.getUserId(this));
        if (isNotOpened) {
            appWallEntryLayout.setVisibility(View.VISIBLE);
            appWallEntryLayout.setOnClickListener(clickListener);
        } else {
            appWallEntryLayout.setVisibility(View.GONE);
        }
    }

    private void renderAdView(){
        ((DspIconDescView)findViewById(R.id.item_listview_advert_dsp)).render(10, new MainAdRenderCallback(this));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long current = System.currentTimeMillis();
            // Example: presses at 0 ms and 1500 ms finish the activity, while presses at 0 and
            // 2500 ms only reset the timer and show the toast again. The first press returns true
            // to consume the key; after finish the event still reaches super.onKeyDown.
            if (current - lastBackPressTime > exitIntervalMs) {
                lastBackPressTime = current;
                ToastUtil.show(this, "再按一次退出" + getString(R.string.app_name));
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void update(Observable o, Object arg) {
        refreshAppWallVisibility();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChangeNotifier.getInstance().deleteObserver(this);
    }
}
