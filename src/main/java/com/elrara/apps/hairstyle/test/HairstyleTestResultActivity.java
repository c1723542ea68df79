/*
 * Shows hairstyle articles that match the three quiz answers it receives as extras. onCreate reads
 * the extras and creates the loader and an empty list. It then builds the grid with a tip header,
 * an advert header and an adapter over that list, and starts a tag search. A state view covers the
 * screen until content arrives, and showEmptyState, showErrorState and showContent switch between
 * it and the grid. Those methods, the list, the adapter and the loader are package-visible for the
 * listener classes. finishWithResult sends result code 1 so the quiz steps behind this screen
 * close too.
 */
package com.elrara.apps.hairstyle.test;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.elrara.apps.hair.R;
import com.elrara.apps.hairstyle.article.ArticleItem;
import com.elrara.apps.hairstyle.article.ArticleListAdapter;
import com.elrara.apps.hairstyle.article.ArticleLoader;
import com.elrara.apps.hairstyle.feedback.ResultStateView;
import com.elrara.apps.hairstyle.scroll.ScrollGridView;
import com.elrara.dsp.dtdsp.DspIconDescView;
import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class HairstyleTestResultActivity extends BaseActivity {
    private String hairLength;
    private String faceShape;
    private String style;
    /**
     * The same list object the adapter is built on, so filling it in place changes what the
     * adapter serves.
     */
    List<ArticleItem> articles;
    private ScrollGridView resultGrid;
    ArticleListAdapter articleAdapter;

    private ResultStateView resultStateView;
    private View dataTipsView;

    private View.OnClickListener clickListener = new ResultClickListener(this);
    ArticleLoader resultLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hairstyle_test_result);
        readIntentExtras();
        setupViews();
        loadResults();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        hairLength = intent.getStringExtra("hair_length");
        faceShape = intent.getStringExtra("face_shape");
        style = intent.getStringExtra("style");
        // The loader and list are created here, before setupViews builds the adapter on the list.
        resultLoader = new ArticleLoader(this);
        articles = new ArrayList<ArticleItem>();
    }

    private void setupViews() {
        findViewById(R.id.hairstyle_test_result_back_btn).setOnClickListener(clickListener);
        findViewById(R.id.hairstyle_test_result_finish_txt).setOnClickListener(clickListener);
        initGrid();
        initDataTips();
    }

    /**
     * Added after the tip header, so the advert appears below it; AdvertLoadListener also receives
     * the advert view.
     */
    private void addAdvert() {
        View advertView = getLayoutInflater().inflate(R.layout.layout_advert,null);
        advertView.setBackgroundResource(R.color.activity_bg);
        DspIconDescView advertDspIconDescView = (DspIconDescView)advertView.findViewById(R.id.item_listview_advert_dsp);
        advertDspIconDescView.render(10, new AdvertLoadListener(this,advertView));
        resultGrid.getRefreshableView().addHeaderView(advertView);
    }

    private void initGrid(){
        resultGrid = (ScrollGridView)findViewById(R.id.hairstyle_test_result_gridview);
        // Both headers are added before setAdapter is called.
        addTipHeader();
        addAdvert();
        articleAdapter = new ArticleListAdapter(this, articles);
        resultGrid.getRefreshableView().setAdapter(articleAdapter);
        // Pull-to-refresh and load-more are both off, so the grid shows only what the single
        // loadByTags call returns.
        resultGrid.setPullRefreshEnabled(false);
        resultGrid.disableLoadMore();
    }

    private void initDataTips() {
        dataTipsView = findViewById(R.id.hairstyle_test_result_layout_data_tips);
        // If the state view cannot be built, the field stays null, and the show methods check for
        // that.
        try {
            resultStateView = new ResultStateView(dataTipsView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        resultStateView.setDefaultText("啊哦~没有合适的发型推荐哦(＞﹏＜)");
        resultStateView.setErrorRetry(new ResultRetryListener(this));
    }

    final void loadResults(){
        showLoadingState();
        // Joins the answers with a vertical bar in quiz order: 1008, 1011 and 1000 give
        // 1008|1011|1000. An absent extra is written as the text null.
        String tags = hairLength+"|"+faceShape+"|"+style;
        resultLoader.loadByTags(tags, new ResultLoadListener(this));
    }

    private void addTipHeader() {
        TextView headerView = new TextView(this);
        headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        int padding = DensityUtil.dip2px(this, 10);
        headerView.setPadding(padding, padding,padding,padding);
        headerView.setGravity(Gravity.CENTER);
        headerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        headerView.setTextColor(getResources().getColor(R.color.text1));
        headerView.setBackgroundResource(R.color.pink_bg);
        headerView.setText(getResources().getString(R.string.hairstyle_test_result_tips));
        resultGrid.getRefreshableView().addHeaderView(headerView);
    }

    /**
     * Hides the grid while loading so only the state view shows.
     */
    private void showLoadingState(){
        if(resultStateView != null){
            resultStateView.showLoading();
        }
        resultGrid.setVisibility(View.GONE);
    }

    final void showEmptyState(){
        if(resultStateView != null){
            resultStateView.showDefault();
        }
        resultGrid.setVisibility(View.GONE);
    }

    final void showErrorState(){
        if(resultStateView != null){
            resultStateView.showError();
        }
        resultGrid.setVisibility(View.GONE);
    }

    final void showContent(){
        if(resultStateView != null){
            resultStateView.hide();
        }
        resultGrid.setVisibility(View.VISIBLE);
    }

    /**
     * Code 1 is the value HairstyleTestActivity.onActivityResult checks for request code 1, so
     * every quiz step behind this screen closes.
     */
    final void finishWithResult() {
        setResult(1);
        finish();
    }
}
