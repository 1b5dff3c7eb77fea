/*
 * Connects LoginActivity's annotated fields and its onClick handler to the views in its layout.
 * The constructor finds each view by id under a root view, casts it to the field's type and
 * assigns it on the activity. The five clickable views also get a DebouncingOnClickListener that
 * forwards to LoginActivity.onClick, and are kept here so unbind can detach them. unbind reverses
 * all of this and may run only once.
 */
package com.mivavio.ZhiHuiEducation.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View closeIvView;
  private View forgetPswTvView;
  private View loginTvView;
  private View registerTvView;
  private View wxLoginIvView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onClick'");
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    closeIvView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding the view to
    // onClick, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two input fields have no click handler, so no view reference is kept for them.
    target.loginPhoneEt = Utils.findRequiredViewAsType(source, R.id.login_phone_et, "field 'loginPhoneEt'", EditText.class);
    target.loginPswEt = Utils.findRequiredViewAsType(source, R.id.login_psw_et, "field 'loginPswEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_psw_tv, "field 'forgetPswTv' and method 'onClick'");
    target.forgetPswTv = Utils.castView(view, R.id.forget_psw_tv, "field 'forgetPswTv'", TextView.class);
    forgetPswTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onClick'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onClick'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login_iv, "field 'wxLoginIv' and method 'onClick'");
    target.wxLoginIv = Utils.castView(view, R.id.wx_login_iv, "field 'wxLoginIv'", ImageView.class);
    wxLoginIvView = view;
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
    LoginActivity target = this.target;
    // A second unbind call fails here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields and removing listeners means the activity no longer refers to
    // these views and the views no longer call back into it.
    target.closeIv = null;
    target.loginPhoneEt = null;
    target.loginPswEt = null;
    target.forgetPswTv = null;
    target.loginTv = null;
    target.registerTv = null;
    target.wxLoginIv = null;

    closeIvView.setOnClickListener(null);
    closeIvView = null;
    forgetPswTvView.setOnClickListener(null);
    forgetPswTvView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    wxLoginIvView.setOnClickListener(null);
    wxLoginIvView = null;
  }
}
