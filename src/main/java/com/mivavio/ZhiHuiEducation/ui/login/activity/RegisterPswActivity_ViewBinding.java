package com.mivavio.ZhiHuiEducation.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

public class RegisterPswActivity_ViewBinding implements Unbinder {
  private RegisterPswActivity target;

  private View tvLeftView;
  private View confirmTvView;

  @UiThread
  public RegisterPswActivity_ViewBinding(RegisterPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterPswActivity_ViewBinding(final RegisterPswActivity target, View source) {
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
    target.pswEt = Utils.findRequiredViewAsType(source, R.id.psw_et, "field 'pswEt'", EditText.class);
    target.confirmPswEt = Utils.findRequiredViewAsType(source, R.id.confirm_psw_et, "field 'confirmPswEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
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
    RegisterPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.pswEt = null;
    target.confirmPswEt = null;
    target.confirmTv = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
