/*
 * Adapts Glide to the banner library's ImageLoader hook by casting each banner path to String and
 * loading it into the given ImageView. A path that is not a String throws ClassCastException.
 */
package com.mivavio.ZhiHuiEducation.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load((String) path).into(imageView);
    }

}
