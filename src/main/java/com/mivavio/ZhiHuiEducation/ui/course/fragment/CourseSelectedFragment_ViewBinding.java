/*
 * Finds the list and the refresh layout by id in the inflated view and stores them in a
 * CourseSelectedFragment. findRequiredViewAsType throws if either view is missing or has another
 * type. unbind clears both fields once.
 */
package com.mivavio.ZhiHuiEducation.ui.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseSelectedFragment_ViewBinding implements Unbinder {
  private CourseSelectedFragment target;

  @UiThread
  public CourseSelectedFragment_ViewBinding(CourseSelectedFragment target, View source) {
    this.target = target;

    target.handpickRv = Utils.findRequiredViewAsType(source, R.id.handpick_rv, "field 'handpickRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSelectedFragment target = this.target;
    // target is set to null first, so a second unbind fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.handpickRv = null;
    target.refreshLayout = null;
  }
}
