/*
 * Binds DialogPoster's RecyclerView and cancel TextView fields from its layout and forwards cancel
 * clicks to DialogPoster.onViewClicked, which takes no argument. The cancel view is kept in
 * view7f080100 so that unbind can remove its listener. unbind clears both fields and throws
 * IllegalStateException if called a second time.
 */
package com.mivavio.ZhiHuiEducation.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

public class DialogPoster_ViewBinding implements Unbinder {
  private DialogPoster target;

  private View view7f080100;

  @UiThread
  public DialogPoster_ViewBinding(DialogPoster target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogPoster_ViewBinding(final DialogPoster target, View source) {
    this.target = target;

    View view;
    // The list only needs a typed lookup, and findRequiredViewAsType throws if the id is absent or
    // the view is not a RecyclerView.
    target.dialogPosterRv = Utils.findRequiredViewAsType(source, R.id.dialog_poster_rv, "field 'dialogPosterRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_cancel_tv, "field 'dialogCancelTv' and method 'onViewClicked'");
    target.dialogCancelTv = Utils.castView(view, R.id.dialog_cancel_tv, "field 'dialogCancelTv'", TextView.class);
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the target handles a single button.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogPoster target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogPosterRv = null;
    target.dialogCancelTv = null;

    view7f080100.setOnClickListener(null);
    view7f080100 = null;
  }
}
