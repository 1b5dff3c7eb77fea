/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout by id under the given root view and
 * stores them in the fragment's fields. unbind nulls those fields and clears its own target, so a
 * second unbind throws IllegalStateException.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluationPayFragment_ViewBinding implements Unbinder {
  private EvaluationPayFragment target;

  @UiThread
  public EvaluationPayFragment_ViewBinding(EvaluationPayFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class.
    target.evaluationRv = Utils.findRequiredViewAsType(source, R.id.evaluation_rv, "field 'evaluationRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluationRv = null;
    target.refreshLayout = null;
  }
}
