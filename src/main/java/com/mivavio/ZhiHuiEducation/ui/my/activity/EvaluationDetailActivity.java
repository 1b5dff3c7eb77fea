/*
 * Shows one evaluation's details and leads the user into taking it or paying for it. initView
 * reads the intent extras, registers with EventBus and asks EvaluationPresenter for the detail.
 * getEvaluationDetailSuccess fills the views and keeps the bean that the share and start buttons
 * need. Starting goes through startEvaluation, whose reply opens the evaluation or a paid-success
 * screen, or, when it holds no appraisal id, a PayDialog; a later PayEvent then repeats the start
 * request. The fields state and isBuy carry which of these paths is under way across the
 * asynchronous callbacks.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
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
import com.mivavio.ZhiHuiEducation.ui.evaluation.activity.EvaluationActivity;
import com.mivavio.ZhiHuiEducation.ui.evaluation.activity.PaySuccessActivity;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.EvaluationDetailBean;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.StartEvaluationBean;
import com.mivavio.ZhiHuiEducation.ui.evaluation.presenter.EvaluationPresenter;
import com.mivavio.ZhiHuiEducation.ui.evaluation.viewer.IEvaluationDetailViewer;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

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
    /**
     * Read from the intent in initView and sent with both the detail and the start requests, as
     * well as embedded in the share link.
     */
    private String evaluationId;
    /**
     * Only picks the title text: 1 gives the paid title, any other value the detail title.
     */
    private int type;

    /**
     * Null until getEvaluationDetailSuccess runs; onClick returns early while it is null.
     */
    private EvaluationDetailBean evaluationDetailBean;
    /**
     * Order handed to the PayDialog when state is 1; null if the launch intent carried no such
     * extra.
     */
    private String orderId;
    /**
     * Set when a start reply without an appraisal id opens a PayDialog, so the next successful
     * start after payment opens PaySuccessActivity instead of EvaluationActivity; cleared there.
     */
    private boolean isBuy;
    /**
     * Defaults to 2 when the extra is missing. With 1 the start button pays the existing order
     * first, and startEvaluationSuccess sets it to 2 once that paid start succeeds, so later
     * clicks take the normal start path.
     */
    private int state;

    /**
     * The extra keys written here must match the ones initView reads back.
     */
    public static Intent GoToIntent(Context context, String evaluationId, String orderId, int type, int state) {
        Intent intent = new Intent(context, EvaluationDetailActivity.class);
        intent.putExtra("evaluationId", evaluationId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        intent.putExtra("state", state);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_evaluation_detail;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so PayEvent posts reach onPaySuccessEvent
        // only while the activity exists.
        EventBus.getDefault().register(this);
        type = getIntent().getIntExtra("type", 0);
        state = getIntent().getIntExtra("state", 2);
        if (type == 1) {
            tvTitle.setText("付费测评");
        } else {
            tvTitle.setText("测评详情");
        }
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.share, 0);
        evaluationId = getIntent().getStringExtra("evaluationId");
        orderId = getIntent().getStringExtra("orderId");
        // The loading view is hidden again by either getEvaluationDetailSuccess or onError.
        showLoading();
        EvaluationPresenter.getInstance().getEvaluationDetail(evaluationId, this);
    }

    @OnClick({R.id.tv_left, R.id.tv_right, R.id.start_evaluation_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // Share and start need the detail, which a failed or pending request leaves null.
                if (evaluationDetailBean == null) {
                    return;
                }
                // The shared link carries only the evaluation id; the text and image come from the
                // loaded detail.
                String shareUrl = String.format("http://www.share-site.example/m/#/pcxq?id=%s&type=app", evaluationId);
                ShareDialog dialog = new ShareDialog(this, shareUrl, getString(R.string.app_name), evaluationDetailBean.getName(), evaluationDetailBean.getImage());
                dialog.show();
                break;
            case R.id.start_evaluation_tv:
                if (evaluationDetailBean == null) {
                    return;
                }
                // With state 1 an order already exists, so payment comes first and starting waits
                // for the PayEvent; otherwise the server is asked to start and its reply decides
                // whether payment is needed.
                if (state == 1) {
                    PayDialog payDialog = new PayDialog(this, orderId, "", evaluationDetailBean.getPrice(), true);
                    payDialog.show();
                } else {
                    showLoading();
                    EvaluationPresenter.getInstance().startEvaluation(evaluationId, KaApplication.getInstance().getUid(), this);
                }
                break;
        }
    }

    /**
     * Delivered on the main thread after a payment; the repeated start request's reply then finds
     * state 1 or isBuy set and opens PaySuccessActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PayEvent event) {
        EvaluationPresenter.getInstance().startEvaluation(evaluationId, KaApplication.getInstance().getUid(), this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getEvaluationDetailSuccess(EvaluationDetailBean evaluationDetailBean) {
        hideLoading();
        this.evaluationDetailBean = evaluationDetailBean;
        GlideUtils.setImages(evaluationDetailBean.getImage(), evaluationDetailCoverIv);
        evaluationDetailTitleTv.setText(evaluationDetailBean.getName());
        // The price is concatenated with the currency suffix, so a price of 30 shows as 30元.
        evaluationDetailPriceTv.setText(evaluationDetailBean.getPrice() + "元");
        // An empty or null intro hides its view rather than leaving a blank gap.
        if (TextUtils.isEmpty(evaluationDetailBean.getIntro())) {
            evaluationIntroTv.setVisibility(View.GONE);
        } else {
            evaluationIntroTv.setVisibility(View.VISIBLE);
            evaluationIntroTv.setText(evaluationDetailBean.getIntro());
        }
        // Loads the content image as a Bitmap with full disk caching; images taller than 3000
        // pixels go through setBitmapToImg, shorter ones are set directly.
        Glide.with(KaApplication.getInstance()).asBitmap().load(evaluationDetailBean.getContent_image())
                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).dontAnimate()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource.getHeight() > 3000) {
                            setBitmapToImg(resource);
                        } else {
                            evaluationDetailContentIv.setImageBitmap(resource);
                        }
                    }
                });
    }

    /**
     * 设置长图
     */
    private void setBitmapToImg(Bitmap resource) {
        // Re-encodes the bitmap as PNG so BitmapRegionDecoder can read it, decodes it in strips of
        // at most 3000 rows, then draws the strips one under another into a new bitmap of the same
        // size. For a 7500-pixel-high image nums is 2 and left is 1500, giving strips 0–3000,
        // 3000–6000 and 6000–7500. An IOException is only printed, leaving the content view
        // unchanged.
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // A recycled bitmap cannot be compressed, so the method returns and the view keeps
            // what it already showed.
            if (resource.isRecycled()) {
                return;
            }
            resource.compress(Bitmap.CompressFormat.PNG, 100, baos);
            InputStream inputStream = new ByteArrayInputStream(baos.toByteArray());
            // isShareable 设为 true
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(inputStream, true);
            int width = decoder.getWidth();
            int height = decoder.getHeight();
            // 每 3000 像素高度作为一张，进行分割
            int imgCut = 3000;
            // 计算出整个图片可以裁剪多少张
            int nums = height / imgCut;
            // 切分后余下的高度
            int left = height % imgCut;
            // 创建bitmap option
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 创建显示列表
            List<Bitmap> lst = new ArrayList<>();
            // 创建一个矩形对象
            Rect rect;
            // 创建游标
            int position;
            // 图片高度不足一个切分区域时直接使用原图
            if (nums == 0) {
                lst.add(resource);
            } else {
                rect = new Rect();
                position = 0;
                while (position < nums) {
                    rect.set(0, position * imgCut, width, (position + 1) * imgCut);
                    // 使用BitmapRegionDecoder的接口按照指定区域来获取个图片
                    lst.add(decoder.decodeRegion(rect, options));
                    position++;
                }
                // The remainder strip is added only when the height is not a multiple of 3000; at
                // exactly 6000, left is 0 and the two full strips cover everything.
                if (left > 0) {
                    rect.set(0, nums * imgCut, width, height);
                    lst.add(decoder.decodeRegion(rect, options));
                }
            }
            // All strips are already decoded, so the decoder can be released before drawing.
            decoder.recycle();
            // 创建新的图片
            Bitmap combinedBitmap = Bitmap.createBitmap(
                    width,
                    height,
                    Bitmap.Config.ARGB_8888
            );
            // 创建bitmap对应的画布
            Canvas canvas = new Canvas(combinedBitmap);
            Paint paint = new Paint();
            int top = 0;
            position = 0;
            // top moves down by each strip's real height, so the strips are stacked in the order
            // they were decoded. Each strip is recycled once drawn, because only the combined
            // bitmap is kept. The source bitmap stays in Glide's cache, so it is not recycled here.
            while (position < lst.size()) {
                Bitmap bitmap = lst.get(position);
                canvas.drawBitmap(bitmap, 0, top, paint);
                top += bitmap.getHeight();
                bitmap.recycle();
                position++;
            }
            evaluationDetailContentIv.setImageBitmap(combinedBitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startEvaluationSuccess(StartEvaluationBean startEvaluationBean) {
        hideLoading();
        // A non-empty appraisal id means the evaluation may go ahead; which screen opens depends
        // on how this request was reached.
        if (!TextUtils.isEmpty(startEvaluationBean.getAppraisalmy_id())) {
            // state 1 means this reply follows payment of the existing order; resetting it to 2
            // sends later clicks down the normal start path.
            if (state == 1) {
                startActivity(new Intent(this, PaySuccessActivity.class)
                        .putExtra("evaluationId", startEvaluationBean.getAppraisalmy_id()));
                state = 2;
            } else {
                // isBuy marks a reply that follows payment made through the dialog opened in the
                // else branch below.
                if (isBuy) {
                    startActivity(new Intent(this, PaySuccessActivity.class)
                            .putExtra("evaluationId", startEvaluationBean.getAppraisalmy_id()));
                    isBuy = false;
                } else {
                    startActivity(new Intent(this, EvaluationActivity.class)
                            .putExtra("evaluationId", startEvaluationBean.getAppraisalmy_id()));
                }
            }
        } else {
            // No appraisal id means payment is required: the dialog takes the order id and amount
            // from this reply and the price from the loaded detail, and isBuy makes the reply
            // after payment open PaySuccessActivity.
            PayDialog payDialog = new PayDialog(this, startEvaluationBean.getOrder_id(), startEvaluationBean.getMoney(), evaluationDetailBean.getPrice(), true);
            payDialog.show();
            isBuy = true;
        }
    }

    @Override
    public void onError(BaseResponse baseResponse) {
        // Any failed request ends the loading state and shows the server's message;
        // evaluationDetailBean stays as it was, so after a failed detail load the buttons do
        // nothing.
        hideLoading();
        showToast(baseResponse.getMsg());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
