/*
 * Full-screen dialog that pages through a list of image URLs or local Uris in a ViewPager, with
 * one zoomable PhotoView per page. showImageUrls or showImageUris stores the list and sets type to
 * say which list the adapter reads. It then calls setData, which clamps the start index, attaches
 * the adapter and shows the dialog. Tapping an image dismisses the dialog.
 */
package com.mivavio.ZhiHuiEducation.common;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivavio.ZhiHuiEducation.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class ImageShowHelper extends Dialog {
    protected Context context;
    protected List<String> imageUrls;
    protected List<Uri> imageUris;
    /**
     * Selects the source for PhotosAdapter: 0 reads imageUrls and 1 reads imageUris. Every adapter
     * method switches on it, so it must be set before the adapter is attached.
     */
    int type = 0;
    PhotosAdapter adapter;

    @BindView(R.id.vp_photos)
    ViewPager vpPhotos;


    /**
     * The layout is set and bound in the constructor, so vpPhotos exists before any show call.
     */
    protected ImageShowHelper(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(R.layout.dialog_image_show);
        ButterKnife.bind(this);
    }

    public ImageShowHelper(@NonNull Context context) {
        this(context, R.style.AppFullTheme);
    }

    public void showImageUrls(List<String> imageUrls) {
        showImageUrls(imageUrls, 0);
    }

    public void showImageUrls(List<String> imageUrls, int index) {
        adapter = new PhotosAdapter();
        this.imageUrls = imageUrls;
        type = 0;
        // A null list shows nothing. An empty URL list still opens the dialog with zero pages,
        // whereas showImageUris also returns early on an empty list.
        if (imageUrls == null)
            return;
        setData(index);
    }

    public void showImageUris(List<Uri> imageUris) {
        showImageUris(imageUris, 0);
    }

    public void showImageUris(List<Uri> imageUris, int index) {
        adapter = new PhotosAdapter();
        this.imageUris = imageUris;
        type = 1;
        if (imageUris == null || imageUris.size() == 0)
            return;
        setData(index);
    }


    /**
     * An index past the end resets to 0. For example, index 5 on a 3-item list opens the first
     * image.
     */
    protected void setData(int index) {
        switch (type) {
            case 0:
                if (index >= imageUrls.size()) {
                    index = 0;
                }
                break;
            case 1:
                if (index >= imageUris.size()) {
                    index = 0;
                }
                break;
        }
        // A new adapter is created on each show call, so the pager rebuilds its pages from the
        // current list.
        vpPhotos.setAdapter(adapter);
        vpPhotos.setCurrentItem(index);
        show();
    }


    private class PhotosAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            switch (type) {
                case 0:
                    if (imageUrls != null) {
                        return imageUrls.size();
                    }
                    break;
                case 1:
                    if (imageUris != null) {
                        return imageUris.size();
                    }
                    break;
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page's key object is the PhotoView that instantiateItem returns.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(context);
            // A minimum scale of 0.5 lets the user pinch an image down to half size.
            photoView.setMinimumScale(0.5f);
            switch (type) {
                case 0:
                    Glide.with(getContext()).load(imageUrls.get(position)).into(photoView);
                    break;
                case 1:
                    Glide.with(getContext()).load(imageUris.get(position)).into(photoView);
                    break;
            }
            // Tapping any page closes the whole viewer.
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // The pager requires instantiateItem to add the view to the container itself, and
            // destroyItem removes that same view.
            container.addView(photoView);
            return photoView;
        }
    }
}
