// Stand-in for PhotoView 2.x (PhotoView), written for this project; not the SDK's code.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that keeps its zoom limits; no pinch gesture here.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Any value is stored here; PhotoView rejects a minimum not below its medium zoom.
     */
    private float minimumScale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
    }

    public float getMinimumScale() {
        return minimumScale;
    }
}
