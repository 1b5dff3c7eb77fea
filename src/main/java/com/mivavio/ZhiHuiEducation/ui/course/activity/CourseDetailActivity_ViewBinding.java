/*
 * Binds the course detail screen's views into a CourseDetailActivity and wires seven of them to
 * that activity's onClick(View), using ButterKnife helpers. The constructor looks up each id under
 * a root view and assigns the typed view to the matching activity field. Each clickable view is
 * also kept in this object so unbind can later detach its listener. unbind may run once after
 * construction: it nulls the activity's sixteen view fields and removes every listener set here,
 * and a second call fails.
 */
package com.mivavio.ZhiHuiEducation.ui.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.widget.StickyScrollView;
import com.mivavio.ZhiHuiEducation.widget.ViewPagerForScrollView;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CourseDetailActivity target;

  /**
   * Each ...ClickView field holds a view that got a click listener, because unbind nulls the
   * activity's fields before removing listeners and so needs its own reference.
   */
  private View tvLeftClickView;

  private View courseTab1ClickView;

  private View courseTab2ClickView;

  private View collectTvClickView;

  private View commentNumTvClickView;

  private View courseStateLayoutClickView;

  private View tvRightClickView;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException carrying the quoted description when
    // the id is missing or the view is not the given type, so a layout mismatch shows up at
    // binding time rather than as a null later.
    target.courseCoverIv = Utils.findRequiredViewAsType(source, R.id.course_cover_iv, "field 'courseCoverIv'", ImageView.class);
    // Clickable views are found untyped first so one reference can be cast into the field and also
    // given a listener; the description names both the field and the method so a missing id points
    // at both.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftClickView = view;
    // Every handler here passes the clicked view to the single onClick(View), which has to tell
    // the seven sources apart by that view. The debouncing base class drops further clicks until
    // it re-enables itself on a later main-thread turn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.courseDetailLayout = Utils.findRequiredViewAsType(source, R.id.course_detail_layout, "field 'courseDetailLayout'", RelativeLayout.class);
    target.courseTitleTv = Utils.findRequiredViewAsType(source, R.id.course_title_tv, "field 'courseTitleTv'", TextView.class);
    target.timeAndNumTv = Utils.findRequiredViewAsType(source, R.id.time_and_num_tv, "field 'timeAndNumTv'", TextView.class);
    target.coursePriceTv = Utils.findRequiredViewAsType(source, R.id.course_price_tv, "field 'coursePriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_tab1, "field 'courseTab1' and method 'onClick'");
    target.courseTab1 = Utils.castView(view, R.id.course_tab1, "field 'courseTab1'", TextView.class);
    courseTab1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_tab2, "field 'courseTab2' and method 'onClick'");
    target.courseTab2 = Utils.castView(view, R.id.course_tab2, "field 'courseTab2'", TextView.class);
    courseTab2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout's course_vp must be the project's ViewPagerForScrollView; a plain ViewPager there
    // would fail the type check and throw.
    target.courseVp = Utils.findRequiredViewAsType(source, R.id.course_vp, "field 'courseVp'", ViewPagerForScrollView.class);
    view = Utils.findRequiredView(source, R.id.collect_tv, "field 'collectTv' and method 'onClick'");
    target.collectTv = Utils.castView(view, R.id.collect_tv, "field 'collectTv'", TextView.class);
    collectTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_num_tv, "field 'commentNumTv' and method 'onClick'");
    target.commentNumTv = Utils.castView(view, R.id.comment_num_tv, "field 'commentNumTv'", TextView.class);
    commentNumTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.courseStateTv = Utils.findRequiredViewAsType(source, R.id.course_state_tv, "field 'courseStateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_state_layout, "field 'courseStateLayout' and method 'onClick'");
    target.courseStateLayout = Utils.castView(view, R.id.course_state_layout, "field 'courseStateLayout'", RelativeLayout.class);
    courseStateLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // scrollView and tabLayout get no listeners and are only handed to the activity for its own
    // use.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", StickyScrollView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here instead of acting on
    // an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any activity code that reads these view fields gets null.
    target.courseCoverIv = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.courseDetailLayout = null;
    target.courseTitleTv = null;
    target.timeAndNumTv = null;
    target.coursePriceTv = null;
    target.courseTab1 = null;
    target.courseTab2 = null;
    target.courseVp = null;
    target.collectTv = null;
    target.commentNumTv = null;
    target.courseStateTv = null;
    target.courseStateLayout = null;
    target.scrollView = null;
    target.tabLayout = null;

    // Listeners are removed through the saved references because the matching activity fields were
    // nulled above; afterwards clicks no longer reach the activity's onClick.
    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    courseTab1ClickView.setOnClickListener(null);
    courseTab1ClickView = null;
    courseTab2ClickView.setOnClickListener(null);
    courseTab2ClickView = null;
    collectTvClickView.setOnClickListener(null);
    collectTvClickView = null;
    commentNumTvClickView.setOnClickListener(null);
    commentNumTvClickView = null;
    courseStateLayoutClickView.setOnClickListener(null);
    courseStateLayoutClickView = null;
  }
}
