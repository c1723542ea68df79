/*
 * Runs the hairstyle article search screen. It has a text box with a clear button, a flow of
 * preset keyword buttons, a stored search history list, and a result grid that can load further
 * pages. Listener and callback objects in this package hold the activity and call back into its
 * package-level methods and fields, so search, showResults, showTips and the shared keyword,
 * track, hasMore, results and resultGrid members form the contract they rely on. A search saves
 * the word to history, clears track, resets the grid and asks ArticleLoader for results; the
 * callbacks then write track and hasMore back and fill results. The screen switches between the
 * tips panel (keywords plus history) and the result area.
 */
package com.elrara.apps.hairstyle.article.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.android.library.data.ListHolder;
import com.common.android.library.util.ToastUtils;
import com.elrara.apps.hair.R;
import com.elrara.apps.hairstyle.article.ArticleItem;
import com.elrara.apps.hairstyle.article.ArticleListAdapter;
import com.elrara.apps.hairstyle.article.ArticleLoader;
import com.elrara.apps.hairstyle.feedback.KeyboardHelper;
import com.elrara.apps.hairstyle.feedback.ProgressDialogHelper;
import com.elrara.apps.hairstyle.scroll.ScrollGridView;
import com.elrara.apps.hairstyle.view.ColorChangeButton;
import com.elrara.apps.hairstyle.view.FlowLayout;
import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.http.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class HairstyleSearchActivity extends BaseActivity {
    /**
     * Word of the most recent search, set by search before the request goes out.
     */
    String keyword;
    /**
     * Holds the "track" value from the last response, written back by the callbacks; search
     * empties it so a new query does not send the previous query's value.
     */
    String track = "";
    /**
     * Set from the response's "hasMore"; any value other than 1 makes the callbacks report zero
     * new items to the grid.
     */
    int hasMore = 1;

    EditText searchInput;
    ScrollGridView resultGrid;
    ArticleListAdapter resultAdapter;
    /**
     * Callbacks fill this list with clear and addAll instead of assigning a new one, then notify
     * resultAdapter, which was built from it.
     */
    List<ArticleItem> results;
    ArticleLoader articleLoader;
    /**
     * History loaded from ArticleLoader at startup; the history list's listeners address entries
     * by list position.
     */
    private ListHolder<String> history;
    private HistoryAdapter historyAdapter;

    private RelativeLayout tipsContainer;
    private FlowLayout keywordLayout;
    private TextView nullTips;
    private RelativeLayout historyLayout;
    private ListView historyList;

    //listener
    private View.OnClickListener keywordClickListener = new KeywordClickListener(this);
    private View.OnClickListener clickListener = new ToolbarClickListener(this);
    ResponseCallback<List<ArticleItem>> loadMoreCallback = new LoadMoreCallback(this);

    // 供历史记录列表的监听器调用
    static void openHistoryItem(HairstyleSearchActivity activity, int position) {
        // Positions outside the current history are ignored by searchFromHistory.
        activity.searchFromHistory(position);
    }

    /**
     * Entry point for the history remove handler; removeHistoryAt checks the index, so an
     * out-of-range position does nothing.
     */
    static void deleteHistoryItem(HairstyleSearchActivity activity, int position) {
        activity.removeHistoryAt(position);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HairstyleSearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hairstyle_search);
        // initData must run before initViews because the history and result views are wired to the
        // holder and list it creates; showTips and updateHistoryVisibility come last because they
        // touch views found in initViews.
        initData();
        initViews();
        showTips();
        updateHistoryVisibility();
    }


    @Override
    protected void onPause() {
        super.onPause();
        //并关闭软键盘
        hideKeyboard();
    }

    private void initData() {
        articleLoader = new ArticleLoader(this);
        history = articleLoader.loadHistory();
        results = new ArrayList<ArticleItem>();
    }

    private void initViews() {
        initHeader();
        initSearchBox();
        initTips();
        initHistory();
        initResults();
    }

    private void updateHistoryVisibility() {
        // The history panel is visible only when there is at least one entry and is GONE when the
        // history is empty; this runs after every history change.
        if (history.size() > 0) {
            historyLayout.setVisibility(View.VISIBLE);
        } else {
            historyLayout.setVisibility(View.GONE);
        }
    }

    private void initHeader() {
        findViewById(R.id.hairstyle_search_btn_back).setOnClickListener(clickListener);
    }

    private void initSearchBox() {
        searchInput = (EditText) findViewById(R.id.hairstyle_search_edt_input);
        findViewById(R.id.hairstyle_search_txt_search).setOnClickListener(clickListener);
        ImageButton clearButton = (ImageButton) findViewById(R.id.hairstyle_search_imb_clear);
        clearButton.setOnClickListener(clickListener);
        // Text changes go to SearchTextWatcher together with the clear button, and the keyboard
        // action key goes to SearchEditorActionListener; the search label and the clear button
        // share clickListener.
        searchInput.addTextChangedListener(new SearchTextWatcher(this, clearButton));
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    private void initTips() {
        tipsContainer = (RelativeLayout) findViewById(R.id.hairstyle_search_layout_tips_container);
        keywordLayout = (FlowLayout) findViewById(R.id.hairstyle_search_flowlayout_keyword);
        // Keyword buttons are built once, from a string array resource.
        fillKeywords(keywordLayout);
        tipsContainer.setOnTouchListener(new TipsTouchListener(this));
    }

    private void initHistory() {
        historyLayout = (RelativeLayout) findViewById(R.id.hairstyle_search_layout_history);
        historyList = (ListView) findViewById(R.id.hairstyle_search_list_history);
        historyList.setOnItemClickListener(new HistoryItemClickListener(this));
        historyAdapter = new HistoryAdapter(this, history.getList());
        historyAdapter.setListener(new HistoryRemoveHandler(this));
        historyList.setAdapter(historyAdapter);
    }

    private void searchFromHistory(int position) {
        // Only positions from 0 to size-1 are acted on.
        if (position >= 0 && position < history.size()) {
            hideKeyboard();
            String content = history.getList().get(position);
            searchInput.setText(content);
            // Puts the cursor at the end of the restored text; search then saves this word to
            // history again.
            searchInput.setSelection(content.length());
            search(content);
        }
    }

    private void removeHistoryAt(int position) {
        // Removes the entry by index and then refreshes the list and the panel, so removing
        // position 0 from a one-entry history leaves the panel GONE.
        if (position >= 0 && position < history.size()) {
            history.remove(position);
            historyAdapter.notifyDataSetChanged();
            updateHistoryVisibility();
        }
    }

    private void saveHistory(String content) {
        // ArticleLoader decides how the word is merged into the holder; the adapter and the panel
        // are refreshed afterwards.
        articleLoader.addHistory(history, content);
        historyAdapter.notifyDataSetChanged();
        updateHistoryVisibility();
    }

    private void initResults() {
        nullTips = (TextView) findViewById(R.id.hairstyle_search_txt_null_tips);
        resultGrid = (ScrollGridView) findViewById(R.id.hairstyle_search_list_result);
        // Pull-to-refresh is turned off on the result grid.
        resultGrid.setPullRefreshEnabled(false);
        resultGrid.setOnRefreshListener(new ResultRefreshListener(this));
        resultGrid.setOnTouchListener(new ResultTouchListener(this));
        resultAdapter = new ArticleListAdapter(this, results);
        resultGrid.getRefreshableView().setAdapter(resultAdapter);
    }

    final void showResults() {
        tipsContainer.setVisibility(View.GONE);
        // The tips panel is hidden in both cases; empty results show the nullTips text instead of
        // the grid.
        if (results.size() > 0) {
            resultGrid.setVisibility(View.VISIBLE);
            nullTips.setVisibility(View.GONE);
        } else {
            resultGrid.setVisibility(View.GONE);
            nullTips.setVisibility(View.VISIBLE);
        }
    }

    final void showTips() {
        nullTips.setVisibility(View.GONE);
        resultGrid.setVisibility(View.GONE);
        tipsContainer.setVisibility(View.VISIBLE);
    }

    private void fillKeywords(FlowLayout keywordLayout) {
        // One seven-value config array is shared by every keyword button and passed to
        // ColorChangeButton.setView.
        int[] config = new int[] {
                Color.parseColor("#333333"),
                Color.parseColor("#333333"),
                Color.parseColor("#ffffff"),
                Color.parseColor("#e9e9e9"),
                60,
                1,
                Color.parseColor("#e9e9e9")
        };

        int paddingLeftRight = (int) getResources().getDimension(R.dimen.multi_search_keyword_padding_left_right);
        int paddingTopBottom = (int) getResources().getDimension(R.dimen.multi_search_keyword_padding_top_bottom);

        String[] keywords = getResources().getStringArray(R.array.hairstyle_search_key_word);
        for (String keyword : keywords) {
            ColorChangeButton button = new ColorChangeButton(this);
            // Wrap-content margin params size each button to its text.
            button.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            button.setGravity(Gravity.CENTER);
            button.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
            button.setView(config);
            button.setText(keyword);
            button.setTextSize(12);
            // Every keyword button shares keywordClickListener, which receives the clicked button
            // as its view.
            button.setOnClickListener(keywordClickListener);
            keywordLayout.addView(button);
        }
    }

    final void search(String word) {
        // SearchCallback closes this dialog on both success and failure.
        ProgressDialogHelper.show(this, "正在搜索...");
        keyword = word;
        saveHistory(word);
        // track is cleared before the request so it is sent empty, and the grid is reset before
        // the new results arrive.
        track = "";
        resultGrid.reset();
        articleLoader.search(word, track, new SearchCallback(this));
    }

    final void hideKeyboard() {
        new KeyboardHelper(this).hide(searchInput);
    }

    final void showKeyboard() {
        new KeyboardHelper(this).show(searchInput);
    }

    final void submitSearch() {
        // Only an empty string is rejected; input made only of spaces still triggers a search.
        if (searchInput.getText().toString().length() <= 0) {
            ToastUtils.show(this, "请输入搜索词");
        } else {
            hideKeyboard();
            search(searchInput.getText().toString());
        }
    }
}
