/*
 * Robolectric tests of HairstyleSearchActivity against the local article server: keyword chips,
 * typed searches, history rows, clearing, paging and network failure. A search runs while the
 * progress dialog shows, so waitForSearch polls until the latest dialog is hidden. Paging is
 * driven by scrolling the result grid to its end. The footer's text then reports loading,
 * completion or failure.
 */
package com.elrara.apps.hairstyle.article.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.elrara.apps.hair.R;
import com.elrara.apps.hairstyle.TestSupport;
import com.elrara.apps.hairstyle.article.ArticleLoader;
import com.elrara.apps.hairstyle.feedback.ProgressDialogHelper;
import com.elrara.apps.hairstyle.scroll.GridViewWithHeaderAndFooter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HairstyleSearchActivityTest {
    private HairstyleSearchActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.startApi();
        activity = Robolectric.buildActivity(HairstyleSearchActivity.class).setup().get();
    }

    /** The progress dialog is held in static fields, which outlive this test. */
    @After
    public void tearDown() {
        ProgressDialogHelper.dismiss();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private void waitForSearch() throws Exception {
        // A dialog has to have been shown first; getLatestDialog returns null otherwise and this
        // throws.
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Types the word and presses the keyboard's search key. */
    private void typeAndSearch(String word) throws Exception {
        activity.searchInput.setText(word);
        // onEditorAction with IME_ACTION_SEARCH is the path the keyboard's search key takes.
        activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForSearch();
    }

    private String footerText() {
        GridViewWithHeaderAndFooter grid = activity.resultGrid.getRefreshableView();
        // The footer fills the last row, so its first cell is at count minus columns; getView
        // builds it fresh so its text can be read.
        View footer = grid.getAdapter().getView(grid.getCount() - grid.getNumColumns(), null, grid);
        return ((TextView) footer.findViewById(R.id.scroll_foot_text)).getText().toString();
    }

    /** Scrolls the result grid to its top, then to its end, and gives the footer's text. */
    private String reachEnd() {
        GridViewWithHeaderAndFooter grid = activity.resultGrid.getRefreshableView();
        // Going to the top first makes each call a new move to the end rather than a repeat of the
        // current position.
        grid.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        grid.setSelection(grid.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        return footerText();
    }

    @Test
    public void keywordSearchPagesToTheLastPage() throws Exception {
        ViewGroup keywords = (ViewGroup) activity.findViewById(R.id.hairstyle_search_flowlayout_keyword);
        // The first keyword chip fills the input with its word, puts the cursor after it and
        // searches at once.
        keywords.getChildAt(0).performClick();
        assertEquals("短发", activity.searchInput.getText().toString());
        assertEquals(2, activity.searchInput.getSelectionStart());
        waitForSearch();
        assertEquals(View.GONE, visibility(R.id.hairstyle_search_layout_tips_container));
        assertEquals(View.VISIBLE, visibility(R.id.hairstyle_search_list_result));
        // Six results fill the first page. Reaching the end loads one more, and the first item
        // stays in place, so pages are appended.
        assertEquals(6, activity.resultAdapter.getCount());

        String firstTitle = activity.results.get(0).getTitle();
        reachEnd();
        TestSupport.waitFor(() -> activity.resultAdapter.getCount() == 7);
        assertEquals(firstTitle, activity.results.get(0).getTitle());
        // After the last page, reaching the end again must show the loading-complete footer.
        assertEquals(activity.getString(R.string.scroll_foot_loading_complete), reachEnd());
    }

    @Test
    public void typedSearchShowsResultsOrNullTipsAndSavesHistory() throws Exception {
        // Searching with an empty input only toasts and opens no dialog.
        activity.findViewById(R.id.hairstyle_search_txt_search).performClick();
        assertEquals("请输入搜索词", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        typeAndSearch("没有这种发型");
        assertEquals(View.VISIBLE, visibility(R.id.hairstyle_search_txt_null_tips));
        assertEquals(View.GONE, visibility(R.id.hairstyle_search_list_result));

        typeAndSearch("卷发");
        assertEquals(View.GONE, visibility(R.id.hairstyle_search_txt_null_tips));
        assertEquals(2, activity.resultAdapter.getCount());
        // History keeps both words, newest first, including the one that found nothing.
        assertEquals(Arrays.asList("卷发", "没有这种发型"), new ArticleLoader(activity).loadHistory().getList());
    }

    @Test
    public void historyRowSearchesAgainAndClearAndDeleteWork() throws Exception {
        // With no history yet the history section starts hidden.
        assertEquals(View.GONE, visibility(R.id.hairstyle_search_layout_history));
        typeAndSearch("刘海");
        View clear = activity.findViewById(R.id.hairstyle_search_imb_clear);
        assertEquals(View.VISIBLE, clear.getVisibility());
        // Clearing empties the input, hides the clear button and brings back the tips together
        // with the history.
        clear.performClick();
        assertEquals("", activity.searchInput.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        assertEquals(View.VISIBLE, visibility(R.id.hairstyle_search_layout_tips_container));
        assertEquals(View.VISIBLE, visibility(R.id.hairstyle_search_layout_history));

        // Idling lets the history list lay out its rows before the first one is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) activity.findViewById(R.id.hairstyle_search_list_history);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("刘海", activity.searchInput.getText().toString());
        waitForSearch();
        assertEquals(4, activity.resultAdapter.getCount());

        clear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting the only history row hides the whole history section.
        list.getChildAt(0).findViewById(R.id.search_history_txt_delete).performClick();
        assertEquals(View.GONE, visibility(R.id.hairstyle_search_layout_history));
    }

    @Test
    public void networkFailureShowsToastAndFailedGrid() throws Exception {
        // With the server unreachable, a search toasts the network error and stays on the tips.
        TestSupport.apiDown();
        typeAndSearch("短发");
        assertEquals(activity.getString(R.string.network_exception), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, visibility(R.id.hairstyle_search_layout_tips_container));

        TestSupport.startApi();
        typeAndSearch("短发");
        // Cutting the connection after the first page makes the next-page load fail. It must show
        // a second toast and the failed footer, and keep the six results already loaded.
        TestSupport.apiDown();
        reachEnd();
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(activity.getString(R.string.scroll_foot_loading_failed), footerText());
        assertEquals(6, activity.resultAdapter.getCount());
    }
}
