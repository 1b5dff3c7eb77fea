/*
 * Connects HomeFragment to its layout. The constructor looks up each view by id under the root. It
 * casts each view to its field type and writes it into the fragment. For the seven clickable ids
 * it also keeps the view in a field of its own and sets a debouncing listener that forwards to
 * HomeFragment.onClick. unbind reverses this: it nulls the fragment's fields, then clears each
 * listener through the kept views. It can run once per binding.
 */
package com.mivavio.ZhiHuiEducation.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.widget.Banner;
import com.mivavio.ZhiHuiEducation.widget.ViewPagerForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds HomeFragment's views by id and wires the click ids to HomeFragment.onClick; unbind undoes
 * both (written by hand in the style of the generated bindings).
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private HomeFragment target;

  /**
   * Views that got a click listener are kept here because unbind nulls the fragment's fields
   * before it clears the listeners and still needs a way to reach these views.
   */
  private View searchIvView;
  private View scanIvView;
  private View courseMoreLayoutView;
  private View evaluationMoreLayoutView;
  private View subminSignedTvView;
  private View signedGenderTvView;
  private View unreadLayoutView;

  /**
   * Runs on the UI thread. Any id missing from the layout makes the Utils lookups throw, so the
   * layout must contain every id listed here.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps: findRequiredView gets the plain View so a listener can be
    // set on it, and castView then checks and converts it to the field's type.
    view = Utils.findRequiredView(source, R.id.search_iv, "field 'searchIv' and method 'onClick'");
    target.searchIv = Utils.castView(view, R.id.search_iv, "field 'searchIv'", ImageView.class);
    searchIvView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap reaches onClick once. Every clickable view here forwards to the same onClick, which
    // tells the views apart by the id it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_iv, "field 'scanIv' and method 'onClick'");
    target.scanIv = Utils.castView(view, R.id.scan_iv, "field 'scanIv'", ImageView.class);
    scanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept in this class.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.classifyRv = Utils.findRequiredViewAsType(source, R.id.classify_rv, "field 'classifyRv'", RecyclerView.class);
    target.courseRv = Utils.findRequiredViewAsType(source, R.id.course_rv, "field 'courseRv'", RecyclerView.class);
    target.tabRv = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'tabRv'", RecyclerView.class);
    target.recommendVp = Utils.findRequiredViewAsType(source, R.id.recommend_vp, "field 'recommendVp'", ViewPagerForScrollView.class);
    target.unreadTv = Utils.findRequiredViewAsType(source, R.id.unread_tv, "field 'unreadTv'", TextView.class);
    // The layout id is title_tv while the field is homeTitleTv, so renaming either side needs this
    // line changed to match.
    target.homeTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'homeTitleTv'", TextView.class);
    target.notifyLayout = Utils.findRequiredViewAsType(source, R.id.notify_layout, "field 'notifyLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.course_more_layout, "field 'courseMoreLayout' and method 'onClick'");
    target.courseMoreLayout = Utils.castView(view, R.id.course_more_layout, "field 'courseMoreLayout'", RelativeLayout.class);
    courseMoreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lineView = Utils.findRequiredViewAsType(source, R.id.line_view, "field 'lineView'", View.class);
    target.horizontalSl = Utils.findRequiredViewAsType(source, R.id.horizontal_sl, "field 'horizontalSl'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.evaluation_more_layout, "field 'evaluationMoreLayout' and method 'onClick'");
    target.evaluationMoreLayout = Utils.castView(view, R.id.evaluation_more_layout, "field 'evaluationMoreLayout'", RelativeLayout.class);
    evaluationMoreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.evaluationRv = Utils.findRequiredViewAsType(source, R.id.evaluation_rv, "field 'evaluationRv'", RecyclerView.class);
    target.unreadIv = Utils.findRequiredViewAsType(source, R.id.unread_iv, "field 'unreadIv'", ImageView.class);
    // A click on the view subminSignedTv forwards to HomeFragment.onClick like the other clickable
    // views.
    view = Utils.findRequiredView(source, R.id.submin_signed_tv, "field 'subminSignedTv' and method 'onClick'");
    target.subminSignedTv = Utils.castView(view, R.id.submin_signed_tv, "field 'subminSignedTv'", TextView.class);
    subminSignedTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signedPhoneEt = Utils.findRequiredViewAsType(source, R.id.signed_phone_et, "field 'signedPhoneEt'", EditText.class);
    target.signedOtherInfoEt = Utils.findRequiredViewAsType(source, R.id.signed_other_info_et, "field 'signedOtherInfoEt'", EditText.class);
    // signedGenderTv is clickable, while the other signed fields are EditTexts bound without
    // listeners.
    view = Utils.findRequiredView(source, R.id.signed_gender_tv, "field 'signedGenderTv' and method 'onClick'");
    target.signedGenderTv = Utils.castView(view, R.id.signed_gender_tv, "field 'signedGenderTv'", TextView.class);
    signedGenderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unread_layout, "field 'unreadLayout' and method 'onClick'");
    target.unreadLayout = Utils.castView(view, R.id.unread_layout, "field 'unreadLayout'", RelativeLayout.class);
    unreadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signedAgeEt = Utils.findRequiredViewAsType(source, R.id.signed_age_et, "field 'signedAgeEt'", EditText.class);
    target.signedNameEt = Utils.findRequiredViewAsType(source, R.id.signed_name_et, "field 'signedNameEt'", EditText.class);
  }

  /**
   * Releases the fragment's view references so they are not held after the view is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor filled, including those of the clickable views; those
    // views stay reachable only through the kept fields below.
    target.searchIv = null;
    target.scanIv = null;
    target.homeBanner = null;
    target.classifyRv = null;
    target.courseRv = null;
    target.tabRv = null;
    target.recommendVp = null;
    target.unreadTv = null;
    target.homeTitleTv = null;
    target.notifyLayout = null;
    target.courseMoreLayout = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.lineView = null;
    target.horizontalSl = null;
    target.evaluationMoreLayout = null;
    target.evaluationRv = null;
    target.unreadIv = null;
    target.subminSignedTv = null;
    target.signedPhoneEt = null;
    target.signedOtherInfoEt = null;
    target.signedGenderTv = null;
    target.unreadLayout = null;
    target.signedAgeEt = null;
    target.signedNameEt = null;

    // Each anonymous listener holds the fragment, so removing it from the view breaks the link
    // from view to fragment before the kept reference is dropped.
    searchIvView.setOnClickListener(null);
    searchIvView = null;
    scanIvView.setOnClickListener(null);
    scanIvView = null;
    courseMoreLayoutView.setOnClickListener(null);
    courseMoreLayoutView = null;
    evaluationMoreLayoutView.setOnClickListener(null);
    evaluationMoreLayoutView = null;
    subminSignedTvView.setOnClickListener(null);
    subminSignedTvView = null;
    signedGenderTvView.setOnClickListener(null);
    signedGenderTvView = null;
    unreadLayoutView.setOnClickListener(null);
    unreadLayoutView = null;
  }
}
