/*
 * Connects EvaluationDetailActivity's annotated fields to views found under a given root and
 * routes clicks on tv_left, tv_right and start_evaluation_tv to its onClick. The one-argument
 * constructor uses the window's decor view as that root. The three clickable views are kept in
 * fields so unbind can later detach their listeners; unbind also nulls every bound field and can
 * succeed only once.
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

public class EvaluationDetailActivity_ViewBinding implements Unbinder {
  private EvaluationDetailActivity target;

  /**
   * Held only so unbind can remove the tv_left listener; view7f080303 and view7f0802b0 do the same
   * for tv_right and start_evaluation_tv.
   */
  private View view7f080301;

  private View view7f080303;

  private View view7f0802b0;

  @UiThread
  public EvaluationDetailActivity_ViewBinding(EvaluationDetailActivity target) {
    // Each required lookup throws when its id is absent from the root, so the activity's layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationDetailActivity_ViewBinding(final EvaluationDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps because the same View is stored in the field
    // and given a listener; the description string appears in the error if the lookup or cast
    // fails.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view7f080301 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f080303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.evaluationDetailCoverIv = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_cover_iv, "field 'evaluationDetailCoverIv'", ImageView.class);
    target.evaluationDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_title_tv, "field 'evaluationDetailTitleTv'", TextView.class);
    target.evaluationDetailPriceTv = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_price_tv, "field 'evaluationDetailPriceTv'", TextView.class);
    target.evaluationDetailContentIv = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_content_iv, "field 'evaluationDetailContentIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.start_evaluation_tv, "field 'startEvaluationTv' and method 'onClick'");
    target.startEvaluationTv = Utils.castView(view, R.id.start_evaluation_tv, "field 'startEvaluationTv'", TextView.class);
    view7f0802b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.evaluationIntroTv = Utils.findRequiredViewAsType(source, R.id.evaluation_intro_tv, "field 'evaluationIntroTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationDetailActivity target = this.target;
    // A second unbind throws instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.evaluationDetailCoverIv = null;
    target.evaluationDetailTitleTv = null;
    target.evaluationDetailPriceTv = null;
    target.evaluationDetailContentIv = null;
    target.startEvaluationTv = null;
    target.evaluationIntroTv = null;

    // Clearing the listeners drops the views' references to the activity held through the
    // anonymous listener classes.
    view7f080301.setOnClickListener(null);
    view7f080301 = null;
    view7f080303.setOnClickListener(null);
    view7f080303 = null;
    view7f0802b0.setOnClickListener(null);
    view7f0802b0 = null;
  }
}
