/*
 * Binds CourseFragment's fields to the views in its layout and routes clicks on the three
 * clickable views to CourseFragment.onClick. The constructor looks up every view by id and keeps
 * the clickable ones in fields, because unbind needs them to detach the listeners. unbind clears
 * the fragment's view fields so the views can be released, and it may run only once.
 */
package com.mivavio.ZhiHuiEducation.ui.course;

import android.view.View;
import android.widget.ImageView;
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

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  private View view2131231535;

  private View view2131231062;

  private View view2131231064;

  @UiThread
  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted string names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.unreadTv = Utils.findRequiredViewAsType(source, R.id.unread_tv, "field 'unreadTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unread_layout, "field 'unreadLayout' and method 'onClick'");
    target.unreadLayout = Utils.castView(view, R.id.unread_layout, "field 'unreadLayout'", RelativeLayout.class);
    view2131231535 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start two
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_course_more_layout, "field 'goodCourseMoreLayout' and method 'onClick'");
    target.goodCourseMoreLayout = Utils.castView(view, R.id.good_course_more_layout, "field 'goodCourseMoreLayout'", RelativeLayout.class);
    view2131231062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goodCourseRv = Utils.findRequiredViewAsType(source, R.id.good_course_rv, "field 'goodCourseRv'", RecyclerView.class);
    target.moreRecommendedRv = Utils.findRequiredViewAsType(source, R.id.more_recommended_rv, "field 'moreRecommendedRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.group_buy_iv, "field 'groupBuyIv' and method 'onClick'");
    target.groupBuyIv = Utils.castView(view, R.id.group_buy_iv, "field 'groupBuyIv'", ImageView.class);
    view2131231064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.unreadTv = null;
    target.unreadLayout = null;
    target.goodCourseMoreLayout = null;
    target.goodCourseRv = null;
    target.moreRecommendedRv = null;
    target.refreshLayout = null;
    target.groupBuyIv = null;

    // Listeners are removed so the views no longer hold a reference back to the fragment.
    view2131231535.setOnClickListener(null);
    view2131231535 = null;
    view2131231062.setOnClickListener(null);
    view2131231062 = null;
    view2131231064.setOnClickListener(null);
    view2131231064 = null;
  }
}
