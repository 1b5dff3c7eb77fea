/*
 * Fills ImageShowHelper.vpPhotos from the dialog's view tree and sets it to null on unbind; a
 * second unbind throws IllegalStateException. The one-argument constructor searches the window's
 * decor view, so the content view must already be set. ImageShowHelper's constructor does that
 * before it binds.
 */
package com.mivavio.ZhiHuiEducation.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

public class ImageShowHelper_ViewBinding implements Unbinder {
  private ImageShowHelper target;

  @UiThread
  public ImageShowHelper_ViewBinding(ImageShowHelper target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageShowHelper_ViewBinding(ImageShowHelper target, View source) {
    this.target = target;

    target.vpPhotos = Utils.findRequiredViewAsType(source, R.id.vp_photos, "field 'vpPhotos'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageShowHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPhotos = null;
  }
}
