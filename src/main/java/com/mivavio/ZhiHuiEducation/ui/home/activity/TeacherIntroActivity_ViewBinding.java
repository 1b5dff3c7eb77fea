/*
 * Fills TeacherIntroActivity's annotated fields with views from its layout and routes clicks on
 * the five clickable views to its onClick. The constructor looks up each view by id under the
 * given root, assigns it to the matching field, and keeps a reference to each clickable view.
 * unbind reverses this by nulling the fields and detaching the listeners. Construction must come
 * after the layout is set, and unbind may run only once.
 */
package com.mivavio.ZhiHuiEducation.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.widget.ViewPagerForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherIntroActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null value marks the bindings as already released.
   */
  private TeacherIntroActivity target;

  /**
   * These views are held only so that unbind can detach their click listeners.
   */
  private View tvLeftView;
  private View teacherCourseNumView;
  private View teacherPlayNumView;
  private View teacherIntroView;
  private View courseIntroView;

  @UiThread
  public TeacherIntroActivity_ViewBinding(TeacherIntroActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherIntroActivity_ViewBinding(final TeacherIntroActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener drops clicks that arrive before the main thread runs the re-enable
    // posted by the last accepted click, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.teacherHeadIv = Utils.findRequiredViewAsType(source, R.id.teacher_head_iv, "field 'teacherHeadIv'", ImageView.class);
    target.teacherNameTv = Utils.findRequiredViewAsType(source, R.id.teacher_name_tv, "field 'teacherNameTv'", TextView.class);
    target.teacherTitleTv = Utils.findRequiredViewAsType(source, R.id.teacher_title_tv, "field 'teacherTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teacher_course_num_tv, "field 'teacherCourseNumTv' and method 'onClick'");
    target.teacherCourseNumTv = Utils.castView(view, R.id.teacher_course_num_tv, "field 'teacherCourseNumTv'", TextView.class);
    teacherCourseNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_play_num_tv, "field 'teacherPlayNumTv' and method 'onClick'");
    target.teacherPlayNumTv = Utils.castView(view, R.id.teacher_play_num_tv, "field 'teacherPlayNumTv'", TextView.class);
    teacherPlayNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_intro_tv, "field 'teacherIntroTv' and method 'onClick'");
    target.teacherIntroTv = Utils.castView(view, R.id.teacher_intro_tv, "field 'teacherIntroTv'", TextView.class);
    teacherIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_intro_tv, "field 'courseIntroTv' and method 'onClick'");
    target.courseIntroTv = Utils.castView(view, R.id.course_intro_tv, "field 'courseIntroTv'", TextView.class);
    courseIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Typed lookups throw if the view is missing or belongs to another class.
    target.introVp = Utils.findRequiredViewAsType(source, R.id.intro_vp, "field 'introVp'", ViewPagerForScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherIntroActivity target = this.target;
    // A second unbind fails here because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.teacherHeadIv = null;
    target.teacherNameTv = null;
    target.teacherTitleTv = null;
    target.teacherCourseNumTv = null;
    target.teacherPlayNumTv = null;
    target.teacherIntroTv = null;
    target.courseIntroTv = null;
    target.introVp = null;
    target.refreshLayout = null;

    // Each anonymous listener captures the activity as target, so detaching the listeners removes
    // their hold on it.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    teacherCourseNumView.setOnClickListener(null);
    teacherCourseNumView = null;
    teacherPlayNumView.setOnClickListener(null);
    teacherPlayNumView = null;
    teacherIntroView.setOnClickListener(null);
    teacherIntroView = null;
    courseIntroView.setOnClickListener(null);
    courseIntroView = null;
  }
}
