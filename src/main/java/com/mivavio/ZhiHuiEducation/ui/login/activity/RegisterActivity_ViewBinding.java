/*
 * Connects RegisterActivity's annotated fields and its onClick handler to the views in its layout.
 * The constructor finds each view by id under a root view, casts it to the field's type and
 * assigns it on the activity. The six clickable views get a DebouncingOnClickListener forwarding
 * to RegisterActivity.onClick and are also kept here; the three input fields are assigned only.
 * unbind clears the activity's fields, detaches those six listeners and may run only once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View closeIvView;
  private View getCodeTvView;
  private View agreeAgreementTvView;
  private View agreementTvView;
  private View confirmRegisterTvView;
  private View backLoginTvView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onClick'");
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    closeIvView = view;
    // The debouncing listener filters out rapid repeat clicks; onClick then chooses the action by
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Input fields are only found and cast, since no click handler is attached to them.
    target.registerPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'registerPhoneEt'", EditText.class);
    target.registerCodeEt = Utils.findRequiredViewAsType(source, R.id.register_code_et, "field 'registerCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'getCodeTv' and method 'onClick'");
    target.getCodeTv = Utils.castView(view, R.id.get_code_tv, "field 'getCodeTv'", TextView.class);
    getCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The invite code field is bound like the other inputs, so it is required in the layout even
    // though its content may be empty.
    target.inviteCodeEt = Utils.findRequiredViewAsType(source, R.id.invite_code_et, "field 'inviteCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.agree_agreement_tv, "field 'agreeAgreementTv' and method 'onClick'");
    target.agreeAgreementTv = Utils.castView(view, R.id.agree_agreement_tv, "field 'agreeAgreementTv'", TextView.class);
    agreeAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv' and method 'onClick'");
    target.agreementTv = Utils.castView(view, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    agreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_register_tv, "field 'confirmRegisterTv' and method 'onClick'");
    target.confirmRegisterTv = Utils.castView(view, R.id.confirm_register_tv, "field 'confirmRegisterTv'", TextView.class);
    confirmRegisterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_login_tv, "field 'backLoginTv' and method 'onClick'");
    target.backLoginTv = Utils.castView(view, R.id.back_login_tv, "field 'backLoginTv'", TextView.class);
    backLoginTvView = view;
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
    RegisterActivity target = this.target;
    // A second unbind call fails here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine bound fields are cleared, so the activity no longer refers to these views.
    target.closeIv = null;
    target.registerPhoneEt = null;
    target.registerCodeEt = null;
    target.getCodeTv = null;
    target.inviteCodeEt = null;
    target.agreeAgreementTv = null;
    target.agreementTv = null;
    target.confirmRegisterTv = null;
    target.backLoginTv = null;

    // Removing each listener stops the views calling back into the activity after unbind.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    getCodeTvView.setOnClickListener(null);
    getCodeTvView = null;
    agreeAgreementTvView.setOnClickListener(null);
    agreeAgreementTvView = null;
    agreementTvView.setOnClickListener(null);
    agreementTvView = null;
    confirmRegisterTvView.setOnClickListener(null);
    confirmRegisterTvView = null;
    backLoginTvView.setOnClickListener(null);
    backLoginTvView = null;
  }
}
