/*
 * Connects ChapterDirectoryFragment's directoyEx field to the view with id directoy_ex when
 * ButterKnife.bind runs, and clears that field again on unbind.
 */
package com.mivavio.ZhiHuiEducation.ui.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.widget.ExpandableListViewForScrollView;

public class ChapterDirectoryFragment_ViewBinding implements Unbinder {
  private ChapterDirectoryFragment target;

  @UiThread
  public ChapterDirectoryFragment_ViewBinding(ChapterDirectoryFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an ExpandableListViewForScrollView; the string names
    // the field in that error.
    target.directoyEx = Utils.findRequiredViewAsType(source, R.id.directoy_ex, "field 'directoyEx'", ExpandableListViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterDirectoryFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.directoyEx = null;
  }
}
