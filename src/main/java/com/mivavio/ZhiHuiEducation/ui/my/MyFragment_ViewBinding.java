package com.mivavio.ZhiHuiEducation.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View userHeadIvView;
  private View myRecordTvView;
  private View myConsultantTvView;
  private View becomeVipTvView;
  private View vipExpireTvView;
  private View userLayoutView;
  private View myCourseTvView;
  private View myWalletTvView;
  private View myCollectTvView;
  private View myTeamTvView;
  private View myPosterTvView;
  private View myEvaluationTvView;
  private View contactUsTvView;
  private View aboutUsTvView;
  private View settingTvView;
  private View unreadLayoutView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_head_iv, "field 'userHeadIv' and method 'onClick'");
    target.userHeadIv = Utils.castView(view, R.id.user_head_iv, "field 'userHeadIv'", ImageView.class);
    userHeadIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.userPhoneTv = Utils.findRequiredViewAsType(source, R.id.user_phone_tv, "field 'userPhoneTv'", TextView.class);
    target.jiantouIv = Utils.findRequiredViewAsType(source, R.id.jiantou_iv, "field 'jiantouIv'", ImageView.class);
    target.myMoneyTv = Utils.findRequiredViewAsType(source, R.id.my_money_tv, "field 'myMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_record_tv, "field 'myRecordTv' and method 'onClick'");
    target.myRecordTv = Utils.castView(view, R.id.my_record_tv, "field 'myRecordTv'", TextView.class);
    myRecordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_consultant_tv, "field 'myConsultantTv' and method 'onClick'");
    target.myConsultantTv = Utils.castView(view, R.id.my_consultant_tv, "field 'myConsultantTv'", TextView.class);
    myConsultantTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.become_vip_tv, "field 'becomeVipTv' and method 'onClick'");
    target.becomeVipTv = Utils.castView(view, R.id.become_vip_tv, "field 'becomeVipTv'", TextView.class);
    becomeVipTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_expire_tv, "field 'vipExpireTv' and method 'onClick'");
    target.vipExpireTv = Utils.castView(view, R.id.vip_expire_tv, "field 'vipExpireTv'", TextView.class);
    vipExpireTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vipLayout = Utils.findRequiredViewAsType(source, R.id.vip_layout, "field 'vipLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.user_layout, "field 'userLayout' and method 'onClick'");
    target.userLayout = Utils.castView(view, R.id.user_layout, "field 'userLayout'", LinearLayout.class);
    userLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_course_tv, "field 'myCourseTv' and method 'onClick'");
    target.myCourseTv = Utils.castView(view, R.id.my_course_tv, "field 'myCourseTv'", TextView.class);
    myCourseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_tv, "field 'myWalletTv' and method 'onClick'");
    target.myWalletTv = Utils.castView(view, R.id.my_wallet_tv, "field 'myWalletTv'", TextView.class);
    myWalletTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collect_tv, "field 'myCollectTv' and method 'onClick'");
    target.myCollectTv = Utils.castView(view, R.id.my_collect_tv, "field 'myCollectTv'", TextView.class);
    myCollectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_team_tv, "field 'myTeamTv' and method 'onClick'");
    target.myTeamTv = Utils.castView(view, R.id.my_team_tv, "field 'myTeamTv'", TextView.class);
    myTeamTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_poster_tv, "field 'myPosterTv' and method 'onClick'");
    target.myPosterTv = Utils.castView(view, R.id.my_poster_tv, "field 'myPosterTv'", TextView.class);
    myPosterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_evaluation_tv, "field 'myEvaluationTv' and method 'onClick'");
    target.myEvaluationTv = Utils.castView(view, R.id.my_evaluation_tv, "field 'myEvaluationTv'", TextView.class);
    myEvaluationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_tv, "field 'contactUsTv' and method 'onClick'");
    target.contactUsTv = Utils.castView(view, R.id.contact_us_tv, "field 'contactUsTv'", TextView.class);
    contactUsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_tv, "field 'aboutUsTv' and method 'onClick'");
    target.aboutUsTv = Utils.castView(view, R.id.about_us_tv, "field 'aboutUsTv'", TextView.class);
    aboutUsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv, "field 'settingTv' and method 'onClick'");
    target.settingTv = Utils.castView(view, R.id.setting_tv, "field 'settingTv'", TextView.class);
    settingTvView = view;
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
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.unreadTv = Utils.findRequiredViewAsType(source, R.id.unread_tv, "field 'unreadTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeadIv = null;
    target.userNameTv = null;
    target.userPhoneTv = null;
    target.jiantouIv = null;
    target.myMoneyTv = null;
    target.myRecordTv = null;
    target.myConsultantTv = null;
    target.becomeVipTv = null;
    target.vipExpireTv = null;
    target.vipLayout = null;
    target.userLayout = null;
    target.myCourseTv = null;
    target.myWalletTv = null;
    target.myCollectTv = null;
    target.myTeamTv = null;
    target.myPosterTv = null;
    target.myEvaluationTv = null;
    target.contactUsTv = null;
    target.aboutUsTv = null;
    target.settingTv = null;
    target.unreadLayout = null;
    target.refreshLayout = null;
    target.unreadTv = null;

    userHeadIvView.setOnClickListener(null);
    userHeadIvView = null;
    myRecordTvView.setOnClickListener(null);
    myRecordTvView = null;
    myConsultantTvView.setOnClickListener(null);
    myConsultantTvView = null;
    becomeVipTvView.setOnClickListener(null);
    becomeVipTvView = null;
    vipExpireTvView.setOnClickListener(null);
    vipExpireTvView = null;
    userLayoutView.setOnClickListener(null);
    userLayoutView = null;
    myCourseTvView.setOnClickListener(null);
    myCourseTvView = null;
    myWalletTvView.setOnClickListener(null);
    myWalletTvView = null;
    myCollectTvView.setOnClickListener(null);
    myCollectTvView = null;
    myTeamTvView.setOnClickListener(null);
    myTeamTvView = null;
    myPosterTvView.setOnClickListener(null);
    myPosterTvView = null;
    myEvaluationTvView.setOnClickListener(null);
    myEvaluationTvView = null;
    contactUsTvView.setOnClickListener(null);
    contactUsTvView = null;
    aboutUsTvView.setOnClickListener(null);
    aboutUsTvView = null;
    settingTvView.setOnClickListener(null);
    settingTvView = null;
    unreadLayoutView.setOnClickListener(null);
    unreadLayoutView = null;
  }
}
