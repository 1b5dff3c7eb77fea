/*
 * Binds MyConsultantDetailActivity's fields to its views. The constructor resolves each required
 * id and assigns the typed view to the matching activity field. It attaches a click listener to
 * three of those views, all calling the same target.onClick. unbind later nulls every field and
 * detaches those three listeners. Because every lookup is required, a layout lacking any listed id
 * or holding a different view type fails at bind time with an exception naming the field.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

public class MyConsultantDetailActivity_ViewBinding implements Unbinder {
  private MyConsultantDetailActivity target;

  /**
   * The three clickable views are also held here as plain Views so unbind can remove their
   * listeners after the activity fields are cleared.
   */
  private View tvLeftView;
  private View tvRightView;
  private View startConsultantTvView;

  @UiThread
  public MyConsultantDetailActivity_ViewBinding(MyConsultantDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyConsultantDetailActivity_ViewBinding(final MyConsultantDetailActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: the cast result goes to the typed field, while the
    // raw view is kept for unbind.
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
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // tv_left, tv_right and start_consultant_tv all share target.onClick, so that method has to
    // tell them apart, for example by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field titleLayout is bound to the id consultant_deleta_title; renaming either side means
    // changing this lookup and its message too.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.consultant_deleta_title, "field 'titleLayout'", RelativeLayout.class);
    target.consultantDetailHeadIv = Utils.findRequiredViewAsType(source, R.id.consultant_detail_head_iv, "field 'consultantDetailHeadIv'", ImageView.class);
    target.consultantDetailNameTv = Utils.findRequiredViewAsType(source, R.id.consultant_detail_name_tv, "field 'consultantDetailNameTv'", TextView.class);
    target.consultantDetailJobTitleTv = Utils.findRequiredViewAsType(source, R.id.consultant_detail_job_title_tv, "field 'consultantDetailJobTitleTv'", TextView.class);
    target.consultantDetailPriceTv = Utils.findRequiredViewAsType(source, R.id.consultant_detail_price_tv, "field 'consultantDetailPriceTv'", TextView.class);
    target.consultantDetailCountTv = Utils.findRequiredViewAsType(source, R.id.consultant_detail_count_tv, "field 'consultantDetailCountTv'", TextView.class);
    target.consultantPriceTv = Utils.findRequiredViewAsType(source, R.id.consultant_price_tv, "field 'consultantPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_consultant_tv, "field 'startConsultantTv' and method 'onClick'");
    target.startConsultantTv = Utils.castView(view, R.id.start_consultant_tv, "field 'startConsultantTv'", TextView.class);
    startConsultantTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.detailShowIv = Utils.findRequiredViewAsType(source, R.id.detail_show_iv, "field 'detailShowIv'", ImageView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConsultantDetailActivity target = this.target;
    // Nulling this.target before the fields makes a second unbind hit the null check and throw
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.titleLayout = null;
    target.consultantDetailHeadIv = null;
    target.consultantDetailNameTv = null;
    target.consultantDetailJobTitleTv = null;
    target.consultantDetailPriceTv = null;
    target.consultantDetailCountTv = null;
    target.consultantPriceTv = null;
    target.startConsultantTv = null;
    target.detailShowIv = null;
    target.remarkTv = null;

    // Listeners are removed through the stored views, not through the activity fields already set
    // to null, which is why separate references were kept.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    startConsultantTvView.setOnClickListener(null);
    startConsultantTvView = null;
  }
}
