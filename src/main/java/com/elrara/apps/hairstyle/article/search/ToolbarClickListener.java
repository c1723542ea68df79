/*
 * Sends clicks from the back button, the search label and the clear button to the activity by view
 * id; any other id is ignored.
 */
package com.elrara.apps.hairstyle.article.search;

import android.view.View;

import com.elrara.apps.hair.R;

class ToolbarClickListener implements View.OnClickListener {
    final HairstyleSearchActivity activity;

    ToolbarClickListener(HairstyleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hairstyle_search_btn_back:
                activity.finish();
                break;
            case R.id.hairstyle_search_txt_search:
                activity.submitSearch();
                break;
            case R.id.hairstyle_search_imb_clear:
                // Shows the keyboard and empties the input, and the watcher on the text box sees
                // that change.
                activity.showKeyboard();
                activity.searchInput.setText("");
                break;
            default:
                break;
        }
    }
}
