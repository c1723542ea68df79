package com.elrara.libs.common;

import android.app.Activity;

/**
 * Stand-in for the maker's common library: the activity base, which remembers whether onDestroy
 * has run.
 */
public class BaseActivity extends Activity {
    private boolean destroyed;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }

    public boolean isActivityDestroyed() {
        return destroyed;
    }
}
