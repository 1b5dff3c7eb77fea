/*
 * Binds TeamActivity's seven view fields by id and routes clicks on tv_left to the activity's
 * onClick. Only tv_left carries a listener, so only its view is kept here for unbind to detach.
 * The other six are plain lookups that unbind just nulls. unbind works once per binding and throws
 * if called again.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

public class TeamActivity_ViewBinding implements Unbinder {
  private TeamActivity target;

  private View tvLeftView;

  @UiThread
  public TeamActivity_ViewBinding(TeamActivity target) {
    // Uses the window's decor view as the search root, which contains the views only after the
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamActivity_ViewBinding(final TeamActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view is not of the given class, for example a RecyclerView id bound as a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.teamNumberTv = Utils.findRequiredViewAsType(source, R.id.team_number_tv, "field 'teamNumberTv'", TextView.class);
    target.todayMoneyTv = Utils.findRequiredViewAsType(source, R.id.today_money_tv, "field 'todayMoneyTv'", TextView.class);
    target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'totalMoneyTv'", TextView.class);
    target.dynamicRv = Utils.findRequiredViewAsType(source, R.id.dynamic_rv, "field 'dynamicRv'", RecyclerView.class);
    target.performanceRv = Utils.findRequiredViewAsType(source, R.id.performance_rv, "field 'performanceRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above.
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.teamNumberTv = null;
    target.todayMoneyTv = null;
    target.totalMoneyTv = null;
    target.dynamicRv = null;
    target.performanceRv = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
