/*
 * Shows an expert's profile and lets the user pick per-session or per-hour billing, a quantity and
 * a remark, then starts payment. initView asks ConsultantPresenter for the detail.
 * getTeacherDetailSuccess then stores the bean that every price, pay and share action needs, and
 * resets the form to per-session with a fresh price. The start button asks the presenter for an
 * order, and consulantPaySuccess opens PayDialog with it. A PayEvent arriving over EventBus
 * (registered in initView, unregistered in onDestroy) opens ExpertPaySuccessActivity and closes
 * this screen.
 */
package com.mivavio.ZhiHuiEducation.ui.consultant.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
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
import com.mivavio.ZhiHuiEducation.ui.consultant.bean.TeacherDetailBean;
import com.mivavio.ZhiHuiEducation.ui.consultant.presenter.ConsultantPresenter;
import com.mivavio.ZhiHuiEducation.ui.consultant.viewer.IConsulantPayViewer;
import com.mivavio.ZhiHuiEducation.ui.consultant.viewer.ITeacherDetailViewer;
import com.mivavio.ZhiHuiEducation.ui.course.bean.PayBean;
import com.mivavio.ZhiHuiEducation.utils.BigDecimalUtils;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;
import com.mivavio.ZhiHuiEducation.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专家详情
 */
