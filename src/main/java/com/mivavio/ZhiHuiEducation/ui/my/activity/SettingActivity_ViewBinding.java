/*
 * Binds SettingActivity's four view fields to the views with matching ids and sends clicks on
 * tv_left, change_psw_tv and logout_tv to the activity's single onClick, which tells them apart by
 * id. Each clickable view is also held here, because unbind first clears the activity's fields and
 * then needs these references to detach the listeners. unbind may be called once, and a second
 * call throws.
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

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View tvLeftView;
  private View changePswTvView;
  private View logoutTvView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set on the
    // activity or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception raised when no view has
    // this id or it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // After an accepted click, the debouncing listener drops further clicks on any debounced view
    // until a re-enable step posted to the main thread has run, so a quick double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_psw_tv, "field 'changePswTv' and method 'onClick'");
    target.changePswTv = Utils.castView(view, R.id.change_psw_tv, "field 'changePswTv'", TextView.class);
    changePswTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_tv, "field 'logoutTv' and method 'onClick'");
    target.logoutTv = Utils.castView(view, R.id.logout_tv, "field 'logoutTv'", TextView.class);
    logoutTvView = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.changePswTv = null;
    target.logoutTv = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    changePswTvView.setOnClickListener(null);
    changePswTvView = null;
    logoutTvView.setOnClickListener(null);
    logoutTvView = null;
  }
}
