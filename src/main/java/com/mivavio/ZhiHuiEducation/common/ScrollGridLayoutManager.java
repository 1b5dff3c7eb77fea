package com.mivavio.ZhiHuiEducation.common;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid that does not scroll by itself, so it lays out fully inside an outer scroll view.
 */
public class ScrollGridLayoutManager extends GridLayoutManager {

    public ScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * Returning false leaves vertical scrolling to the enclosing scroll view.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
