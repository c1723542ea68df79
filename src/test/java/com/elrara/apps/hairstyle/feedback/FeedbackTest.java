/*
 * Robolectric tests of two feedback helpers. ResultStateView switches an inflated tips layout
 * between hidden, default text, error with retry, and loading. ProgressDialogHelper shows and
 * dismisses a progress dialog kept across its calls.
 */
package com.elrara.apps.hairstyle.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.elrara.apps.hair.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void resultStateViewSwitchesStates() throws Exception {
        View tips = activity.getLayoutInflater().inflate(R.layout.layout_include_page_data_tips, null);
        ResultStateView stateView = new ResultStateView(tips);
        View action = tips.findViewById(R.id.include_page_data_tips_btn_action);
        TextView title = (TextView) tips.findViewById(R.id.include_page_data_tips_txt_tips);
        View loading = tips.findViewById(R.id.include_page_data_tips_layout_loading);
        // The inflated tips stay hidden until a state is shown.
        assertEquals(View.GONE, tips.getVisibility());

        stateView.setDefaultText("没有发型");
        stateView.showDefault();
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals("没有发型", title.getText().toString());
        // The default state shows the set text with no action button.
        assertEquals(View.GONE, action.getVisibility());

        final int[] retries = {0};
        // A one-element array lets the lambda count retries; one click on the action must call the
        // retry once.
        stateView.setErrorRetry(() -> retries[0]++);
        stateView.showError();
        assertEquals(activity.getString(R.string.tips_network_error), title.getText().toString());
        action.performClick();
        assertEquals(1, retries[0]);

        stateView.showLoading();
        assertEquals(View.VISIBLE, loading.getVisibility());
        // performClick returns true only when a click listener ran, so the loading view must have
        // one of its own.
        assertTrue(loading.performClick());
        stateView.hide();
        assertEquals(View.GONE, tips.getVisibility());
    }

    @Test
    public void progressDialogShowsAndDismisses() {
        ProgressDialogHelper.show(activity, "正在搜索...");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("正在搜索...", ((TextView) dialog.findViewById(R.id.progress_dialog_content)).getText().toString());
        ProgressDialogHelper.dismiss();
        assertFalse(dialog.isShowing());

        // A null message is accepted. Once the owning activity is finishing, dismiss is expected
        // to leave the dialog showing.
        ProgressDialogHelper.show(activity, null);
        activity.finish();
        ProgressDialogHelper.dismiss();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
