/*
 * Looks up tv_left, tv_title and start_evaluation_tv on the given root and assigns them to
 * PaySuccessActivity's fields. The two clickable views call onViewClicked through a debouncing
 * listener, and they are also kept here so unbind can detach them after the activity's fields are
 * cleared.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View tvLeftView;

  private View startEvaluationTvView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Binds against the decor view, so it is valid only after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // The view is required: a layout without tv_left throws here, with a message naming the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_evaluation_tv, "field 'startEvaluationTv' and method 'onViewClicked'");
    target.startEvaluationTv = Utils.castView(view, R.id.start_evaluation_tv, "field 'startEvaluationTv'", TextView.class);
    startEvaluationTvView = view;
    // Both clickable views share onViewClicked, which tells them apart by id; debouncing keeps a
    // double tap from starting EvaluationActivity twice.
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
    PaySuccessActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.startEvaluationTv = null;

    // Listeners are detached through the saved views, since the activity's fields were nulled just
    // above.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    startEvaluationTvView.setOnClickListener(null);
    startEvaluationTvView = null;
  }
}
