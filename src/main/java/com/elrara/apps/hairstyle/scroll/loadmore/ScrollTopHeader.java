/*
 * Draws the top pull-to-refresh strip from the same scroll_header layout as the bottom strip, but
 * with a static icon and no flip animations. Callers move it between the pull, release and loading
 * states through the show methods. While disabled is set, each show method falls through to
 * showDisabled, which looks the same as loading. The labels are read once from resources in the
 * constructor.
 */
package com.elrara.apps.hairstyle.scroll.loadmore;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.apps.hair.R;

public class ScrollTopHeader extends ScrollHeader{
	private TextView stateText;

	private RelativeLayout loadMoreLayout;

	private ImageView loadMoreIcon;

	/**
	 * Set by disable and cleared by enable; it is only checked at the start of each show method,
	 * so toggling it changes nothing on screen until the next call.
	 */
	private boolean disabled = false;

	private String pullLabel;
	private String releaseLabel;
	private String refreshingLabel;

	public ScrollTopHeader(Context context, int layout) {
		super(context);
		pullLabel = context.getString(R.string.scroll_top_pull_label);
		refreshingLabel = context.getString(R.string.scroll_top_refreshing_label);
		releaseLabel = context.getString(R.string.scroll_top_release_label);

		final ViewGroup headerViewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.scroll_header, this);
		loadMoreLayout = (RelativeLayout) headerViewGroup.findViewById(R.id.LL_loadMore);
		loadMoreIcon = (ImageView) headerViewGroup.findViewById(R.id.IV_loadMoreIcon);
		loadMoreIcon.setBackgroundResource(R.drawable.icon_loading0);
		stateText = (TextView) headerViewGroup.findViewById(R.id.TV_loadMoreState);
		stateText.setText(pullLabel);
	}

	public void setTextColor(int color) {
		stateText.setTextColor(color);
	}

	public void showPull() {
		if (disabled) {
			showDisabled();
			return;
		}
		
		loadMoreLayout.setVisibility(View.VISIBLE);
		
		loadMoreIcon.setVisibility(View.VISIBLE);
		// Setting the static drawable also replaces the loading animation that showLoading may
		// have left as the background.
		loadMoreIcon.setBackgroundResource(R.drawable.icon_loading0);
		
		stateText.setText(pullLabel);
	}

	public void showPullBack() {
		if (disabled) {
			showDisabled();
			return;
		}

		loadMoreLayout.setVisibility(View.VISIBLE);
		
		loadMoreIcon.setVisibility(View.VISIBLE);
		loadMoreIcon.setBackgroundResource(R.drawable.icon_loading0);
		
		stateText.setText(pullLabel);
	}

	public void showRelease() {
		if (disabled) {
			showDisabled();
			return;
		}

		loadMoreLayout.setVisibility(View.VISIBLE);
		
		// Keeps whatever drawable the previous state left, because unlike the other states it sets
		// none.
		loadMoreIcon.setVisibility(View.VISIBLE);
		
		stateText.setText(releaseLabel);
	}

	public void showLoading() {
		if (disabled) {
			showDisabled();
			return;
		}

		loadMoreLayout.setVisibility(View.VISIBLE);
		// Clears any view animation before the frame animation starts.
		loadMoreIcon.clearAnimation();
		
		loadMoreIcon.setVisibility(View.VISIBLE);
		// The next line casts this background to AnimationDrawable, so R.drawable.loading must
		// stay an animation-list.
		loadMoreIcon.setBackgroundResource(R.drawable.loading);
		((AnimationDrawable)loadMoreIcon.getBackground()).start();
		
		stateText.setText(refreshingLabel);
	}

	// The top header has no disabled look; it keeps showing the refreshing state.
	public void showDisabled() {
		loadMoreLayout.setVisibility(View.VISIBLE);
		loadMoreIcon.clearAnimation();
		
		loadMoreIcon.setVisibility(View.VISIBLE);
		loadMoreIcon.setBackgroundResource(R.drawable.loading);
		((AnimationDrawable)loadMoreIcon.getBackground()).start();
		
		stateText.setText(refreshingLabel);
	}

	public void enable() {
		disabled = false;
	}

	public void disable() {
		disabled = true;
	}

}
