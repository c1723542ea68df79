/*
 * Draws the bottom pull-to-load-more strip, made of an arrow or loading icon and a status line.
 * Callers switch states with showPull, showRelease, showPullBack and showLoading. Each call resets
 * the icon's visibility, drawable and text, so the states can come in any order. The two 150 ms
 * flips share one linear interpolator: showRelease turns the arrow from 0 to -180 degrees, and
 * showPullBack turns it back to 0. The labels are read once from resources in the constructor.
 */
package com.elrara.apps.hairstyle.scroll.loadmore;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.apps.hair.R;

/**
 * Pull-up header for loading more. Each show method defers to showDisabled while disabled is set;
 * disable() sets it and enable() clears it.
 */
public class ScrollBottomHeader extends ScrollHeader{
	private TextView stateText;

	private RelativeLayout loadMoreLayout;

	private ImageView loadMoreIcon;

	/**
	 * Only read at the start of each show method; changing it redraws nothing, so the new look
	 * appears on the next show call.
	 */
	private boolean disabled = false;

	private String pullLabel;
	private String releaseLabel;
	private String refreshingLabel;
	/**
	 * Shown by showDisabled; setDisableLabel replaces it, and the new text reaches the screen on
	 * the next showDisabled call.
	 */
	private String disableLabel;

	private final Animation flipUpAnimation;
	private final Animation flipDownAnimation;
	
	public ScrollBottomHeader(Context context, int layout) {
		super(context);
		pullLabel = context.getString(R.string.scroll_bottom_pull_label);
		refreshingLabel = context.getString(R.string.scroll_bottom_refreshing_label);
		releaseLabel = context.getString(R.string.scroll_bottom_release_label);
		disableLabel = context.getString(R.string.scroll_bottom_disable_label);

		// Inflating with this view as root attaches the layout to the header and returns the
		// header itself, so the lookups below search its children.
		final ViewGroup headerViewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.scroll_header, this);
		loadMoreLayout = (RelativeLayout) headerViewGroup.findViewById(R.id.LL_loadMore);
		loadMoreIcon = (ImageView) headerViewGroup.findViewById(R.id.IV_loadMoreIcon);
		loadMoreIcon.setBackgroundResource(R.drawable.loading_icon_pull_up);
		stateText = (TextView) headerViewGroup.findViewById(R.id.TV_loadMoreState);
		stateText.setText(pullLabel);
		
		final LinearInterpolator interpolator = new LinearInterpolator();
		// RELATIVE_TO_SELF with 0.5f puts the pivot at the icon's centre, so the arrow turns in
		// place. fillAfter keeps it turned after the 150 ms run.
		flipUpAnimation = new RotateAnimation(0, -180,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		flipUpAnimation.setInterpolator(interpolator);
		flipUpAnimation.setDuration(150);
		flipUpAnimation.setFillAfter(true);
		
		// Starts at -180, where flipUpAnimation leaves the arrow, and with fillAfter it rests at 0
		// when done.
		flipDownAnimation = new RotateAnimation(-180, 0,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		flipDownAnimation.setInterpolator(interpolator);
		flipDownAnimation.setDuration(150);
		flipDownAnimation.setFillAfter(true);
	}
	
	public void setDisableLabel(String label) {
		disableLabel = label;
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
		loadMoreIcon.setBackgroundResource(R.drawable.loading_icon_pull_up);
		
		stateText.setText(pullLabel);
	}

	public void showPullBack() {
		if (disabled) {
			showDisabled();
			return;
		}

		loadMoreLayout.setVisibility(View.VISIBLE);
		
		loadMoreIcon.setVisibility(View.VISIBLE);
		loadMoreIcon.setBackgroundResource(R.drawable.loading_icon_pull_up);
		
		stateText.setText(pullLabel);
		
		// Any running or held rotation is dropped first, so the return flip always runs from -180
		// to 0.
		loadMoreIcon.clearAnimation();
		loadMoreIcon.startAnimation(flipDownAnimation);
	}

	public void showRelease() {
		if (disabled) {
			showDisabled();
			return;
		}

		loadMoreLayout.setVisibility(View.VISIBLE);
		
		loadMoreIcon.setVisibility(View.VISIBLE);
		loadMoreIcon.setBackgroundResource(R.drawable.loading_icon_pull_up);
		
		stateText.setText(releaseLabel);
		
		loadMoreIcon.clearAnimation();
		loadMoreIcon.startAnimation(flipUpAnimation);
	}

	public void showLoading() {
		if (disabled) {
			showDisabled();
			return;
		}

		loadMoreLayout.setVisibility(View.VISIBLE);
		// Clears a held flip so the spinner is not drawn at the arrow's rotated angle.
		loadMoreIcon.clearAnimation();
		
		loadMoreIcon.setVisibility(View.VISIBLE);
		// R.drawable.loading must be an animation-list, because the next line casts the background
		// to AnimationDrawable and starts it; any other drawable type would throw
		// ClassCastException.
		loadMoreIcon.setBackgroundResource(R.drawable.loading);
		((AnimationDrawable)loadMoreIcon.getBackground()).start();
		
		stateText.setText(refreshingLabel);
	}

	public void showDisabled() {
		loadMoreLayout.setVisibility(View.VISIBLE);
		
		// The icon is hidden, but its drawable is reset and its animation cleared, so a later show
		// call starts from the unrotated arrow.
		loadMoreIcon.setVisibility(View.GONE);
		loadMoreIcon.setBackgroundResource(R.drawable.loading_icon_pull_up);
		
		stateText.setText(disableLabel);
		loadMoreIcon.clearAnimation();
	}

	public void enable() {
		disabled = false;
	}

	public void disable() {
		disabled = true;
	}

	/**
	 * Returns the live status view; text set through it is overwritten by the next show call.
	 */
	public TextView getTipTextView() {
		return stateText;
	}

}
