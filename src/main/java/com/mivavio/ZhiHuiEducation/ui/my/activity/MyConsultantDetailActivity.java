/*
 * Shows one consultation order. initView reads the consultant id, order id and type from the
 * intent built by GoToIntent, hides the start button for type 2, and asks MyPresenter for the
 * detail. The detail arrives in getConsultantDetailSuccess, which fills the views and caches the
 * bean in consultantDetailBean. Share and pay both read that cached bean, and neither opens its
 * dialog until it is set. A PayEvent on EventBus reloads the detail, switches the screen to type 2
 * and opens the pay-success screen; the registration made in initView is dropped in onDestroy.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.common.PayDialog;
import com.mivavio.ZhiHuiEducation.common.ShareDialog;
import com.mivavio.ZhiHuiEducation.event.PayEvent;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.consultant.activity.ExpertPaySuccessActivity;
import com.mivavio.ZhiHuiEducation.ui.my.bean.ConsultantDetailBean;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IConsultantDetailViewer;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;
import com.mivavio.ZhiHuiEducation.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的咨询详情
 */

public class MyConsultantDetailActivity extends BaseActivity implements IConsultantDetailViewer {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.consultant_deleta_title)
    RelativeLayout titleLayout;
    @BindView(R.id.consultant_detail_head_iv)
    ImageView consultantDetailHeadIv;
    @BindView(R.id.consultant_detail_name_tv)
    TextView consultantDetailNameTv;
    @BindView(R.id.consultant_detail_job_title_tv)
    TextView consultantDetailJobTitleTv;
    @BindView(R.id.consultant_detail_price_tv)
    TextView consultantDetailPriceTv;
    @BindView(R.id.consultant_detail_count_tv)
    TextView consultantDetailCountTv;
    @BindView(R.id.consultant_price_tv)
    TextView consultantPriceTv;
    @BindView(R.id.start_consultant_tv)
    TextView startConsultantTv;
    @BindView(R.id.detail_show_iv)
    ImageView detailShowIv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    private String consultantId;
    /**
     * Order id handed to PayDialog; set to an empty string once a PayEvent arrives.
     */
    private String orderId;
    private ConsultantDetailBean consultantDetailBean;
    /**
     * Order type from the intent: only type 1 lets the start button open the pay dialog, and type
     * 2 hides that button in initView.
     */
    private int type;

    /**
     * Builds the launch intent; these extra keys must match the ones initView reads back.
     */
    public static Intent GoToIntent(Context context, String consultantId, String orderId, int type) {
        Intent intent = new Intent(context, MyConsultantDetailActivity.class);
        intent.putExtra("consultantId", consultantId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusTextColor(false, this);
        // Pads the title bar by the status bar height so its contents sit below the status bar.
        titleLayout.setPadding(0, StatusBarUtil.statusBarHeight, 0, 0);
        consultantId = getIntent().getStringExtra("consultantId");
        orderId = getIntent().getStringExtra("orderId");
        // A missing type extra counts as 2, so the start button stays hidden unless the caller
        // passes another type.
        type = getIntent().getIntExtra("type", 2);
        if (type == 2) {
            startConsultantTv.setVisibility(View.GONE);
        }
        showLoading();
        MyPresenter.getInstance().getConsultantDetail(KaApplication.getInstance().getUid(), consultantId, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_consultant_detail;
    }

    @OnClick({R.id.tv_left, R.id.tv_right, R.id.start_consultant_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // consultantDetailBean is set only after the detail request succeeds, so a tap
                // before then does nothing.
                if (consultantDetailBean == null) {
                    return;
                }
                // The share text joins the consultant's name and title with a hyphen, e.g. name
                // "A" and title "B" give "A-B"; the consultant's image is used as the share image.
                new ShareDialog(this,
                        String.format("http://www.share-site.example/m/#/Consultationdetails_xp?id=%s&type=app", consultantId),
                        getString(R.string.app_name),
                        consultantDetailBean.getConsult_name() + "-" + consultantDetailBean.getThe_title(), consultantDetailBean.getConsult_image()).show();
                break;
            case R.id.start_consultant_tv:
                if (type == 1) {
                    if (consultantDetailBean == null) {
                        return;
                    }
                    // Reached only for type 1 once the detail has loaded; the amount passed is
                    // getMoney, the same value shown in consultantPriceTv.
                    new PayDialog(MyConsultantDetailActivity.this, orderId, "", consultantDetailBean.getMoney(), true, true, 1).show();
                }
                break;
        }
    }

    /**
     * Runs on the main thread, since it starts an activity. Setting type to 2 and clearing orderId
     * means a later tap on the start button no longer opens the pay dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PayEvent payEvent) {
        MyPresenter.getInstance().getConsultantDetail(KaApplication.getInstance().getUid(), consultantId, this);
        type = 2;
        orderId = "";
        startActivity(new Intent(this, ExpertPaySuccessActivity.class)
                .putExtra("teacherId", consultantDetailBean.getConsultteacher_id()));

    }

    @Override
    public void getConsultantDetailSuccess(ConsultantDetailBean detailBean) {
        hideLoading();
        consultantDetailBean = detailBean;
        GlideUtils.setImageFillet(3, detailBean.getConsult_image(), consultantDetailHeadIv);
        consultantDetailNameTv.setText(detailBean.getConsult_name());
        consultantDetailJobTitleTv.setText(detailBean.getThe_title());
        // Type "1" prices per session (/次) and any other type per hour (/小时); e.g. number_money
        // 100 with type "1" shows ￥100/次.
        consultantDetailPriceTv.setText(detailBean.getType().equals("1") ? "￥" + detailBean.getNumber_money() + "/次" :
                "￥" + detailBean.getNumber_money() + "/小时");
        // The count gets an x prefix, e.g. 3 shows as x3.
        consultantDetailCountTv.setText("x" + detailBean.getCount());
        remarkTv.setText("备注：" + detailBean.getRemark());
        // Loads the intro image as a Drawable into a custom target that sets it on detailShowIv,
        // caching on disk but skipping the memory cache, with no animation.
        Glide.with(this)
                .asDrawable()
                .load(detailBean.getIntro_image())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .dontAnimate()
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        detailShowIv.setImageDrawable(resource);
                    }
                });

        // getMoney is the order amount, the same value the start button passes to PayDialog.
        consultantPriceTv.setText("¥" + detailBean.getMoney());
    }

    @Override
    public void onError(BaseResponse errorResponse) {
        hideLoading();
        showToast(errorResponse.getMsg());
    }

    @Override
    protected void onDestroy() {
        // Drops the registration made in initView so PayEvents are no longer delivered to this
        // finished activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
