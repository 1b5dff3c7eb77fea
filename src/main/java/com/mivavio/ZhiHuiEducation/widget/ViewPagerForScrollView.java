/*
 * Keeps a map from page position to a registered page view, plus the current position. onMeasure
 * measures only that page with unbounded height and pins the pager to it, so pages of different
 * heights resize the pager after resetHeight.
 */
package com.mivavio.ZhiHuiEducation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager inside a scroll view: it takes the height of the current page's view, registered by
 * the page with setObjectForPosition; resetHeight switches to another page's height.
 */
public class ViewPagerForScrollView extends ViewPager {
    /**
     * Registered page views, keyed by position; they are held until replaced.
     */
    private final Map<Integer, View> mChildrenViews = new HashMap<>();
    /**
     * Defaults to 0, so page 0's height is used until resetHeight says otherwise.
     */
    private int current;

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no view registered for current, the pager measures like a plain ViewPager with the
        // incoming spec.
        View child = mChildrenViews.get(current);
        if (child != null) {
            // An UNSPECIFIED height lets the page report its full content height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = child.getMeasuredHeight();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void resetHeight(int current) {
        this.current = current;
        if (mChildrenViews.get(current) != null) {
            // current changes even for an unregistered page, but no relayout is requested then;
            // the next measure falls back to the incoming spec.
            requestLayout();
        }
    }

    public void setObjectForPosition(View view, int position) {
        // A later call for the same position replaces the earlier view.
        mChildrenViews.put(position, view);
    }
}
