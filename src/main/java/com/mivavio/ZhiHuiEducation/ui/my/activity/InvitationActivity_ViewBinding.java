/*
 * Connects InvitationActivity's annotated fields to views found under a root view and forwards
 * taps on the back and share views to the activity's onClick. The one-argument constructor uses
 * the window's decor view as that root. The two-argument constructor looks up each id through
 * Utils, passing a field description that Utils uses when it reports the failure of a required
 * lookup. unbind undoes this once: it nulls the activity's fields and detaches both click
 * listeners, and a second call throws.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  /**
   * The two views that get listeners are kept here so unbind can still reach them and remove those
   * listeners after target is cleared.
   */
  private View tvLeftClickView;
  private View shareFriendTvClickView;

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftClickView = view;
    // doClick passes the tapped view on, so the single onClick method can switch on its id for
    // both the back and share views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.userHeadIv = Utils.findRequiredViewAsType(source, R.id.user_head_iv, "field 'userHeadIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_friend_tv, "field 'shareFriendTv' and method 'onClick'");
    target.shareFriendTv = Utils.castView(view, R.id.share_friend_tv, "field 'shareFriendTv'", TextView.class);
    shareFriendTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.invitationCodeTv = Utils.findRequiredViewAsType(source, R.id.invitation_code_tv, "field 'invitationCodeTv'", TextView.class);
    target.codeIv = Utils.findRequiredViewAsType(source, R.id.code_iv, "field 'codeIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationActivity target = this.target;
    // Clearing target right after this check makes any repeated unbind fail here instead of
    // writing to the activity a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.userHeadIv = null;
    target.userNameTv = null;
    target.shareFriendTv = null;
    target.invitationCodeTv = null;
    target.codeIv = null;

    // The anonymous listeners capture the final target parameter, so removing them stops the views
    // from keeping the activity reachable.
    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
    shareFriendTvClickView.setOnClickListener(null);
    shareFriendTvClickView = null;
  }
}
