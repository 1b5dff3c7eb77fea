/*
 * Connects a MessageActivity to its layout. The constructor looks up six views under a root view
 * and stores them in the activity's fields. Clicks on the back view, the system tab and the
 * discount tab all go to the activity's onClick. The three clickable views are also kept here so
 * unbind can detach their listeners. unbind also nulls the activity's fields, and it may run only
 * once per binding.
 */
package com.mivavio.ZhiHuiEducation.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

/**
 * Binds the screen's views by id and wires the click ids to onClick; unbind undoes both.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as already cleared.
   */
  private MessageActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's field holds the same view.
   */
  private View tvLeftView;
  private View systemTabTvView;
  private View discountTabTvView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this field and method if the id is absent under source;
    // the description string only feeds that message.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // All three listeners call the same onClick, which must tell the views apart by id.
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.system_tab_tv, "field 'systemTabTv' and method 'onClick'");
    target.systemTabTv = Utils.castView(view, R.id.system_tab_tv, "field 'systemTabTv'", TextView.class);
    systemTabTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.discount_tab_tv, "field 'discountTabTv' and method 'onClick'");
    target.discountTabTv = Utils.castView(view, R.id.discount_tab_tv, "field 'discountTabTv'", TextView.class);
    discountTabTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two lists are bound without click handlers, so unbind only nulls them.
    target.systemRv = Utils.findRequiredViewAsType(source, R.id.system_rv, "field 'systemRv'", RecyclerView.class);
    target.discountRv = Utils.findRequiredViewAsType(source, R.id.discount_rv, "field 'discountRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.systemTabTv = null;
    target.discountTabTv = null;
    target.systemRv = null;
    target.discountRv = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    systemTabTvView.setOnClickListener(null);
    systemTabTvView = null;
    discountTabTvView.setOnClickListener(null);
    discountTabTvView = null;
  }
}
