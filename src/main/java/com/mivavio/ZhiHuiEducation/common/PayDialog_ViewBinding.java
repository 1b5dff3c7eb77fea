/*
 * Connects PayDialog's annotated fields to views in its layout and routes taps on six of them to
 * PayDialog.onClick, then undoes all of it in unbind. Each clickable view is kept in a field here
 * only so its listener can be removed later. The balance label and its layout are display-only, so
 * they are looked up without listeners.
 */
package com.mivavio.ZhiHuiEducation.common;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

public class PayDialog_ViewBinding implements Unbinder {
  private PayDialog target;

  private View wxPayView;
  private View zhfbPayView;
  private View agreeView;
  private View agreementView;
  private View cancelView;
  private View balancePayView;

  @UiThread
  public PayDialog_ViewBinding(PayDialog target) {
    // Looks views up in the dialog's decor view, so the dialog's content must already be set, as
    // PayDialog.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDialog_ViewBinding(final PayDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the given description if the layout has no view with that id, so a
    // renamed id surfaces when the dialog is created.
    view = Utils.findRequiredView(source, R.id.wx_pay_tv, "field 'wxPayTv' and method 'onClick'");
    target.wxPayTv = Utils.castView(view, R.id.wx_pay_tv, "field 'wxPayTv'", TextView.class);
    wxPayView = view;
    // The debouncing listener ignores taps that follow a handled one too closely, so a fast double
    // tap on a pay button calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhfb_pay_tv, "field 'zhfbPayTv' and method 'onClick'");
    target.zhfbPayTv = Utils.castView(view, R.id.zhfb_pay_tv, "field 'zhfbPayTv'", TextView.class);
    zhfbPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_tv, "field 'agreeTv' and method 'onClick'");
    target.agreeTv = Utils.castView(view, R.id.agree_tv, "field 'agreeTv'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv' and method 'onClick'");
    target.agreementTv = Utils.castView(view, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_pay_tv, "field 'canclePayTv' and method 'onClick'");
    target.canclePayTv = Utils.castView(view, R.id.cancle_pay_tv, "field 'canclePayTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_pay_tv, "field 'balancePayTv' and method 'onClick'");
    target.balancePayTv = Utils.castView(view, R.id.balance_pay_tv, "field 'balancePayTv'", TextView.class);
    balancePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.balanceLayout = Utils.findRequiredViewAsType(source, R.id.balance_layout, "field 'balanceLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDialog target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the dialog, its views and
    // this object. After this, any use of these fields in PayDialog would meet null.
    target.wxPayTv = null;
    target.zhfbPayTv = null;
    target.agreeTv = null;
    target.agreementTv = null;
    target.canclePayTv = null;
    target.balancePayTv = null;
    target.balanceTv = null;
    target.balanceLayout = null;

    // Each listener is removed before its view field is nulled, since that field is the only
    // handle to the view here.
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    zhfbPayView.setOnClickListener(null);
    zhfbPayView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    balancePayView.setOnClickListener(null);
    balancePayView = null;
  }
}
