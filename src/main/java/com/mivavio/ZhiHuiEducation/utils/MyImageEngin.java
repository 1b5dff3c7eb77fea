/*
 * Implements Matisse's ImageEngine with Glide, so the picker's grid and preview load through
 * Glide. Thumbnails are decoded as bitmaps, cropped to a square of the given size, with the
 * picker's placeholder. Full images load at the requested size with high priority.
 */
package com.mivavio.ZhiHuiEducation.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class MyImageEngin implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // For resize 300 the image is center-cropped to 300x300 and the placeholder shows until it
        // loads.
        RequestOptions options = new RequestOptions()
                .override(resize, resize)
                .placeholder(placeholder)
                .centerCrop();
        // asBitmap decodes a single still image, so a GIF shows only its first frame.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void loadAnimatedGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Same request as loadThumbnail, so GIF thumbnails are still frames.
        RequestOptions options = new RequestOptions()
                .override(resize, resize)
                .placeholder(placeholder)
                .centerCrop();
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // High priority puts this request ahead of normal-priority loads such as thumbnails.
        RequestOptions options = new RequestOptions()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void loadAnimatedGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH);
        // Without asBitmap, Glide picks the decoder from the data, so a GIF can load as an
        // animated drawable.
        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    /**
     * Returning true tells Matisse it may offer GIFs.
     */
    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
