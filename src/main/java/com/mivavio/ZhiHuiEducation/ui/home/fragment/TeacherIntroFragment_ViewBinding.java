/*
 * Assigns TeacherIntroFragment's introWebview from the source view, throwing if that id is missing
 * or is not a NoScrollWebView. unbind clears the field again.
 */
package com.mivavio.ZhiHuiEducation.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.widget.NoScrollWebView;

public class TeacherIntroFragment_ViewBinding implements Unbinder {
  private TeacherIntroFragment target;

  @UiThread
  public TeacherIntroFragment_ViewBinding(TeacherIntroFragment target, View source) {
    this.target = target;

    target.introWebview = Utils.findRequiredViewAsType(source, R.id.intro_webview, "field 'introWebview'", NoScrollWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherIntroFragment target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introWebview = null;
  }
}
