/*
 * Shows one evaluation's details and starts it, taking the user through payment when the server
 * asks for it. initView reads the launch extras and asks the shared EvaluationPresenter for the
 * detail. getEvaluationDetailSuccess fills the views and stores the bean, which the share and
 * start buttons need. The start button either opens a PayDialog for an order that already exists
 * (state 1) or calls startEvaluation. startEvaluationSuccess then opens a result screen or a
 * payment dialog. A PayEvent received over EventBus repeats the start call, so the isBuy and state
 * flags decide where the second successful reply goes.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.EvaluationDetailBean;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.StartEvaluationBean;
import com.mivavio.ZhiHuiEducation.ui.evaluation.presenter.EvaluationPresenter;
import com.mivavio.ZhiHuiEducation.ui.evaluation.viewer.IEvaluationDetailViewer;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluationDetailActivity extends BaseActivity implements IEvaluationDetailViewer {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.evaluation_detail_cover_iv)
    ImageView evaluationDetailCoverIv;
    @BindView(R.id.evaluation_detail_title_tv)
    TextView evaluationDetailTitleTv;
    @BindView(R.id.evaluation_detail_price_tv)
    TextView evaluationDetailPriceTv;
    @BindView(R.id.evaluation_detail_content_iv)
    ImageView evaluationDetailContentIv;
    @BindView(R.id.start_evaluation_tv)
    TextView startEvaluationTv;
    @BindView(R.id.evaluation_intro_tv)
    TextView evaluationIntroTv;

    private String evaluationId;
    private EvaluationDetailBean evaluationDetailBean;
    /**
     * Becomes true when a start reply carried no record id and a payment dialog was shown. The
     * next successful start then goes to PaySuccessActivity instead of EvaluationActivity, and
     * this flag is reset.
     */
    private boolean isBuy;
    private int type;//type为1 是付费测评
    private int state;//state为1 时开始测评需先支付已有订单

    private String orderId;


    /**
     * 跳转
     */
    public static Intent GoToIntent(Context context, String evaluationId, String orderId,
                                    int type, int state) {
        // The extra keys here must match those read in initView. EvaluationResultsActivity passes
        // an empty orderId with type 2 and state 2.
        Intent intent = new Intent(context, EvaluationDetailActivity.class);
        intent.putExtra("evaluationId", evaluationId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        intent.putExtra("state", state);
        return intent;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onPaySuccessEvent only gets PayEvents
        // while this screen is alive.
        EventBus.getDefault().register(this);

        type = getIntent().getIntExtra("type", 0);
        // Defaults to 2 when the extra is absent, so only an explicit 1 takes the
        // pay-existing-order path.
        state = getIntent().getIntExtra("state", 2);
        if (type == 1) {
            tvTitle.setText("付费测评");
        } else {
            tvTitle.setText("测评详情");
        }
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.share, 0);

        evaluationId = getIntent().getStringExtra("evaluationId");
        orderId = getIntent().getStringExtra("orderId");

        // The loading indicator stays up until getEvaluationDetailSuccess or onError hides it.
        // Until the bean arrives, share and start taps return early.
        showLoading();
        EvaluationPresenter.getInstance().getEvaluationDetail(evaluationId, this);
    }


    @OnClick({R.id.tv_left, R.id.tv_right, R.id.start_evaluation_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left://返回
                finish();
                break;

            case R.id.tv_right://进行分享
                // The share dialog needs the name and image from the loaded detail, so the tap
                // does nothing before the detail has loaded.
                if (evaluationDetailBean == null) return;
                ShareDialog shareDialog = new ShareDialog(this, String.format("http://www.app-host.example/m/#/pcxq?id=%s&type=app", evaluationId), getString(R.string.app_name), evaluationDetailBean.getName(), evaluationDetailBean.getImage());
                shareDialog.show();
                break;

            case R.id.start_evaluation_tv://开始测评

                if (evaluationDetailBean == null) return;
                // State 1 pays the order passed in at launch, with the detail's price and an empty
                // money argument. The PayEvent that follows payment triggers startEvaluation.
                if (state == 1) {
                    PayDialog payDialog = new PayDialog(EvaluationDetailActivity.this, orderId, "", evaluationDetailBean.getPrice(), true, true, 2);
                    payDialog.show();
                } else {
                    showLoading();
                    EvaluationPresenter.getInstance().startEvaluation(evaluationId, KaApplication.getInstance().getUid(), this);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PayEvent paySuccessEvent) {
        // Reacts to any PayEvent posted while this activity is registered. It runs on the main
        // thread because the reply updates views and starts activities.
        EvaluationPresenter.getInstance().startEvaluation(evaluationId, KaApplication.getInstance().getUid(), this);
    }

    @Override
    public void getEvaluationDetailSuccess(EvaluationDetailBean evaluationDetailBean) {
        hideLoading();
        this.evaluationDetailBean = evaluationDetailBean;

        GlideUtils.setImages(evaluationDetailBean.getImage(), evaluationDetailCoverIv);
        evaluationDetailTitleTv.setText(evaluationDetailBean.getName());
        // For example, a price of 9.9 shows as "9.9元".
        evaluationDetailPriceTv.setText(evaluationDetailBean.getPrice() + "元");

        // An empty or null intro hides the view entirely, so it takes up no space.
        if (TextUtils.isEmpty(evaluationDetailBean.getIntro())) {
            evaluationIntroTv.setVisibility(View.GONE);
        } else {
            evaluationIntroTv.setVisibility(View.VISIBLE);
            evaluationIntroTv.setText(evaluationDetailBean.getIntro());
        }

        // The content image is loaded into a SimpleTarget and its drawable is set by hand. The
        // memory cache is skipped, but the disk cache keeps both source and transformed data, so
        // repeat loads still read from disk.
        Glide.with(this)
                .asDrawable()
                .load(evaluationDetailBean.getContent_image())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .dontAnimate()
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        evaluationDetailContentIv.setImageDrawable(resource);
                    }
                });
    }


    @Override
    public void startEvaluationSuccess(StartEvaluationBean startEvaluationBean) {
        hideLoading();
        // A non-empty record id means the evaluation can start. An empty one means the reply
        // carries an order id and an amount that must be paid first.
        if (!TextUtils.isEmpty(startEvaluationBean.getAppraisalmy_id())) {
            if (state == 1) {
                startActivity(new Intent(EvaluationDetailActivity.this, PaySuccessActivity.class)
                        .putExtra("evaluationId", startEvaluationBean.getAppraisalmy_id())
                        .putExtra("title", evaluationDetailTitleTv.getText().toString())
                        .putExtra("appraisalId", evaluationId));
                // Example: state 1 leads to the pay dialog, then a PayEvent, then a start with an
                // id, then PaySuccessActivity. Setting state to 2 makes a later tap call
                // startEvaluation directly instead of reopening the old order.
                state = 2;
            } else if (isBuy) {
                startActivity(new Intent(EvaluationDetailActivity.this, PaySuccessActivity.class)
                        .putExtra("evaluationId", startEvaluationBean.getAppraisalmy_id())
                        .putExtra("title", evaluationDetailTitleTv.getText().toString())
                        .putExtra("appraisalId", evaluationId));
                isBuy = false;
            } else {
                // No pending payment in this flow, so the user goes straight to the evaluation
                // screen. The screen's own id goes along as appraisalId.
                startActivity(new Intent(EvaluationDetailActivity.this, EvaluationActivity.class)
                        .putExtra("evaluationId", startEvaluationBean.getAppraisalmy_id())
                        .putExtra("title", evaluationDetailTitleTv.getText().toString())
                        .putExtra("appraisalId", evaluationId));
            }
        } else {
            // Example for state 2 on a paid item: the first tap returns no id, so this dialog
            // shows the returned order and money and isBuy becomes true. After payment, the
            // PayEvent repeats the call, which now returns an id, opens PaySuccessActivity and
            // clears isBuy.
            PayDialog payDialog = new PayDialog(EvaluationDetailActivity.this, startEvaluationBean.getOrder_id(), startEvaluationBean.getMoney(), evaluationDetailBean.getPrice(), true, true, 2);
            payDialog.show();
            isBuy = true;
        }
    }


    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initView. Without it, the bus would keep
        // delivering PayEvents to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_evaluation_detail;
    }
}
