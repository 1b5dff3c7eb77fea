/*
 * ButterKnife binding for RecommendTeacherFragment. The constructor finds the RecyclerView and the
 * SmartRefreshLayout by id in the inflated view and writes them into the fragment. unbind clears
 * both fields and throws IllegalStateException if it is called a second time.
 */
package com.mivavio.ZhiHuiEducation.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendTeacherFragment_ViewBinding implements Unbinder {
  private RecommendTeacherFragment target;

  @UiThread
  public RecommendTeacherFragment_ViewBinding(RecommendTeacherFragment target, View source) {
    this.target = target;

    // Throws at bind time if an id is missing from the inflated layout or names a view of a
    // different type.
    target.recommendRv = Utils.findRequiredViewAsType(source, R.id.recommend_rv, "field 'recommendRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendTeacherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRv = null;
    target.refreshLayout = null;
  }
}
