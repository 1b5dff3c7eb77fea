/*
 * Shows the user's evaluation orders in a RecyclerView and runs a per-second countdown for each
 * order whose status is neither "1" nor "3". onBindViewHolder fills a row and cancels the holder's
 * previous timer. For pending rows it starts a new CountDownTimer via setViewTime, which also
 * stores the timer in countDownCounters under the bound position. A row leaves the list when a
 * cancel through MyPresenter succeeds or when its timer finishes; both cases find it with indexOf.
 */
package com.mivavio.ZhiHuiEducation.ui.my.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.evaluation.activity.EvaluationDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.my.bean.MyEvaluationBean;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.ICancelEvaluationOrderViewer;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;
import com.mivavio.ZhiHuiEducation.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyEvaluationAdapter extends RecyclerView.Adapter<MyEvaluationAdapter.MyEvaluationHolder> {

    private Context context;
    /**
     * Held by reference from setData, so rows removed on cancel or expiry also disappear from the
     * caller's list.
     */
    private List<MyEvaluationBean.EvaluationBean> list;

    //存放所有倒计时集合
    private Map<Integer, CountDownTimer> countDownCounters;

    public MyEvaluationAdapter(Context context) {
        this.context = context;
        countDownCounters = new HashMap<>();
    }

    /**
     * A null list is accepted and yields zero rows through getItemCount.
     */
    public void setData(List<MyEvaluationBean.EvaluationBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyEvaluationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_evaluation, parent, false);
        return new MyEvaluationHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyEvaluationHolder holder, int position) {
        MyEvaluationBean.EvaluationBean bean = list.get(position);
        holder.numTv.setText("订单号：" + bean.getOrder());
        GlideUtils.setImageFillet(3, bean.getImage(), holder.coverIv);
        holder.titleTv.setText(bean.getName());
        holder.priceTv.setText("¥" + bean.getPrice());
        // A recycled holder may still be running the timer of the row it showed before. Cancelling
        // it first stops that timer from writing its countdown into this row's state text.
        if (holder.timer != null) {
            holder.timer.cancel();
        }
        // Status "1" and "3" show the study button and payment time with no countdown. Every other
        // status, "2" included, shows cancel and pay buttons, red state text and a countdown.
        // getStatus() must be non-null, because equals is called on it.
        if (bean.getStatus().equals("1") || bean.getStatus().equals("3")) {
            holder.studyTv.setVisibility(View.VISIBLE);
            holder.cancelOrderTv.setVisibility(View.GONE);
            holder.payTv.setVisibility(View.GONE);
            holder.stateTv.setTextColor(context.getResources().getColor(R.color.color_888888));
            if (bean.getStatus().equals("1")) {
                holder.stateTv.setText("已支付");
            } else if (bean.getStatus().equals("3")) {
                holder.stateTv.setText("已完成");
            }
            holder.TimeTv.setText(bean.getPaytime());
        } else {
            holder.studyTv.setVisibility(View.GONE);
            holder.cancelOrderTv.setVisibility(View.VISIBLE);
            holder.payTv.setVisibility(View.VISIBLE);
            holder.stateTv.setTextColor(context.getResources().getColor(R.color.colorRed));
            // For these rows the state text is written only by the countdown ticks.
            setViewTime(holder, bean.getSy_time(), position);
            holder.TimeTv.setText(bean.getCreatetime());
        }
        // The target depends on status: "2" opens the detail with the order id, "3" and "1" open
        // it with an empty order id and different numeric flags, and any other status does
        // nothing. The captured bean keeps the listener tied to this order even after rows shift.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getStatus().equals("2")) {
                    context.startActivity(EvaluationDetailActivity.GoToIntent(context, bean.getAppraisal_id(), bean.getOrder_id(), 1, 1));
                } else {
                    if (bean.getStatus().equals("3")) {
                        context.startActivity(EvaluationDetailActivity.GoToIntent(context, bean.getAppraisal_id(), "", 1, 2));
                    } else if (bean.getStatus().equals("1")) {
                        context.startActivity(EvaluationDetailActivity.GoToIntent(context, bean.getAppraisal_id(), "", 2, 2));
                    }
                }
            }
        });
        holder.cancelOrderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the success callback removes the row; until then the list is unchanged.
                MyPresenter.getInstance().cancelEvaluationOrder(KaApplication.getInstance().getUid(), bean.getOrder_id(), new ICancelEvaluationOrderViewer() {
                    @Override
                    public void cancelEvaluationOrderSuccess() {
                        // The row is looked up where it is now, since earlier rows may have been
                        // removed after it was bound; its countdown is stopped with it.
                        int index = list.indexOf(bean);
                        if (index == -1) {
                            return;
                        }
                        list.remove(index);
                        notifyItemRemoved(index);
                        //刷新删除位置之后的条目，使其位置保持一致
                        notifyItemRangeChanged(index, list.size());
                        CountDownTimer timer = countDownCounters.remove(index);
                        if (timer != null) {
                            timer.cancel();
                        }
                    }

                    @Override
                    public void onError(BaseResponse response) {
                        // On failure the row stays and the server's message is shown as a toast.
                        ToastUtil.showToastApplication(response.getMsg());
                    }
                });
            }
        });
    }

    /**
     * sy_time is the remaining time in whole seconds as text. Long.parseLong throws
     * NumberFormatException if it is null or not an integer.
     */
    private void setViewTime(MyEvaluationAdapter.MyEvaluationHolder holder, String
            sy_time, int position) {
        // The bean is captured so that onFinish can find the row by identity, whatever its
        // position has become.
        MyEvaluationBean.EvaluationBean bean = list.get(position);

        // For example, "90" gives 90000 ms, ticking every 1000 ms.
        long time = Long.parseLong(sy_time) * 1000;

        holder.timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division drops the fraction, so 89500 ms left shows as 89 seconds.
                holder.stateTv.setText(change(l / 1000));
            }

            @Override
            public void onFinish() {
                holder.stateTv.setText("剩余00:00");
                // On expiry the row is removed from the list where it is now, the same way as a
                // successful cancel; one already removed is left alone.
                int index = list.indexOf(bean);
                if (index == -1) {
                    return;
                }
                list.remove(index);
                notifyItemRemoved(index);
                //刷新删除位置之后的条目，使其位置保持一致
                notifyItemRangeChanged(index, list.size());
                countDownCounters.remove(index);
            }
        };
        holder.timer.start();
        //将当前倒计时加入map，以位置为键
        countDownCounters.put(position, holder.timer);

    }


    /**
     * Cancels each timer in the map, then empties it. An empty map is left as is.
     */
    public void clearAllTimer() {
        if (countDownCounters != null && countDownCounters.size() > 0) {
            for (CountDownTimer timer : countDownCounters.values()) {
                if (timer != null) {
                    timer.cancel();
                }
            }
            countDownCounters.clear();
        }
    }

    /**
     * Formats seconds as HH:MM:SS. For example, 3725 gives hour 1 and remainder 125, so minute 2
     * and second 5: "01:02:05". 3600 has remainder 0, giving "01:00:00". 3630 has remainder 30,
     * below 60, so minute stays 0: "01:00:30". 125 takes the under-an-hour branch: "00:02:05".
     */
    public String change(long times) {
        long hour = 0, minute = 0, second = 0;
        second = times % 60;
        long hh = times % (60 * 60);
        if (times >= 60 * 60) {
            hour = times / (60 * 60);
            if (hh != 0) {
                if (hh >= 60) {
                    minute = hh / 60;
                    second = hh % 60;
                    if (second == 0) second = 0;
                }
            } else {
                minute = 0;
                second = 0;
            }
        } else {
            minute = times / 60;
            second = times % 60;
            if (second != 0) hour = 0;
            else {
                hour = 0;
                second = 0;
            }
        }
        StringBuilder sb = new StringBuilder();
        // Padding only adds a leading zero, so 360000 seconds prints as "100:00:00".
        sb.append(hour < 10 ? "0" + hour : hour).append(":").
                append(minute < 10 ? "0" + minute : minute + "").append(":")
                .append(second < 10 ? "0" + second : second + "");
        return sb.toString();
    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class MyEvaluationHolder extends RecyclerView.ViewHolder {

        /**
         * Replaced on each bind of a pending row and cancelled on every bind, so a holder drives
         * at most one live countdown it knows about.
         */
        CountDownTimer timer;
        TextView numTv, stateTv, titleTv, priceTv, TimeTv, studyTv, cancelOrderTv, payTv;
        ImageView coverIv;

        public MyEvaluationHolder(@NonNull View itemView) {
            super(itemView);
            numTv = itemView.findViewById(R.id.evaluation_num_tv);
            stateTv = itemView.findViewById(R.id.evaluation_state_tv);
            coverIv = itemView.findViewById(R.id.item_myevaluation_cover_iv);
            titleTv = itemView.findViewById(R.id.item_myevaluation_title_tv);
            priceTv = itemView.findViewById(R.id.item_myevaluation_price_tv);
            TimeTv = itemView.findViewById(R.id.evaluation_time_tv);
            studyTv = itemView.findViewById(R.id.item_myevaluation_study_tv);
            cancelOrderTv = itemView.findViewById(R.id.item_myevaluation_cancel_order_tv);
            payTv = itemView.findViewById(R.id.item_myevaluation_pay_tv);

        }
    }
}
