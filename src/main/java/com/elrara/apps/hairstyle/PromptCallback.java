package com.elrara.apps.hairstyle;

import com.elrara.libs.dialog.PromptDialog;
import com.elrara.libs.market.MarketHelper;

/**
 * Answers the rating prompt of MainActivity: rate opens the market's rating page; either answer
 * marks prompt 2 as handled, so it is not shown again.
 */
class PromptCallback implements PromptDialog.Callback {

    final MainActivity activity;

    PromptCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRate() {
        MarketHelper.openRating(activity);
        MarketHelper.setPromptHandled(activity, 2);
    }

    @Override
    public void onRefuse() {
        MarketHelper.setPromptHandled(activity, 2);
    }
}
