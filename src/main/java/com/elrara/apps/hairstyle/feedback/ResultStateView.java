/*
 * Drives a page-level status view inflated from the data-tips include. It can show a default state
 * (an icon plus optional tips), an error state with network-error text, an action label and an
 * icon, or a loading animation, and otherwise hides everything. Each state is a ResultState built
 * by ResultStateBuilder. The setters change tips or retry listeners on those states, and
 * showDefault or showError copies only the fields that are set onto the views. Views changed by
 * one state are not reset by the next, so text and visibility can carry over.
 */
package com.elrara.apps.hairstyle.feedback;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.hair.R;

/**
 * 数据结果的显示切换
 */
public class ResultStateView {
    /**
     * Root of the included layout; the other view fields are its children, and hide or show
     * toggles this root.
     */
    private View view;
    private Button actionButton;
    private ImageView iconView;
    private TextView titleText;
    private TextView subtitleText;
    private View loadingLayout;
    private ImageView loadingIcon;
    /**
     * Replaced in the constructor by the builder-made default state.
     */
    private ResultState defaultState = new ResultState();
    private ResultState errorState;


    /**
     * Any failure while finding or casting the child views, such as a ClassCastException, is
     * rethrown as a plain Exception naming the expected layout.
     */
    public ResultStateView(View view) throws Exception {
        this.view = view;

        try {
            actionButton = (Button) this.view.findViewById(R.id.include_page_data_tips_btn_action);
            iconView = (ImageView) this.view.findViewById(R.id.include_page_data_tips_img_icon);
            titleText = (TextView) this.view.findViewById(R.id.include_page_data_tips_txt_tips);
            subtitleText = (TextView) this.view.findViewById(R.id.include_page_data_tips_txt_tips1);
            loadingLayout = this.view.findViewById(R.id.include_page_data_tips_layout_loading);
            loadingIcon = (ImageView) loadingLayout.findViewById(R.id.loading_img_loading);
        } catch (Exception e) {
            throw new Exception("the view is not inflate from R.layout.layout_include_page_data_tips");
        }

        // Views are reset before the states are built, so the status view starts hidden.
        resetViews();
        setDefaultState(view.getContext());
        setErrorState(view.getContext());
    }

    private void setDefaultState(Context context) {
        defaultState = new ResultStateBuilder()
                .setIcon(R.drawable.icon_npc_1)
                .build();
    }

    private void setErrorState(Context context) {
        errorState = new ResultStateBuilder()
                .setTips(context.getResources().getString(R.string.tips_network_error))
                .setAction(context.getResources().getString(R.string.action_netword_error))
                .setIcon(R.drawable.icon_npc_2)
                .build();
    }

    /**
     * The action button and the subtitle start hidden, and the icon and title start visible; hide
     * then collapses the root.
     */
    private void resetViews() {
        actionButton.setVisibility(View.GONE);
        iconView.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);
        subtitleText.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        hide();
    }

    /**
     * Replaces any earlier click listener on the action button with one that forwards to the given
     * RetryListener.
     */
    private void bindRetryClick(final RetryListener listener) {
        actionButton.setOnClickListener(new RetryClickListener(this, listener));
    }

    public void hide() {
        hideLoading();
        view.setVisibility(View.GONE);
    }

    /**
     * Changes the tips on the default state; the new text appears at the next showDefault.
     */
    public void setDefaultText(String text) {
        defaultState.setTips(text);
    }

    public void setErrorText(String text) {
        errorState.setTips(text);
    }

    public void setErrorTipText(String text) {
        errorState.setErrorTipText(text);
    }

    /**
     * showError makes the action button visible only once a retry listener is set.
     */
    public void setErrorRetry(RetryListener retry) {
        errorState.setErrorRetry(retry);
    }

    public void showDefault() {
        hideLoading();
        view.setVisibility(View.VISIBLE);
        // The action text is applied first, but the retry check below decides the final
        // visibility, so with text and no listener the button ends GONE.
        if (defaultState.getAction() != null) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(defaultState.getAction());
        }

        if (defaultState.getRetryListener() != null) {
            actionButton.setVisibility(View.VISIBLE);
            bindRetryClick(defaultState.getRetryListener());
        } else {
            actionButton.setVisibility(View.GONE);
        }

        if (defaultState.getTips() != null) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(defaultState.getTips());
        }

        if (defaultState.getSubTips() != null) {
            subtitleText.setVisibility(View.VISIBLE);
            subtitleText.setText(defaultState.getSubTips());
        }

        // -1 means no icon, and the view then keeps its current image.
        if (defaultState.getIcon() != -1) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(defaultState.getIcon());
        }
    }

    /**
     * Unlike showDefault, this leaves the subtitle as it was.
     */
    public void showError() {
        hideLoading();
        view.setVisibility(View.VISIBLE);
        if (errorState.getAction() != null) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(errorState.getAction());
        }

        if (errorState.getIcon() != -1) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(errorState.getIcon());
        }

        if (errorState.getTips() != null) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(errorState.getTips());
        }

        if (errorState.getRetryListener() != null) {
            actionButton.setVisibility(View.VISIBLE);
            bindRetryClick(errorState.getRetryListener());
        } else {
            actionButton.setVisibility(View.GONE);
        }

    }

    /**
     * Relies on the loading icon's background being an AnimationDrawable; the loading layout gets
     * its own click listener while it is shown.
     */
    public void showLoading() {
        view.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        loadingLayout.setOnClickListener(new LoadingClickListener(this));
        ((AnimationDrawable) loadingIcon.getBackground()).start();
    }

    /**
     * Stops the animation only if it is running; hide, showDefault and showError all call this, so
     * the loader is cleared before either state appears.
     */
    private void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
        AnimationDrawable animation = (AnimationDrawable) loadingIcon.getBackground();
        if (animation.isRunning()) {
            animation.stop();
        }
    }
}
