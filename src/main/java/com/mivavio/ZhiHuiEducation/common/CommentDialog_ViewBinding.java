/*
 * ButterKnife view binding for CommentDialog. The constructor assigns the dialog's four view
 * fields from a source view and routes clicks on the close icon and the compose area to the
 * dialog's onClick. unbind reverses all of it.
 */
package com.mivavio.ZhiHuiEducation.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

public class CommentDialog_ViewBinding implements Unbinder {
  private CommentDialog target;

  /**
   * Holds the close icon so its click listener can be removed in unbind.
   */
  private View view7f080101;

  /**
   * Holds the compose area so its click listener can be removed in unbind.
   */
  private View view7f080104;

  @UiThread
  public CommentDialog_ViewBinding(CommentDialog target) {
    // Uses the dialog window's decor view as the source, so it must run after setContentView or
    // the ids are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDialog_ViewBinding(final CommentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, which names the field in the
    // message.
    target.dialogCommentNumTv = Utils.findRequiredViewAsType(source, R.id.dialog_comment_num_tv, "field 'dialogCommentNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_close_iv, "field 'dialogCloseIv' and method 'onClick'");
    target.dialogCloseIv = Utils.castView(view, R.id.dialog_close_iv, "field 'dialogCloseIv'", ImageView.class);
    view7f080101 = view;
    // DebouncingOnClickListener drops a repeat click that arrives right after the previous one, so
    // one tap cannot send onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dialogCommentRv = Utils.findRequiredViewAsType(source, R.id.dialog_comment_rv, "field 'dialogCommentRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_comment_tv, "field 'dialogCommentTv' and method 'onClick'");
    target.dialogCommentTv = Utils.castView(view, R.id.dialog_comment_tv, "field 'dialogCommentTv'", RelativeLayout.class);
    view7f080104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogCommentNumTv = null;
    target.dialogCloseIv = null;
    target.dialogCommentRv = null;
    target.dialogCommentTv = null;

    view7f080101.setOnClickListener(null);
    view7f080101 = null;
    view7f080104.setOnClickListener(null);
    view7f080104 = null;
  }
}
