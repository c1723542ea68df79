/*
 * Robolectric tests for the load-more grid and its bottom header. The first test calls
 * ScrollGridView's scroll callbacks by hand and counts the refresh listener's calls in asks,
 * checking how load results, reset and disableLoadMore decide whether reaching the end asks again
 * and what the footer says. It ends by checking that a touch sent to the inner view reaches the
 * grid's touch listener.
 */
package com.elrara.apps.hairstyle.scroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elrara.apps.hair.R;
import com.elrara.apps.hairstyle.scroll.loadmore.ScrollBottomHeader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScrollGridViewTest {
    /**
     * A one-element array so the listener lambda can count load requests; JUnit builds a new
     * instance per test, so the count starts at 0.
     */
    private final int[] asks = {0};

    /**
     * Scrolls from 2 of 4 items shown to all 4, so the second call is a move onto the last item,
     * then returns the request count.
     */
    private int reachEnd(ScrollGridView grid) {
        grid.onScroll(grid.getRefreshableView(), 0, 2, 4);
        grid.onScroll(grid.getRefreshableView(), 0, 4, 4);
        return asks[0];
    }

    @Test
    public void loadMoreFollowsTheLoadResults() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollGridView grid = new ScrollGridView(activity, null);
        grid.setOnRefreshListener(() -> asks[0]++);
        grid.getRefreshableView().setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new String[] {"1", "2"}));
        activity.setContentView(grid);
        // Runs the work the grid posted once attached; the next assert expects that one load was
        // already requested by then.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, asks[0]);
        TextView footer = (TextView) grid.findViewById(R.id.scroll_foot_text);
        // Reaching the end while the first load is still pending asks nothing more.
        assertEquals(1, reachEnd(grid));

        grid.onLoadComplete(2);
        // After a load that brought two items, reaching the end asks for the next page: the count
        // goes to 2.
        grid.onScroll(grid.getRefreshableView(), 0, 4, 4);
        assertEquals(2, asks[0]);
        grid.onLoadFailed();
        assertEquals(activity.getString(R.string.scroll_foot_loading_failed), footer.getText().toString());
        // After a failure the footer shows the failed text and the end may ask again: the count
        // goes to 3.
        assertEquals(3, reachEnd(grid));
        // Zero items means nothing is left, so the end stops asking until reset.
        grid.onLoadComplete(0);
        assertEquals(activity.getString(R.string.scroll_foot_loading_complete), footer.getText().toString());
        assertEquals(3, reachEnd(grid));
        grid.reset();
        assertEquals(4, reachEnd(grid));
        grid.onLoadComplete(2);
        // disableLoadMore stops asking even after a load that brought items.
        grid.disableLoadMore();
        assertEquals(4, reachEnd(grid));

        final boolean[] touched = {false};
        grid.setOnTouchListener((view, event) -> touched[0] = true);
        grid.getRefreshableView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 9, 9, 0));
        assertTrue(touched[0]);
    }

    @Test
    public void disabledBottomHeaderShowsItsLabelUntilEnabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollBottomHeader header = new ScrollBottomHeader(activity, R.layout.scroll_header);
        TextView label = header.getTipTextView();
        // While disabled, showLoading still leaves the disable label.
        header.disable();
        header.showLoading();
        assertEquals(activity.getString(R.string.scroll_bottom_disable_label), label.getText().toString());
        header.enable();
        header.showPull();
        assertEquals(activity.getString(R.string.scroll_bottom_pull_label), label.getText().toString());
    }
}
