package com.elrara.libs.push;

import android.content.Intent;
import android.os.Bundle;

import com.elrara.libs.common.BaseActivity;

/**
 * Stand-in for the maker's push library: the activity a notification opens; it hands the push
 * link of its intent to handlePushLink. The push server is not rebuilt.
 */
public abstract class PushJumpHandleActivity extends BaseActivity {
    public static final String EXTRA_PUSH_LINK = "push_link";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        String link = intent.getStringExtra(EXTRA_PUSH_LINK);
        if (link != null) {
            handlePushLink(link);
        }
    }

    protected abstract void handlePushLink(String link);
}
