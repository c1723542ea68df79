package com.elrara.apps.hairstyle.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.elrara.apps.hairstyle.scroll.loadmore.ScrollFooter;

/**
 * Two-column grid with a load-more footer. When the end of the grid comes into view, the listener
 * is asked for the next page, until a load reports no more items or load-more is turned off.
 */
public class ScrollGridView extends FrameLayout implements AbsListView.OnScrollListener {

    public interface OnRefreshListener {
        void onLoadMore();
    }

    private GridViewWithHeaderAndFooter gridView;
    private ScrollFooter footer;
    private OnRefreshListener listener;
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean loading = false;
    /**
     * Whether the end was in view at the last scroll, so that only the end coming into view asks;
     * a page with more items clears it, so the next end asks again even if it is already in view.
     */
    private boolean endVisible = false;

    public ScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridView = new GridViewWithHeaderAndFooter(context);
        gridView.setNumColumns(2);
        footer = new ScrollFooter(context);
        gridView.addFooterView(footer.getFooterView());
        gridView.setOnScrollListener(this);
        addView(gridView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public GridViewWithHeaderAndFooter getRefreshableView() {
        return gridView;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * The grid has no pull-down header; the screens only turn pull-down refresh off.
     */
    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    /**
     * The grid takes the touches, so a touch listener is set on it as well.
     */
    @Override
    public void setOnTouchListener(OnTouchListener touchListener) {
        super.setOnTouchListener(touchListener);
        gridView.setOnTouchListener(touchListener);
    }

    /**
     * More than 0 lets the next end of the grid ask again; 0 shows complete and asks no more.
     */
    public void onLoadComplete(int count) {
        loading = false;
        if (count > 0) {
            endVisible = false;
            footer.reset();
        } else {
            loadMoreEnabled = false;
            footer.showComplete();
        }
    }

    /**
     * Scrolling to the end again asks again.
     */
    public void onLoadFailed() {
        loading = false;
        footer.showFailed();
    }

    public void reset() {
        loadMoreEnabled = true;
        loading = false;
        footer.reset();
    }

    public void disableLoadMore() {
        loadMoreEnabled = false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        if (atEnd && !endVisible && loadMoreEnabled && !loading) {
            loading = true;
            footer.showLoading();
            listener.onLoadMore();
        }
        endVisible = atEnd;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
