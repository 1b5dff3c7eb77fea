/*
 * Binds six views of EvaluationResultsActivity from a root view: tv_title and the
 * result_analyze_wb WebView as plain fields, and tv_left, tv_right, back_home_tv and anew_test_tv
 * as fields whose clicks all go to the one onViewClicked, which has to tell them apart by view id.
 * Each clickable view is also kept in a private field so unbind can remove its listener after the
 * activity's fields are nulled. The one-argument constructor binds against the window's decor
 * view, so the content view must be set first.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

/**
 * One instance per bind; it can be unbound only once.
 */
public class EvaluationResultsActivity_ViewBinding implements Unbinder {
  private EvaluationResultsActivity target;

  private View tvLeftView;

  private View tvRightView;

  private View backHomeTvView;

  private View anewTestTvView;

  @UiThread
  public EvaluationResultsActivity_ViewBinding(EvaluationResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationResultsActivity_ViewBinding(final EvaluationResultsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the message names both
    // the field and the method that need it.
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
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only looked up, never clicked, so no listener reference is kept for the WebView.
    target.resultAnalyzeWb = Utils.findRequiredViewAsType(source, R.id.result_analyze_wb, "field 'resultAnalyzeWb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_home_tv, "field 'backHomeTv' and method 'onViewClicked'");
    target.backHomeTv = Utils.castView(view, R.id.back_home_tv, "field 'backHomeTv'", TextView.class);
    backHomeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.anew_test_tv, "field 'anewTestTv' and method 'onViewClicked'");
    target.anewTestTv = Utils.castView(view, R.id.anew_test_tv, "field 'anewTestTv'", TextView.class);
    anewTestTvView = view;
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
    EvaluationResultsActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.resultAnalyzeWb = null;
    target.backHomeTv = null;
    target.anewTestTv = null;

    // Listeners are removed through the saved views because the activity's fields were already
    // nulled above.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    backHomeTvView.setOnClickListener(null);
    backHomeTvView = null;
    anewTestTvView.setOnClickListener(null);
    anewTestTvView = null;
  }
}
