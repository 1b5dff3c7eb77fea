/*
 * Binds MyConsultantActivity's back, title, list and refresh-layout fields to views found under a
 * root view, and sends taps on the back view to the activity's onClick. Only the back view gets a
 * listener, so only that view is kept for unbind. unbind nulls the four fields, detaches the
 * listener and throws if called a second time.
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

public class MyConsultantActivity_ViewBinding implements Unbinder {
  private MyConsultantActivity target;

  private View tvLeftClickView;

  @UiThread
  public MyConsultantActivity_ViewBinding(MyConsultantActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyConsultantActivity_ViewBinding(final MyConsultantActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftClickView = view;
    // The listener captures the final target parameter; unbind removes it so the back view no
    // longer keeps the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.consultantRv = Utils.findRequiredViewAsType(source, R.id.consultant_rv, "field 'consultantRv'", RecyclerView.class);
    // Each required lookup here also checks the view's type, so this id must resolve to a
    // SmartRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConsultantActivity target = this.target;
    // target is cleared right after this check, which makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.consultantRv = null;
    target.refreshLayout = null;

    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
  }
}
