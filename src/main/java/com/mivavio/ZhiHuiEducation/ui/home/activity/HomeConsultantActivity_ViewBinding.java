/*
 * Connects HomeConsultantActivity to its layout: the back button, the title, the category grid,
 * the tab strip, its scroll view and the ViewPager. Only the back button gets a debouncing
 * listener that forwards to onClick. That view is kept so unbind can clear its listener after
 * nulling the activity's fields.
 */
package com.mivavio.ZhiHuiEducation.ui.home.activity;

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

/**
 * Binds the screen's views by id and wires the click ids to onClick; unbind undoes both.
 */
public class HomeConsultantActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value marks the binding as released.
   */
  private HomeConsultantActivity target;

  /**
   * The one view with a click listener. It is kept here because unbind nulls target.tvLeft before
   * clearing the listener.
   */
  private View tvLeftView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  @UiThread
  public HomeConsultantActivity_ViewBinding(HomeConsultantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws if any of the six ids is missing from the layout or has a different view type than its
   * field.
   */
  @UiThread
  public HomeConsultantActivity_ViewBinding(final HomeConsultantActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener drops a quick second tap, so back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The remaining views have no click binding. They are found and cast in one call and are not
    // kept in this class.
    target.classifyRv = Utils.findRequiredViewAsType(source, R.id.classify_rv, "field 'classifyRv'", RecyclerView.class);
    target.tabRv = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'tabRv'", RecyclerView.class);
    target.horizontalSl = Utils.findRequiredViewAsType(source, R.id.horizontal_sl, "field 'horizontalSl'", HorizontalScrollView.class);
    target.consultantVp = Utils.findRequiredViewAsType(source, R.id.consultant_vp, "field 'consultantVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeConsultantActivity target = this.target;
    // unbind runs only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor stored in the activity.
    target.tvLeft = null;
    target.tvTitle = null;
    target.classifyRv = null;
    target.tabRv = null;
    target.horizontalSl = null;
    target.consultantVp = null;

    // Removes the listener that holds the activity, then drops the kept view.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
