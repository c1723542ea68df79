/*
 * Places children left to right and starts a new line when the next child would pass the content
 * width. Measuring and layout share one walk, placeChildren, so the height reported in onMeasure
 * matches the positions used in onLayout. The walk reads each child's measured size, so onMeasure
 * has to run before onLayout.
 */
package com.elrara.apps.hairstyle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places its children left to right, 10dp apart, and wraps them onto new lines.
 */
public class FlowLayout extends ViewGroup {
    private int spacing;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10dp in pixels, used both between children on a line and between lines; at density 2 it
        // is 20px.
        spacing = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height is the lines' total plus vertical padding, and resolveSize lets an exact or
        // at-most spec override it. The width always takes the spec's size.
        int height = placeChildren(width - getPaddingLeft() - getPaddingRight(), false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        placeChildren(right - left - getPaddingLeft() - getPaddingRight(), true);
    }

    /**
     * Walks the children line by line, laying them out when layout is true, and returns the
     * height of the lines.
     */
    private int placeChildren(int maxWidth, boolean layout) {
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // x > 0 keeps a child wider than maxWidth on a line of its own rather than wrapping
            // before it. For example, with maxWidth 100, spacing 20 and children 60 and 50 wide,
            // the second child would start at x = 80, and 80 + 50 = 130 > 100, so it wraps.
            if (x > 0 && x + width > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            if (layout) {
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + width, getPaddingTop() + y + height);
            }
            x += width + spacing;
            lineHeight = Math.max(lineHeight, height);
        }
        // Spacing after the last line is not added, and no children give a height of 0.
        return y + lineHeight;
    }
}
