/*
 * Looks up the search screen's views in a source view, stores them in the SearchActivity's fields,
 * and attaches a debounced click listener to five text views so that each tap reaches
 * target.onClick. Each lookup fails at once if its id is absent or the view has the wrong type.
 * The clickable views are also kept here, because unbind clears the activity's fields before it
 * removes their listeners. The constructor runs once and unbind runs once; a second unbind throws.
 */
package com.mivavio.ZhiHuiEducation.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

/**
 * Binds the screen's views by id and wires the click ids to onClick; unbind undoes both.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, and a null here makes a second unbind
   * throw.
   */
  private SearchActivity target;

  /**
   * Private copies of the clickable views. Unbind reads these to detach the listeners after the
   * activity's own fields are already null.
   */
  private View tvLeftView;
  private View searchTvView;
  private View searchCourseTabTvView;
  private View searchTeacherTabTvView;
  private View searchEvaluationTabTvView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this runs
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the error message thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener drops rapid repeat taps. All five views share target.onClick,
    // which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit text and the view pager get no listener, so no private copy is kept for them.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onClick'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_course_tab_tv, "field 'searchCourseTabTv' and method 'onClick'");
    target.searchCourseTabTv = Utils.castView(view, R.id.search_course_tab_tv, "field 'searchCourseTabTv'", TextView.class);
    searchCourseTabTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_teacher_tab_tv, "field 'searchTeacherTabTv' and method 'onClick'");
    target.searchTeacherTabTv = Utils.castView(view, R.id.search_teacher_tab_tv, "field 'searchTeacherTabTv'", TextView.class);
    searchTeacherTabTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_evaluation_tab_tv, "field 'searchEvaluationTabTv' and method 'onClick'");
    target.searchEvaluationTabTv = Utils.castView(view, R.id.search_evaluation_tab_tv, "field 'searchEvaluationTabTv'", TextView.class);
    searchEvaluationTabTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchVp = Utils.findRequiredViewAsType(source, R.id.search_vp, "field 'searchVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.searchEt = null;
    target.searchTv = null;
    target.searchCourseTabTv = null;
    target.searchTeacherTabTv = null;
    target.searchEvaluationTabTv = null;
    target.searchVp = null;

    // Uses the kept views, not the activity's fields, which were nulled above; passing null
    // removes the debounced listener.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    searchCourseTabTvView.setOnClickListener(null);
    searchCourseTabTvView = null;
    searchTeacherTabTvView.setOnClickListener(null);
    searchTeacherTabTvView = null;
    searchEvaluationTabTvView.setOnClickListener(null);
    searchEvaluationTabTvView = null;
  }
}
