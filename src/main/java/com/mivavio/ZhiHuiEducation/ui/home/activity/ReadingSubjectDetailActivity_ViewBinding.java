/*
 * Connects a ReadingSubjectDetailActivity to its layout. Three views (back, like and share) are
 * looked up, stored and routed to the same onClick. Four more (the title, the article title text,
 * the source text and the web view) are only stored. The three clickable views are also kept here
 * so unbind can detach their listeners after nulling all seven activity fields; a second unbind
 * throws.
 */
package com.mivavio.ZhiHuiEducation.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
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
public class ReadingSubjectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a null here marks a binding that is already undone.
   */
  private ReadingSubjectDetailActivity target;

  private View tvLeftView;
  private View readingLikeTvView;
  private View readingShareTvView;

  @UiThread
  public ReadingSubjectDetailActivity_ViewBinding(ReadingSubjectDetailActivity target) {
    // Uses the decor view as the root; the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadingSubjectDetailActivity_ViewBinding(final ReadingSubjectDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this text when the id is missing, so a
    // layout without the like or share view fails at bind time rather than on click.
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
    target.readingTitleTv = Utils.findRequiredViewAsType(source, R.id.reading_title_tv, "field 'readingTitleTv'", TextView.class);
    target.readingSourceTv = Utils.findRequiredViewAsType(source, R.id.reading_source_tv, "field 'readingSourceTv'", TextView.class);
    target.readingWebview = Utils.findRequiredViewAsType(source, R.id.reading_webview, "field 'readingWebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.reading_like_tv, "field 'readingLikeTv' and method 'onClick'");
    target.readingLikeTv = Utils.castView(view, R.id.reading_like_tv, "field 'readingLikeTv'", TextView.class);
    readingLikeTvView = view;
    // Like and share use the same onClick as back, so that method must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reading_share_tv, "field 'readingShareTv' and method 'onClick'");
    target.readingShareTv = Utils.castView(view, R.id.reading_share_tv, "field 'readingShareTv'", TextView.class);
    readingShareTvView = view;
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
    ReadingSubjectDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.readingTitleTv = null;
    target.readingSourceTv = null;
    target.readingWebview = null;
    target.readingLikeTv = null;
    target.readingShareTv = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    readingLikeTvView.setOnClickListener(null);
    readingLikeTvView = null;
    readingShareTvView.setOnClickListener(null);
    readingShareTvView = null;
  }
}
