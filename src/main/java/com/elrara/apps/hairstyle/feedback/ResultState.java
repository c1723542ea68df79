/*
 * Plain holder for one state's texts, action label, icon and retry listener; its fields are
 * package-private so ResultStateBuilder sets them directly, and any unset text or listener stays
 * null.
 */
package com.elrara.apps.hairstyle.feedback;

/**
 * What one state of ResultStateView shows. An icon of -1 means none.
 */
class ResultState {
    String tips;
    String subTips;
    String action;
    int icon = -1;
    RetryListener retryListener;

    void setTips(String tips) {
        this.tips = tips;
    }

    void setErrorTipText(String text) {
        subTips = text;
    }

    void setErrorRetry(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    String getTips() {
        return tips;
    }

    String getSubTips() {
        return subTips;
    }

    String getAction() {
        return action;
    }

    int getIcon() {
        return icon;
    }

    RetryListener getRetryListener() {
        return retryListener;
    }
}
