/*
 * Robolectric tests of the article screens against the local article server: the full set, a
 * category reached by link, an article detail, the error and retry path, and the search history
 * kept by ArticleLoader. Each test starts from a bare Activity, launches a screen from it and
 * builds that screen with TestSupport.next. It then runs the main looper until the grid or text
 * shows the expected data.
 */
package com.elrara.apps.hairstyle.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.common.android.library.data.ListHolder;
import com.elrara.apps.hair.R;
import com.elrara.apps.hairstyle.LinkFactory;
import com.elrara.apps.hairstyle.TestSupport;
import com.elrara.apps.hairstyle.article.search.HairstyleSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ArticleScreensTest {
    private Activity from;

    @Before
    public void setUp() throws Exception {
        // startApi also points the client back at the server, which undoes an apiDown left by an
        // earlier test.
        TestSupport.startApi();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void setScreenListsAllArticlesAndOpensSearch() throws Exception {
        HairstyleSetActivity.launch(from);
        HairstyleSetActivity set = TestSupport.next(from);
        GridView grid = (GridView) set.findViewById(R.id.hairstyle_set_grid_articles);
        // The server's data is expected to hold 20 articles in all; the grid must be shown and
        // full.
        TestSupport.waitFor(() -> grid.isShown() && grid.getCount() == 20);
        set.findViewById(R.id.article_title_txt_search).performClick();
        assertTrue(TestSupport.next(set) instanceof HairstyleSearchActivity);
    }

    @Test
    public void categoryListsOnlyItsTagAndTappedCellOpensArticle() throws Exception {
        // A category link opens HairstyleSetActivity with the link's title as its heading and the
        // search button hidden.
        LinkFactory.execute(from, "hairstyle://hair_category?id=1010&title=长发");
        HairstyleSetActivity category = TestSupport.next(from);
        GridView grid = (GridView) category.findViewById(R.id.hairstyle_set_grid_articles);
        TestSupport.waitFor(() -> grid.isShown() && grid.getCount() == 7);
        assertEquals("长发", text(category, R.id.article_title_txt_title));
        assertEquals(View.GONE, category.findViewById(R.id.article_title_txt_search).getVisibility());
        // Building the first cell through the adapter and clicking it starts the detail screen
        // with that article's id, 12 for this tag.
        grid.getAdapter().getView(0, null, grid).performClick();
        assertEquals("12", shadowOf(category).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void detailShowsArticleOfLinkId() throws Exception {
        LinkFactory.execute(from, "hairstyle://hair_detail?id=15&title=推荐");
        Activity detail = TestSupport.next(from);
        TestSupport.waitFor(() -> "大波浪长卷发".equals(text(detail, R.id.hairstyle_detail_txt_title)));
        assertEquals("推荐", text(detail, R.id.article_title_txt_title));
        assertTrue(text(detail, R.id.hairstyle_detail_txt_description).contains("大波浪卷发"));
    }

    @Test
    public void unreachableServerShowsErrorAndRetryLoads() throws Exception {
        // A port with nothing listening makes the first load fail, so the retry button shows.
        // Reconnecting before the click lets the retry load all 20.
        TestSupport.apiDown();
        HairstyleSetActivity.launch(from);
        HairstyleSetActivity set = TestSupport.next(from);
        View retry = set.findViewById(R.id.include_page_data_tips_btn_action);
        TestSupport.waitFor(() -> retry.isShown());
        TestSupport.startApi();
        retry.performClick();
        GridView grid = (GridView) set.findViewById(R.id.hairstyle_set_grid_articles);
        TestSupport.waitFor(() -> grid.isShown() && grid.getCount() == 20);
    }

    @Test
    public void historyPutsNewestFirstOnceAndKeepsIt() {
        // Adding a word already present moves it to the front without a duplicate. A new loader
        // reads the same order back, so the history outlives the loader.
        ArticleLoader loader = new ArticleLoader(from);
        ListHolder<String> history = loader.loadHistory();
        loader.addHistory(history, "短发");
        loader.addHistory(history, "卷发");
        loader.addHistory(history, "短发");
        assertEquals(Arrays.asList("短发", "卷发"), history.getList());
        assertEquals(Arrays.asList("短发", "卷发"), new ArticleLoader(from).loadHistory().getList());
    }

    /**
     * Reads a TextView's text as a plain String.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
