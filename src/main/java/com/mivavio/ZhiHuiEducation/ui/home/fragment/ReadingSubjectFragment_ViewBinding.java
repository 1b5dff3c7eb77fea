/*
 * ButterKnife binding for ReadingSubjectFragment. The constructor finds the RecyclerView and the
 * SmartRefreshLayout by id in the inflated root and writes them into the fragment's fields. unbind
 * nulls both fields and can run only once.
 */
package com.mivavio.ZhiHuiEducation.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadingSubjectFragment_ViewBinding implements Unbinder {
  private ReadingSubjectFragment target;

  @UiThread
  public ReadingSubjectFragment_ViewBinding(ReadingSubjectFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or names a view of another type, so a layout change
    // fails at bind time rather than later.
    target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subject_rv, "field 'subjectRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadingSubjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectRv = null;
    target.refreshLayout = null;
  }
}
