/*
 * Connects a ScanActivity to its layout. The back view and the confirm view are stored and routed
 * to onClick, while the title and the code input are only stored. Both clickable views are kept
 * here so unbind can detach their listeners after nulling the four activity fields. unbind throws
 * if called twice.
 */
package com.mivavio.ZhiHuiEducation.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

/**
 * Binds the screen's views by id and wires the click ids to onClick; unbind undoes both.
 */
public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View tvLeftView;
  private View scanOkTvView;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    // Relies on the layout already being set, since lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The input is bound as an EditText because onClick reads its text.
    target.scanCodeEt = Utils.findRequiredViewAsType(source, R.id.scan_code_et, "field 'scanCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.scan_ok_tv, "field 'scanOkTv' and method 'onClick'");
    target.scanOkTv = Utils.castView(view, R.id.scan_ok_tv, "field 'scanOkTv'", TextView.class);
    scanOkTvView = view;
    // Back and confirm go to the same onClick, which tells them apart by view id. Repeat clicks
    // that arrive before the debounce re-enable runs are dropped.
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
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.scanCodeEt = null;
    target.scanOkTv = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    scanOkTvView.setOnClickListener(null);
    scanOkTvView = null;
  }
}
