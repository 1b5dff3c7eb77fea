/*
 * Connects EvaluationMoreActivity's annotated fields to the views in its layout. Only tv_left gets
 * a debouncing click listener, which calls onViewClicked. The title, the tab RecyclerView, the
 * scroll view and the pager are only looked up and cast. unbind clears the fields and the one
 * listener.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

public class EvaluationMoreActivity_ViewBinding implements Unbinder {
  private EvaluationMoreActivity target;

  private View tvLeftView;

  @UiThread
  public EvaluationMoreActivity_ViewBinding(EvaluationMoreActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationMoreActivity_ViewBinding(final EvaluationMoreActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown if tv_left is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabRv = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'tabRv'", RecyclerView.class);
    target.horizontalSl = Utils.findRequiredViewAsType(source, R.id.horizontal_sl, "field 'horizontalSl'", HorizontalScrollView.class);
    target.evaluationVp = Utils.findRequiredViewAsType(source, R.id.evaluation_vp, "field 'evaluationVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationMoreActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tabRv = null;
    target.horizontalSl = null;
    target.evaluationVp = null;

    // tv_left is the only view given a listener, so it is the only one detached.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
