/*
 * ButterKnife binding for BindPhoneActivity. The constructor looks up each annotated view under a
 * root view, stores it in the activity's field, and gives five clickable views a debouncing
 * listener that forwards to onViewClicked. The view-numbered fields keep those five views so
 * unbind can detach their listeners. unbind may run once; it clears the activity's fields and then
 * the listeners.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses it to detect a second call.
   */
  private BindPhoneActivity target;

  /**
   * Holds the close view only so unbind can remove its listener.
   */
  private View view2131230881;

  private View view2131231057;

  private View view2131230795;

  private View view2131230797;

  private View view2131230894;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Fails if close_iv is missing; the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onViewClicked'");
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    view2131230881 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has already
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain EditText fields get no listener, so no view reference is kept for them.
    target.registerPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'registerPhoneEt'", EditText.class);
    target.registerCodeEt = Utils.findRequiredViewAsType(source, R.id.register_code_et, "field 'registerCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'getCodeTv' and method 'onViewClicked'");
    target.getCodeTv = Utils.castView(view, R.id.get_code_tv, "field 'getCodeTv'", TextView.class);
    view2131231057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inviteCodeEt = Utils.findRequiredViewAsType(source, R.id.invite_code_et, "field 'inviteCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.agree_agreement_tv, "field 'agreeAgreementTv' and method 'onViewClicked'");
    target.agreeAgreementTv = Utils.castView(view, R.id.agree_agreement_tv, "field 'agreeAgreementTv'", TextView.class);
    view2131230795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv' and method 'onViewClicked'");
    target.agreementTv = Utils.castView(view, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_bind_tv, "field 'confirmBindTv' and method 'onViewClicked'");
    target.confirmBindTv = Utils.castView(view, R.id.confirm_bind_tv, "field 'confirmBindTv'", TextView.class);
    view2131230894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from referencing its views after unbinding.
    target.closeIv = null;
    target.registerPhoneEt = null;
    target.registerCodeEt = null;
    target.getCodeTv = null;
    target.inviteCodeEt = null;
    target.agreeAgreementTv = null;
    target.agreementTv = null;
    target.confirmBindTv = null;

    // Detaches each stored listener, which captures the activity, before dropping the view
    // reference.
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131231057.setOnClickListener(null);
    view2131231057 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
  }
}
