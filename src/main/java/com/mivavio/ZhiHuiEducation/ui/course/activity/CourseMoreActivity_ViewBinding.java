/*
 * Binds CourseMoreActivity's five view fields from its layout and routes taps on tv_left to the
 * activity's no-argument onClick. The clicked view is kept here so unbind can remove its listener
 * after nulling the fields. unbind may run only once.
 */
package com.mivavio.ZhiHuiEducation.ui.course.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

public class CourseMoreActivity_ViewBinding implements Unbinder {
  private CourseMoreActivity target;

  private View tvLeftClickView;

  @UiThread
  public CourseMoreActivity_ViewBinding(CourseMoreActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseMoreActivity_ViewBinding(final CourseMoreActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type raises an IllegalStateException that quotes this
    // description.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the activity's onClick takes no parameters.
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabRv = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'tabRv'", RecyclerView.class);
    target.horizontalSl = Utils.findRequiredViewAsType(source, R.id.horizontal_sl, "field 'horizontalSl'", HorizontalScrollView.class);
    target.courseVp = Utils.findRequiredViewAsType(source, R.id.course_vp, "field 'courseVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseMoreActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tabRv = null;
    target.horizontalSl = null;
    target.courseVp = null;

    // Removed through the saved reference, since target.tvLeft was nulled above.
    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
  }
}
