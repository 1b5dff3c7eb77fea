/*
 * Binds TopUpActivity's four view fields by id and sends clicks on tv_left and topup_confirm_tv to
 * the activity's onClick, which tells them apart by id. Both clickable views are also held here,
 * because unbind nulls the activity's fields before detaching the listeners. unbind is single-use
 * and throws on a repeat call.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.widget.GridViewForScrollView;

public class TopUpActivity_ViewBinding implements Unbinder {
  private TopUpActivity target;

  private View tvLeftView;
  private View topupConfirmTvView;

  @UiThread
  public TopUpActivity_ViewBinding(TopUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The grid is looked up as GridViewForScrollView, so the layout must declare that class at
    // this id or binding fails with an exception naming the field.
    target.topupGv = Utils.findRequiredViewAsType(source, R.id.topup_gv, "field 'topupGv'", GridViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.topup_confirm_tv, "field 'topupConfirmTv' and method 'onClick'");
    target.topupConfirmTv = Utils.castView(view, R.id.topup_confirm_tv, "field 'topupConfirmTv'", TextView.class);
    topupConfirmTvView = view;
    // After an accepted click, further clicks on any debounced view are dropped until a re-enable
    // step posted to the main thread runs, so a double tap on confirm sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.topupGv = null;
    target.topupConfirmTv = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    topupConfirmTvView.setOnClickListener(null);
    topupConfirmTvView = null;
  }
}
