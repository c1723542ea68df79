/*
 * Builds the load-more footer row for a list, made of a loading icon and a status line. The row is
 * inflated once with no parent, so the caller attaches getFooterView where it needs it.
 * showLoading, showComplete and showFailed switch the icon and text. reset, which the constructor
 * also runs, hides the icon and blanks the text.
 */
package com.elrara.apps.hairstyle.scroll.loadmore;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.hair.R;

/**
 * 加载更多view
 *
 */
public class ScrollFooter {
	private String refreshingLabel;
	private String loadingLabel;
	private String failedLabel;
	private String completeLabel;
	
	private View footerView;
	private ImageView loadingIcon;
	private TextView stateText;

	private boolean shown = false;

	public ScrollFooter(Context context) {
		refreshingLabel = context.getString(R.string.scroll_foot_refreshing);
		loadingLabel = context.getString(R.string.scroll_foot_loading);
		failedLabel = context.getString(R.string.scroll_foot_loading_failed);
		completeLabel = context.getString(R.string.scroll_foot_loading_complete);

		footerView = LayoutInflater.from(context).inflate(R.layout.scroll_footer, null);
		loadingIcon = (ImageView) footerView.findViewById(R.id.scroll_foot_icon);
		loadingIcon.setBackgroundResource(R.drawable.loading);
		stateText = (TextView) footerView.findViewById(R.id.scroll_foot_text);

		reset();
	}
	
	public void showLoading() {
		applyVisibility();
		
		loadingIcon.clearAnimation();
		loadingIcon.setVisibility(View.VISIBLE);
		// The background set in the constructor is cast to AnimationDrawable on the next line and
		// started, so R.drawable.loading must stay an animation-list.
		stateText.setText(loadingLabel);
		((AnimationDrawable)loadingIcon.getBackground()).start();
	}
	
	public void showComplete() {
		applyVisibility();
		
		loadingIcon.clearAnimation();
		// The complete and failed states only hide the icon view; they do not stop its frame
		// animation.
		loadingIcon.setVisibility(View.GONE);
		stateText.setText(completeLabel);
	}

	public void showFailed() {
		applyVisibility();
		
		loadingIcon.clearAnimation();
		loadingIcon.setVisibility(View.GONE);
		stateText.setText(failedLabel);
	}
	
	private void applyVisibility() {
		if (shown) {
			footerView.setPadding(0, 0, 0, 0);
			footerView.setVisibility(View.VISIBLE);
		}
	}
	
	public void reset() {
		loadingIcon.clearAnimation();
		loadingIcon.setVisibility(View.GONE);
		stateText.setText("");
	}

	public View getFooterView() {
		return footerView;
	}

	/**
	 * Shows the new label at once, whatever state the footer is in, and later showComplete calls
	 * reuse it.
	 */
	public void setCompleteLabel(String completeLabel) {
		this.completeLabel = completeLabel;
		stateText.setText(this.completeLabel);
	}
}
