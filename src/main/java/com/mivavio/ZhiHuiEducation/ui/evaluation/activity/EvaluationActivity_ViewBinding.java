/*
 * Connects EvaluationActivity to its layout. The constructor finds each view by id, casts it to
 * its field type, and makes the three clickable ones call onViewClicked. unbind clears every field
 * and listener, and a second call throws.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

public class EvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private EvaluationActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View tvLeftView;
  private View backIssueView;
  private View nextIssueView;

  @UiThread
  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationActivity_ViewBinding(final EvaluationActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field and method, if the id is not in the layout, so a
    // mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before its reset, posted to the
    // main thread, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display or take input get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.currentProgressTv = Utils.findRequiredViewAsType(source, R.id.current_progress_tv, "field 'currentProgressTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.allProgressTv = Utils.findRequiredViewAsType(source, R.id.all_progress_tv, "field 'allProgressTv'", TextView.class);
    target.issueTitleTv = Utils.findRequiredViewAsType(source, R.id.issue_title_tv, "field 'issueTitleTv'", TextView.class);
    target.issueRv = Utils.findRequiredViewAsType(source, R.id.issue_rv, "field 'issueRv'", RecyclerView.class);
    target.answerEt = Utils.findRequiredViewAsType(source, R.id.answer_et, "field 'answerEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_issue_tv, "field 'backIssueTv' and method 'onViewClicked'");
    target.backIssueTv = Utils.castView(view, R.id.back_issue_tv, "field 'backIssueTv'", TextView.class);
    backIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_issue_tv, "field 'nextIssueTv' and method 'onViewClicked'");
    target.nextIssueTv = Utils.castView(view, R.id.next_issue_tv, "field 'nextIssueTv'", TextView.class);
    nextIssueView = view;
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
    EvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.currentProgressTv = null;
    target.progressBar = null;
    target.allProgressTv = null;
    target.issueTitleTv = null;
    target.issueRv = null;
    target.answerEt = null;
    target.backIssueTv = null;
    target.nextIssueTv = null;

    // Removing the listeners means the views no longer call back into the activity after
    // unbinding.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    backIssueView.setOnClickListener(null);
    backIssueView = null;
    nextIssueView.setOnClickListener(null);
    nextIssueView = null;
  }
}
