/*
 * Adds no behavior to ScrollView. The three constructors only forward, covering creation from code
 * and from XML with or without a default style attribute.
 */
package com.mivavio.ZhiHuiEducation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The course detail's scroll container; the screen follows getScrollY through
 * setOnScrollChangeListener.
 */
public class StickyScrollView extends ScrollView {

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
