/*
 * Connects DialogPosterShare's annotated fields to the views in its layout and routes clicks on
 * the four platform buttons and the cancel button to onViewClicked. The constructor finds each
 * required view by id and casts it to the field's type. It also keeps each clickable view in a
 * field so that unbind can detach its listener. unbind clears the target's fields and those
 * listeners and works only once; a second call throws IllegalStateException.
 */
package com.mivavio.ZhiHuiEducation.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

public class DialogPosterShare_ViewBinding implements Unbinder {
  private DialogPosterShare target;

  /**
   * These clickable views are held only so that unbind can remove their listeners.
   */
  private View view7f080358;

  private View view7f080098;

  private View view7f080269;

  private View view7f08026a;

  private View view7f0802b6;

  @UiThread
  public DialogPosterShare_ViewBinding(DialogPosterShare target) {
    // Searches from the dialog window's decor view, so the dialog's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogPosterShare_ViewBinding(final DialogPosterShare target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.wx_circle_friends, "field 'wxCircleFriends' and method 'onViewClicked'");
    target.wxCircleFriends = Utils.castView(view, R.id.wx_circle_friends, "field 'wxCircleFriends'", TextView.class);
    view7f080358 = view;
    // The debouncing listener keeps a rapid double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_friend_tv, "field 'circleFriendTv' and method 'onViewClicked'");
    target.circleFriendTv = Utils.castView(view, R.id.circle_friend_tv, "field 'circleFriendTv'", TextView.class);
    view7f080098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_tv, "field 'qqTv' and method 'onViewClicked'");
    target.qqTv = Utils.castView(view, R.id.qq_tv, "field 'qqTv'", TextView.class);
    view7f080269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_zone_tv, "field 'qqZoneTv' and method 'onViewClicked'");
    target.qqZoneTv = Utils.castView(view, R.id.qq_zone_tv, "field 'qqZoneTv'", TextView.class);
    view7f08026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_cancle_tv, "field 'shareCancleTv' and method 'onViewClicked'");
    target.shareCancleTv = Utils.castView(view, R.id.share_cancle_tv, "field 'shareCancleTv'", TextView.class);
    view7f0802b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The poster image has no click handler, so only its field is filled.
    target.dialogPosterIv = Utils.findRequiredViewAsType(source, R.id.dialog_poster_iv, "field 'dialogPosterIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogPosterShare target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxCircleFriends = null;
    target.circleFriendTv = null;
    target.qqTv = null;
    target.qqZoneTv = null;
    target.shareCancleTv = null;
    target.dialogPosterIv = null;

    // Removing each listener drops that view's reference back to the dialog.
    view7f080358.setOnClickListener(null);
    view7f080358 = null;
    view7f080098.setOnClickListener(null);
    view7f080098 = null;
    view7f080269.setOnClickListener(null);
    view7f080269 = null;
    view7f08026a.setOnClickListener(null);
    view7f08026a = null;
    view7f0802b6.setOnClickListener(null);
    view7f0802b6 = null;
  }
}
