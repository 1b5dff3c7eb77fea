/*
 * Binds WithdrawActivity's views from its layout to the activity's fields and sends clicks on five
 * of them to the activity's single onClick(View) handler. The constructor looks up each required
 * view under a root view and stores it on the target. It also keeps its own reference to each
 * clickable view so that unbind can detach those listeners. unbind is meant to run once after
 * binding: it clears target first, so a second call throws IllegalStateException.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, and that is how a repeated unbind is detected.
   */
  private WithdrawActivity target;

  /**
   * These clickable views are held apart from the target's fields so that unbind can still reach
   * them to remove their listeners.
   */
  private View tvLeftView;
  private View allBalanceTvView;
  private View confirmTvView;
  private View withdrawZfbTvView;
  private View withdrawWxTvView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set;
    // otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the description
    // string names the field in that error. castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, amount input and balance views get fields only, no listeners.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.withdrawMoneyEt = Utils.findRequiredViewAsType(source, R.id.withdraw_money_et, "field 'withdrawMoneyEt'", EditText.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    // allBalanceTv, confirmTv and the two payout views below all share onClick, so the activity
    // must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.all_balance_tv, "field 'allBalanceTv' and method 'onClick'");
    target.allBalanceTv = Utils.castView(view, R.id.all_balance_tv, "field 'allBalanceTv'", TextView.class);
    allBalanceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_zfb_tv, "field 'withdrawZfbTv' and method 'onClick'");
    target.withdrawZfbTv = Utils.castView(view, R.id.withdraw_zfb_tv, "field 'withdrawZfbTv'", TextView.class);
    withdrawZfbTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_wx_tv, "field 'withdrawWxTv' and method 'onClick'");
    target.withdrawWxTv = Utils.castView(view, R.id.withdraw_wx_tv, "field 'withdrawWxTv'", TextView.class);
    withdrawWxTvView = view;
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
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work so that any later call fails at the check above.
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.withdrawMoneyEt = null;
    target.balanceTv = null;
    target.allBalanceTv = null;
    target.confirmTv = null;
    target.withdrawZfbTv = null;
    target.withdrawWxTv = null;

    // Removing the listeners stops the anonymous listeners, which capture target, from keeping the
    // activity reachable through these views.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    allBalanceTvView.setOnClickListener(null);
    allBalanceTvView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    withdrawZfbTvView.setOnClickListener(null);
    withdrawZfbTvView = null;
    withdrawWxTvView.setOnClickListener(null);
    withdrawWxTvView = null;
  }
}
