/*
 * Wires an AccountActivity's view fields to widgets in its layout and routes taps on the back and
 * save views to the activity's onClick, then undoes all of it in unbind. Each lookup throws if the
 * id is missing or the widget has a different type. unbind may run only once, because a second
 * call finds target already null and throws.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected and rejected.
   */
  private AccountActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's tvLeft field has been
   * cleared.
   */
  private View tvLeftView;

  private View saveTvView;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // Butter Knife's debouncing listener ignores further taps until the current one is handled,
    // then passes the tapped view to onClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.accountTitleTv = Utils.findRequiredViewAsType(source, R.id.account_title_tv, "field 'accountTitleTv'", TextView.class);
    target.accountEt = Utils.findRequiredViewAsType(source, R.id.account_et, "field 'accountEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onClick'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accountNameLayout = Utils.findRequiredViewAsType(source, R.id.account_name_layout, "field 'accountNameLayout'", LinearLayout.class);
    target.accountNameEt = Utils.findRequiredViewAsType(source, R.id.account_name_et, "field 'accountNameEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.accountTitleTv = null;
    target.accountEt = null;
    target.saveTv = null;
    target.accountNameLayout = null;
    target.accountNameEt = null;

    // Listeners are removed through the saved view references, because the matching fields on
    // target were nulled just above.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
