/*
 * Wires EvaluationFragment's annotated fields to views found in the source layout and routes
 * clicks on three of them to its onClick. Each lookup throws if the id is missing or the view has
 * the wrong type. The three clickable views are kept in fields so unbind can detach their
 * listeners; unbind also nulls every bound field and may run only once.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluationFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private EvaluationFragment target;

  /**
   * Holds the unread_layout view for listener removal in unbind.
   */
  private View view2131231535;

  /**
   * Holds the choiceness_change_layout view.
   */
  private View view2131230867;

  /**
   * Holds the choiceness_more_layout view.
   */
  private View view2131230869;

  /**
   * Must run on the main thread; every required view must exist in source or construction fails.
   */
  @UiThread
  public EvaluationFragment_ViewBinding(final EvaluationFragment target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.unreadTv = Utils.findRequiredViewAsType(source, R.id.unread_tv, "field 'unreadTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unread_layout, "field 'unreadLayout' and method 'onClick'");
    target.unreadLayout = Utils.castView(view, R.id.unread_layout, "field 'unreadLayout'", RelativeLayout.class);
    view2131231535 = view;
    // A debouncing listener ignores rapid repeat clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.choicenessCourseRv = Utils.findRequiredViewAsType(source, R.id.choiceness_course_rv, "field 'choicenessCourseRv'", RecyclerView.class);
    target.evaluationChoicenessRv = Utils.findRequiredViewAsType(source, R.id.evaluation_choiceness_rv, "field 'evaluationChoicenessRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.choiceness_change_layout, "field 'choicenessChangeLayout' and method 'onClick'");
    target.choicenessChangeLayout = Utils.castView(view, R.id.choiceness_change_layout, "field 'choicenessChangeLayout'", RelativeLayout.class);
    view2131230867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.choiceness_more_layout, "field 'choicenessMoreLayout' and method 'onClick'");
    target.choicenessMoreLayout = Utils.castView(view, R.id.choiceness_more_layout, "field 'choicenessMoreLayout'", RelativeLayout.class);
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    EvaluationFragment target = this.target;
    // A second call throws here, before touching the view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.unreadTv = null;
    target.unreadLayout = null;
    target.choicenessCourseRv = null;
    target.evaluationChoicenessRv = null;
    target.refreshLayout = null;
    target.choicenessChangeLayout = null;
    target.choicenessMoreLayout = null;

    // Listeners are removed so the views no longer point back to the fragment.
    view2131231535.setOnClickListener(null);
    view2131231535 = null;
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
  }
}
