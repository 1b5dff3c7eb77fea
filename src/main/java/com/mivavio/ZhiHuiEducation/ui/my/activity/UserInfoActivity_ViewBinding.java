/*
 * ButterKnife binding for UserInfoActivity. The constructor finds each view by id under a root
 * view, assigns it to the activity's package-private fields, and attaches a debouncing listener
 * that forwards taps to onClick for the six clickable ids. unbind reverses both steps and may run
 * only once.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private UserInfoActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener after the target's fields
   * are cleared.
   */
  private View tvLeftView;
  private View tvRightView;
  private View userHeadLayoutView;
  private View userGenderTvView;
  private View userBirthdayTvView;
  private View userInvitationCodeTvView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, which
    // forwards the view to the shared onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTitle has no click handler, so it is looked up and type-checked in one call and not kept
    // for unbinding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only as a field, with no listener.
    target.userHeadIv = Utils.findRequiredViewAsType(source, R.id.user_head_iv, "field 'userHeadIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_head_layout, "field 'userHeadLayout' and method 'onClick'");
    target.userHeadLayout = Utils.castView(view, R.id.user_head_layout, "field 'userHeadLayout'", RelativeLayout.class);
    userHeadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userNameEt = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'userNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.user_gender_tv, "field 'userGenderTv' and method 'onClick'");
    target.userGenderTv = Utils.castView(view, R.id.user_gender_tv, "field 'userGenderTv'", TextView.class);
    userGenderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_birthday_tv, "field 'userBirthdayTv' and method 'onClick'");
    target.userBirthdayTv = Utils.castView(view, R.id.user_birthday_tv, "field 'userBirthdayTv'", TextView.class);
    userBirthdayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_invitation_code_tv, "field 'userInvitationCodeTv' and method 'onClick'");
    target.userInvitationCodeTv = Utils.castView(view, R.id.user_invitation_code_tv, "field 'userInvitationCodeTv'", TextView.class);
    userInvitationCodeTvView = view;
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
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so any later call fails the check above.
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.userHeadIv = null;
    target.userHeadLayout = null;
    target.userNameEt = null;
    target.userGenderTv = null;
    target.userBirthdayTv = null;
    target.userInvitationCodeTv = null;

    // Detaching the listeners means the views no longer hold anonymous classes that reference the
    // activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    userHeadLayoutView.setOnClickListener(null);
    userHeadLayoutView = null;
    userGenderTvView.setOnClickListener(null);
    userGenderTvView = null;
    userBirthdayTvView.setOnClickListener(null);
    userBirthdayTvView = null;
    userInvitationCodeTvView.setOnClickListener(null);
    userInvitationCodeTvView = null;
  }
}
