package com.elrara.apps.hairstyle.feedback;

/**
 * Called when the user asks to load the data again.
 */
public interface RetryListener {
    void onRetry();
}
