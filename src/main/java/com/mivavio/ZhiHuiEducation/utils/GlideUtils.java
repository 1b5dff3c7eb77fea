/*
 * Static Glide wrappers that load a URL, Uri, Bitmap, Drawable or resource into an ImageView:
 * plain, circle-cropped, with rounded corners, or as one frame of a video. Every method except
 * loadVideoScreenshot starts Glide from the KaApplication instance rather than a view's context.
 * Each request keeps the memory cache on and turns off Glide's transition animation with
 * dontAnimate.
 */
package com.mivavio.ZhiHuiEducation.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.mivavio.ZhiHuiEducation.KaApplication;

import java.security.MessageDigest;

/**
 * 使用Glide方式来加载图片
 */
public class GlideUtils {

    /**
     * 加载普通网络图片
     */
    public static void setImages(String url, ImageView imageView) {
        // Delegates with 0 as the fallback resource.
        setImages(url, imageView, 0);
    }

    /**
     * 加载普通网络图片
     */
    public static void setImages(String url, ImageView imageView, int res) {
        // A null or empty URL sets res directly with no Glide request; a URL that fails to load
        // shows res through error(res).
        if (url == null || "".equals(url)) {
            imageView.setImageResource(res);
            return;
        }
        // Tied to the application's context, so the request follows the application lifecycle, not
        // that of the screen holding imageView.
        Glide.with(KaApplication.getInstance())
                .load(url)
                .error(res)
                .skipMemoryCache(false)
                .dontAnimate()
                .into(imageView);

    }
    /**
     * 加载Bitmap图片
     */
    public static void setImages(Bitmap bitmap, ImageView imageView) {
        // No fallback image is set; on failure the view gets nothing from this request.
        Glide.with(KaApplication.getInstance())
                .load(bitmap)
                .skipMemoryCache(false)
                .dontAnimate()
                .into(imageView);

    }


    /**
     * 加载普通本地图片
     */
    public static void setImages(int res, ImageView imageView) {
        Glide.with(KaApplication.getInstance())
                .load(res)
                .skipMemoryCache(false)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 加载普通图片Uri
     */
    public static void setImages(Uri url, ImageView imageView) {
        // A null Uri returns without touching the view, which keeps whatever it showed before.
        if (url == null || "".equals(url)) {
            return;
        }
        Glide.with(KaApplication.getInstance())
                .load(url)
                .skipMemoryCache(false)
                .dontAnimate()
                .into(imageView);

    }

    /**
     * 加载圆形图片
     */
    public static void setImageCircle(String url, ImageView imageView) {
        // circleCropTransform crops the image to a circle fitted to its smaller side.
        Glide.with(KaApplication.getInstance())
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .skipMemoryCache(false)
                .dontAnimate()
                .into(imageView);
    }
    /**
     * 加载圆形图片
     */
    public static void setImageCircle(Bitmap bitmap, ImageView imageView) {
        Glide.with(KaApplication.getInstance())
                .load(bitmap)
                .apply(RequestOptions.circleCropTransform())
                .skipMemoryCache(false)
                .dontAnimate()
                .into(imageView);
    }
    /**
     * 加载圆形图片
     */
    public static void setImageCircle(int res, ImageView imageView) {
        Glide.with(KaApplication.getInstance())
                .load(res)
                .apply(RequestOptions.circleCropTransform())
                .skipMemoryCache(false)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void setImageCircle(Drawable drawable, ImageView imageView) {
        Glide.with(KaApplication.getInstance())
                .load(drawable)
                .apply(RequestOptions.circleCropTransform())
                .skipMemoryCache(false)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void setImageCircle(Uri uri, ImageView imageView) {
        Glide.with(KaApplication.getInstance())
                .load(uri)
                .apply(RequestOptions.circleCropTransform())
                .skipMemoryCache(false)
                .dontAnimate()
                .into(imageView);
    }


    /**
     * 加载圆角图片
     *
     * @param radius 圆角的半径
     */

    public static void setImageFillet(int radius, String url, ImageView imageView) {
        // radius goes to GlideRoundTransform unchanged; the same options are built in each
        // setImageFillet overload.
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(radius));
        Glide.with(KaApplication.getInstance())
                .load(url)
                .apply(options)
                .skipMemoryCache(false)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param radius 圆角的半径
     */

    public static void setImageFillet(int radius, Bitmap bitmap, ImageView imageView) {
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(radius));
        Glide.with(KaApplication.getInstance())
                .load(bitmap)
                .apply(options)
                .skipMemoryCache(false)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param radius 圆角的半径
     */

    public static void setImageFillet(int radius, Uri url, ImageView imageView) {
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(radius));
        Glide.with(KaApplication.getInstance())
                .load(url)
                .apply(options)
                .skipMemoryCache(false)
                .dontAnimate()
                .into(imageView);
    }


    /**
     * 加载本地 或者 网络视频 截图
     *
     * @param context
     * @param videoUrl  视频的地址
     * @param imageView
     */
    @SuppressLint("CheckResult")
    public static void loadVideoScreenshot(final Context context, String videoUrl, ImageView imageView, long frameTimeMicros) {
        // frameOf takes microseconds, so 1000000 picks the frame one second into the video.
        // OPTION_CLOSEST asks for the frame nearest that time, not only a nearby key frame, and
        // DiskCacheStrategy.NONE keeps the frames out of the disk cache.
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        // Returns the frame unchanged; the transform contributes the package name plus
        // "RotateTransform" to the cache key.
        requestOptions.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Uses the caller's context, so the request follows that context's lifecycle.
        Glide.with(context).load(videoUrl)
                .apply(requestOptions)
                .skipMemoryCache(false)
                .dontAnimate()
                .into(imageView);
    }
}
