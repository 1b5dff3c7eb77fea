/*
 * Binds CourseCollectActivity's title bar, list and refresh container to its fields and routes the
 * left view's click to onClick. unbind clears every field and that listener, so the activity holds
 * no view references afterwards. Every lookup is required, so a layout without one of these ids,
 * or with another view type there, throws during construction.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseCollectActivity_ViewBinding implements Unbinder {
  private CourseCollectActivity target;

  private View tvLeftView;

  @UiThread
  public CourseCollectActivity_ViewBinding(CourseCollectActivity target) {
    // Uses the decor view as the search root; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCollectActivity_ViewBinding(final CourseCollectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The raw view is kept apart from the activity field so unbind can still reach it after target
    // is cleared.
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.collectRv = Utils.findRequiredViewAsType(source, R.id.collect_rv, "field 'collectRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCollectActivity target = this.target;
    // A repeated unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.collectRv = null;
    target.refreshLayout = null;

    // Only tv_left got a listener, so it is the only view that needs one removed.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
