/*
 * Connects a CourseDetailFragment to its inflated layout. The constructor finds five image and
 * text views and the course info layout by id and stores them in the fragment's fields. It also
 * gives the info layout a debounced click listener that calls the fragment's onViewClicked. unbind
 * undoes this once, clearing the fields and removing the listener, and a second call throws.
 */
package com.mivavio.ZhiHuiEducation.ui.course.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

public class CourseDetailFragment_ViewBinding implements Unbinder {
  private CourseDetailFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view. It is set to null afterwards.
   */
  private View view7f0800d2;

  @UiThread
  public CourseDetailFragment_ViewBinding(final CourseDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted text names the field in that error.
    target.courseDetailShowIv = Utils.findRequiredViewAsType(source, R.id.course_detail_show_iv, "field 'courseDetailShowIv'", ImageView.class);
    target.courseDetailHeadIv = Utils.findRequiredViewAsType(source, R.id.course_detail_head_iv, "field 'courseDetailHeadIv'", ImageView.class);
    target.courseDetailNameTv = Utils.findRequiredViewAsType(source, R.id.course_detail_name_tv, "field 'courseDetailNameTv'", TextView.class);
    target.courseDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.course_detail_title_tv, "field 'courseDetailTitleTv'", TextView.class);
    target.teacherIntroTv = Utils.findRequiredViewAsType(source, R.id.teacher_intro_tv, "field 'teacherIntroTv'", TextView.class);
    // One lookup serves both the field cast and the click listener, so the error text names both
    // uses.
    view = Utils.findRequiredView(source, R.id.course_info_layout, "field 'courseInfoLayout' and method 'onViewClicked'");
    target.courseInfoLayout = Utils.castView(view, R.id.course_info_layout, "field 'courseInfoLayout'", RelativeLayout.class);
    view7f0800d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind stops here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseDetailShowIv = null;
    target.courseDetailHeadIv = null;
    target.courseDetailNameTv = null;
    target.courseDetailTitleTv = null;
    target.teacherIntroTv = null;
    target.courseInfoLayout = null;

    view7f0800d2.setOnClickListener(null);
    view7f0800d2 = null;
  }
}