public class ExpertDetailActivity extends BaseActivity implements ITeacherDetailViewer, IConsulantPayViewer {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.expert_head_iv)
    ImageView expertHeadIv;
    @BindView(R.id.expert_name_tv)
    TextView expertNameTv;
    @BindView(R.id.expert_title_tv)
    TextView expertTitleTv;
    @BindView(R.id.count_charge_tv)
    TextView countChargeTv;
    @BindView(R.id.time_charge_tv)
    TextView timeChargeTv;
    @BindView(R.id.select_name_tv)
    TextView selectNameTv;
    @BindView(R.id.jian_iv)
    ImageView jianIv;
    @BindView(R.id.jia_iv)
    ImageView jiaIv;
    @BindView(R.id.remark_et)
    EditText remarkEt;
    @BindView(R.id.detail_show_iv)
    ImageView detailShowIv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.start_tv)
    TextView startTv;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.expert_sl)
    ScrollView expertSl;

    /**
     * Read from the launch Intent and used for the detail request, the share link and the extra
     * passed to the pay-success screen.
     */
    private String teacherId;// 专家id
    /**
     * Null until getTeacherDetailSuccess runs; while it is null, setTotalPrice, the start button
     * and the share button all return without doing anything.
     */
    private TeacherDetailBean bean;// 专家详情信息
    /**
     * Chooses which rate setTotalPrice multiplies by, and is sent to consulantPay as the mode
     * string; only 1 and 2 are ever assigned.
     */
    private int expertIndex = 1;// 专家计费模式（1：按次 2：按小时）

    @Override
    public int getLayoutRes() {
        return R.layout.activity_expert_detail;
    }

    @Override
    public void initView() {
        // Registration must come before any payment so onPaySuccessEvent can be delivered;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        teacherId = getIntent().getStringExtra("teacherId");
        // Pads the scroll view's top by the status bar height so the content starts below the
        // status bar.
        expertSl.setPadding(0, StatusBarUtil.statusBarHeight, 0, 0);
        StatusBarUtil.setStatusTextColor(false, this);
        // The indicator is hidden again in getTeacherDetailSuccess or in onError, whichever the
        // presenter calls back.
        showLoading();
        ConsultantPresenter.getInstance().getTeacherDetail(teacherId, this);
    }

    /**
     * Every id listed here is also wired in ExpertDetailActivity_ViewBinding, which forwards that
     * view's clicks to this method.
     */
    @OnClick({R.id.count_charge_tv, R.id.time_charge_tv, R.id.jian_iv, R.id.jia_iv, R.id.start_tv, R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switching mode keeps the current quantity and only reprices it with the other rate,
            // so 3 sessions become 3 hours when hourly billing is picked.
            case R.id.count_charge_tv:// 选择按次
                countChargeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kuang_s, 0);
                timeChargeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kuang_n, 0);
                expertIndex = 1;
                selectNameTv.setText("选择次数");
                setTotalPrice(0);
                break;

            case R.id.time_charge_tv:// 选择按时
                timeChargeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kuang_s, 0);
                countChargeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kuang_n, 0);
                expertIndex = 2;
                selectNameTv.setText("选择时长");
                setTotalPrice(0);
                break;

            // setTotalPrice keeps the quantity from going below 1.
            case R.id.jian_iv:// 减
                setTotalPrice(2);
                break;

            case R.id.jia_iv:// 加
                setTotalPrice(1);
                break;

            case R.id.start_tv:// 现在就开始
                // Ignored until the detail has loaded, because bean supplies the expert id for the
                // order.
                if (bean == null) return;
                showLoading();
                // The quantity is sent as countTv's text and the mode as "1" or "2"; the reply
                // arrives in consulantPaySuccess or onError.
                ConsultantPresenter.getInstance().consulantPay(KaApplication.getInstance().getUid(),
                        bean.getId(), expertIndex + "", countTv.getText().toString(),
                        remarkEt.getText().toString(), this);
                break;

            case R.id.tv_left:// 左边
                finish();
                break;

            case R.id.tv_right:// 分享
                // The share link embeds teacherId, while the name and image come from the loaded
                // bean.
                if (bean == null) return;
                new ShareDialog(this, String.format("http://www.expert-share.example/m/#/zxxq?id=%s&type=app", teacherId), getString(R.string.app_name),
                        bean.getName(), bean.getImage()).show();
                break;

        }
    }

    /**
     * 支付成功后跳转到支付成功页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PayEvent paySuccessEvent) {
        // Runs on the main thread for any PayEvent posted while this activity is registered; it
        // forwards teacherId and finishes this screen so Back does not return to it.
        startActivity(new Intent(this, ExpertPaySuccessActivity.class).putExtra("teacherId", teacherId));
        finish();
    }

    /**
     * 设置总价格
     *
     * @param type 操作方式（1 加 2 减 0 仅刷新价格）
     */
    public void setTotalPrice(int type) {
        // With no rates loaded there is nothing to price, so the quantity is left unchanged.
        if (bean == null) return;
        // countTv must hold a plain decimal integer, because parseInt throws on anything else.
        int count = Integer.parseInt(countTv.getText().toString());
        if (type == 1) {
            count = count + 1;
        } else if (type == 2) {
            // The minimum quantity is 1: a decrement at 1 returns early and leaves both the count
            // and the price untouched.
            if (count == 1) {
                return;
            }
            count = count - 1;
        }
        countTv.setText(count + "");
        // The price is quantity times the chosen rate, passed as strings to BigDecimalUtils.mul
        // with 2 as the last argument, then prefixed with ¥. For example, a plus tap at count 2
        // sets count 3 and shows ¥ followed by mul("3", rate, 2).
        if (expertIndex == 1) {
            priceTv.setText("¥" + BigDecimalUtils.mul(count + "", bean.getNumber_money(), 2));
        } else if (expertIndex == 2) {
            priceTv.setText("¥" + BigDecimalUtils.mul(count + "", bean.getTime_money(), 2));
        }
    }

    @Override
    public void getTeacherDetailSuccess(TeacherDetailBean bean) {
        hideLoading();
        // Stored before setTotalPrice is called below, since that method returns early while bean
        // is null.
        this.bean = bean;
        GlideUtils.setImageFillet(3, bean.getImage(), expertHeadIv);
        expertNameTv.setText(bean.getName());
        expertTitleTv.setText(bean.getThe_title());
        countChargeTv.setText(bean.getNumber_money() + "/次");
        timeChargeTv.setText(bean.getTime_money() + "/小时");
        // The intro image is cached on disk but skips the memory cache, and is set on detailShowIv
        // through a custom target once it is ready.
        Glide.with(this).asDrawable()
                .load(bean.getIntro_image())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true).dontAnimate()
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        detailShowIv.setImageDrawable(resource);
                    }
                });
        // Every load resets the form to per-session billing, the same as the count_charge_tv
        // branch, and reprices the current quantity.
        countChargeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kuang_s, 0);
        timeChargeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kuang_n, 0);
        expertIndex = 1;
        selectNameTv.setText("选择次数");
        setTotalPrice(0);
    }

    @Override
    public void consulantPaySuccess(PayBean bean) {
        hideLoading();
        String totalPrice = priceTv.getText().toString();
        // Drops the first character, the ¥ that setTotalPrice prepends, so PayDialog receives the
        // shown total as a bare number next to the server's order id and amount.
        String res = totalPrice.substring(1, totalPrice.length());
        new PayDialog(ExpertDetailActivity.this, bean.getOrder_id(), bean.getMoney(), res, true, true, 1).show();
    }

    @Override
    public void onError(BaseResponse baseResponse) {
        hideLoading();
        // Handles failures of both the detail request and the pay request by showing the server's
        // message.
        showToast(baseResponse.getMsg());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so PayEvents are no longer delivered to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
