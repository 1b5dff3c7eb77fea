// Stand-in for youth banner 1.4 (Transformer), written for this project; not the SDK's code.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page animations, by class, for Banner.setBannerAnimation.
 */
public class Transformer {

    public static Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;

    /** The leaving page slides off; the coming page fades in and grows from behind. */
    public static class DepthPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            if (position <= -1f || position >= 1f) {
                page.setAlpha(0f);
            } else if (position <= 0f) {
                page.setAlpha(1f);
                page.setTranslationX(0f);
                page.setScaleX(1f);
                page.setScaleY(1f);
            } else {
                float scale = 0.8f + 0.2f * (1f - position);
                page.setAlpha(1f - position);
                page.setTranslationX(-position * page.getWidth());
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        }
    }
}
