/*
 * ButterKnife binding for CourseIntroFragment. The constructor finds the RecyclerView by id in the
 * inflated view and stores it in the fragment, and unbind sets that field back to null.
 */
package com.mivavio.ZhiHuiEducation.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

public class CourseIntroFragment_ViewBinding implements Unbinder {
  private CourseIntroFragment target;

  @UiThread
  public CourseIntroFragment_ViewBinding(CourseIntroFragment target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing from the layout or the view is not a RecyclerView.
    target.courseIntroRv = Utils.findRequiredViewAsType(source, R.id.course_intro_rv, "field 'courseIntroRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseIntroFragment target = this.target;
    // Target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseIntroRv = null;
  }
}
