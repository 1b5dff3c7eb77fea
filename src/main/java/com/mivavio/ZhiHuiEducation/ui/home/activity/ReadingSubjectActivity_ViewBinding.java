/*
 * Connects a ReadingSubjectActivity to its layout. Only the back view is routed to onClick; the
 * title, tab list, tab scroll strip and pager are stored in the activity's fields. unbind clears
 * those five fields, detaches the back listener, and throws on a second call.
 */
package com.mivavio.ZhiHuiEducation.ui.home.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.widget.ViewPagerForScrollView;

/**
 * Binds the screen's views by id and wires the click ids to onClick; unbind undoes both.
 */
public class ReadingSubjectActivity_ViewBinding implements Unbinder {
  private ReadingSubjectActivity target;

  private View tvLeftView;

  @UiThread
  public ReadingSubjectActivity_ViewBinding(ReadingSubjectActivity target) {
    // Looks views up under the decor view, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadingSubjectActivity_ViewBinding(final ReadingSubjectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // A click that arrives before the listener's posted re-enable runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabRv = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'tabRv'", RecyclerView.class);
    target.horizontalSl = Utils.findRequiredViewAsType(source, R.id.horizontal_sl, "field 'horizontalSl'", HorizontalScrollView.class);
    // Cast to the app's ViewPagerForScrollView, so a plain ViewPager under this id fails at bind
    // time.
    target.readingVp = Utils.findRequiredViewAsType(source, R.id.reading_vp, "field 'readingVp'", ViewPagerForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadingSubjectActivity target = this.target;
    // Guards against a second unbind, after which the fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tabRv = null;
    target.horizontalSl = null;
    target.readingVp = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
