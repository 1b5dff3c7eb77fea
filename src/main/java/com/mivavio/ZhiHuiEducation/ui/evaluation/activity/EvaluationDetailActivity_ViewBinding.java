/*
 * Connects EvaluationDetailActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each required id, casts the view to the field's type and
 * assigns it. It also gives tv_left, tv_right and start_evaluation_tv a debouncing listener that
 * calls the activity's onClick. Those three views are kept so that unbind can detach their
 * listeners after clearing every field.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.activity;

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

  private View tvLeftView;

  private View tvRightView;

  private View startEvaluationTvView;

  @UiThread
  public EvaluationDetailActivity_ViewBinding(EvaluationDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationDetailActivity_ViewBinding(final EvaluationDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener drops rapid repeat clicks before passing the view to the shared
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title view has no click handler, so it is only looked up and cast.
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
    target.evaluationDetailCoverIv = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_cover_iv, "field 'evaluationDetailCoverIv'", ImageView.class);
    target.evaluationDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_title_tv, "field 'evaluationDetailTitleTv'", TextView.class);
    target.evaluationDetailPriceTv = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_price_tv, "field 'evaluationDetailPriceTv'", TextView.class);
    target.evaluationDetailContentIv = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_content_iv, "field 'evaluationDetailContentIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.start_evaluation_tv, "field 'startEvaluationTv' and method 'onClick'");
    target.startEvaluationTv = Utils.castView(view, R.id.start_evaluation_tv, "field 'startEvaluationTv'", TextView.class);
    startEvaluationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.evaluationIntroTv = Utils.findRequiredViewAsType(source, R.id.evaluation_intro_tv, "field 'evaluationIntroTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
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

    // Only the three clickable views had listeners, so only those are detached here.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    startEvaluationTvView.setOnClickListener(null);
    startEvaluationTvView = null;
  }
}
