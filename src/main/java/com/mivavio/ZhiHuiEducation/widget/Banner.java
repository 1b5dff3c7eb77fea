package com.mivavio.ZhiHuiEducation.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The youth banner, under the app's own name for the layouts.
 */
public class Banner extends com.youth.banner.Banner {

    /**
     * The constructors only forward to the youth banner; this subclass adds no behavior.
     */
    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
