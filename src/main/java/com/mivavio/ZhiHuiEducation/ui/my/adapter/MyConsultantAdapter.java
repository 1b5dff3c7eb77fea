/*
 * Binds a list of consultation orders into RecyclerView rows. Orders with status "1" or "3" show
 * their pay time, and any other order shows a live countdown built from its seconds-remaining
 * field. Each countdown's CountDownTimer is kept in two places: on the holder, so a rebind can
 * cancel it, and in a map keyed by bind position, so clearAllTimer can stop them all. Cancelling
 * an order goes through the shared MyPresenter, and on success the bean is removed from the list.
 * A countdown that reaches zero removes its row the same way. Rows appear only after setData,
 * since getItemCount reports zero while the list is null.
 */
package com.mivavio.ZhiHuiEducation.ui.my.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.mivavio.ZhiHuiEducation.ui.consultant.activity.ExpertDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.MyConsultantDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.my.bean.MyConsultanBean;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.ICancelConsultanOrderViewer;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;
import com.mivavio.ZhiHuiEducation.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyConsultantAdapter extends RecyclerView.Adapter<MyConsultantAdapter.MyConsultantHolder> {
    private Context context;
    private List<MyConsultanBean.ConsultanBean> list;
    /**
     * Timers keyed by the adapter position they were started at; entries leave the map only on
     * cancel success, on expiry, or through clearAllTimer.
     */
    private Map<Integer, CountDownTimer> countDownCounters;
    public MyConsultantAdapter(Context context) {
        this.context = context;
        countDownCounters = new HashMap<>();
    }

    /**
     * Keeps the caller's list object itself, so the removals done on cancel or expiry change that
     * same list; then redraws every row.
     */
    public void setData(List<MyConsultanBean.ConsultanBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyConsultantHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_consultant,parent,false);
        return new MyConsultantHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyConsultantHolder holder, int position) {
         // Each bind resets text, button visibility, state colour and both click listeners for the
         // bean at this position, because holders are recycled between orders.
         MyConsultanBean.ConsultanBean bean = list.get(position);
        holder.numTv.setText("订单号："+bean.getOrder());
        GlideUtils.setImageFillet(3,bean.getConsult_image(), holder.coverIv);
        holder.nameTv.setText(bean.getConsult_name());
        holder.zhichengTv.setText(bean.getThe_title());
        // Type "1" appends the 次 suffix to the count, and any other type appends 小时.
        holder.consultantNumTv.setText(bean.getType().equals("1") ?"咨询模式："+bean.getCount()+"次":"咨询模式："+bean.getCount()+"小时");
        holder.priceTv.setText("¥"+bean.getMoney());
        // A recycled holder may still run a countdown for the order it showed before; cancelling
        // it stops that timer from writing into this row's stateTv.
        if(holder.timer!=null){
            holder.timer.cancel();
        }
        // Status "1" and "3" get the paid layout with a grey state; any other status, including
        // "2", is treated as unpaid and starts a countdown.
        if(bean.getStatus().equals("1") || bean.getStatus().equals("3")){
            //已付款
            holder.studyTv.setVisibility(View.VISIBLE);
            holder.cancelOrderTv.setVisibility(View.GONE);
            holder.payTv.setVisibility(View.GONE);
            holder.stateTv.setTextColor(context.getResources().getColor(R.color.color_888888));
            if(bean.getStatus().equals("1")){
                holder.stateTv.setText("已支付");
            }else if(bean.getStatus().equals("3")){
                holder.stateTv.setText("已完成");
            }
            holder.timeTv.setText(bean.getPaytime());
        }else {
            //待付款
            setViewTime(holder,bean.getSy_time(),position);
            holder.studyTv.setVisibility(View.GONE);
            holder.cancelOrderTv.setVisibility(View.VISIBLE);
            holder.payTv.setVisibility(View.VISIBLE);
            holder.stateTv.setTextColor(context.getResources().getColor(R.color.colorRed));
            holder.timeTv.setText(bean.getCreatetime());
        }

        // Status "1" opens the detail screen with no order id and mode 2, and status "2" opens it
        // with the order id and mode 1. Anything else, "3" included, opens the expert page by
        // teacher id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(bean.getStatus().equals("1")){
                    context.startActivity(MyConsultantDetailActivity.GoToIntent(context,bean.getId(),null,2));
                }else if(bean.getStatus().equals("2")){
                    context.startActivity(MyConsultantDetailActivity.GoToIntent(context,bean.getId(),bean.getOrder_id(),1));
                }else {
                    context.startActivity(new Intent(context,ExpertDetailActivity.class)
                            .putExtra("teacherId",bean.getConsultteacher_id()));
                }
            }
        });
        holder.cancelOrderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is looked up where it is when the reply comes, since rows above it may have
                // been removed since it was bound.
                MyPresenter.getInstance().cancelConsultanOrde(KaApplication.getInstance().getUid(),
                        bean.getOrder_id(), new ICancelConsultanOrderViewer() {
                            @Override
                            public void cancelConsultanOrderSuccess() {
                                // The bean is found by list.indexOf; -1 means it is already gone,
                                // for example because its countdown expired first.
                                int index = list.indexOf(bean);
                                if(index == -1){
                                    return;
                                }
                                list.remove(index);
                                notifyItemRemoved(index);
                                // Rebinding every row from index to the end refreshes the
                                // positions and timers captured by the rows that shifted up.
                                notifyItemRangeChanged(index,list.size());
                                // Stops the row's countdown and drops its map entry.
                                clearTimer(index);
                                countDownCounters.remove(index);
                            }

                            @Override
                            public void onError(BaseResponse response) {
                                // On failure the list is left unchanged and the server's message
                                // is shown as a toast.
                                ToastUtil.showToastApplication(response.getMsg());
                            }
                        });
            }
        });
    }

    @Override
    public int getItemCount() {
        if(list != null){
            return list.size();
        }
        return 0;
    }

    public class MyConsultantHolder extends RecyclerView.ViewHolder {
        //订单号
        TextView numTv;
        //使用状态
        TextView stateTv;
        ImageView coverIv;
        TextView nameTv;
        TextView zhichengTv;
        TextView consultantNumTv;
        TextView priceTv;
        TextView timeTv;
        TextView studyTv;
        //取消订单
        TextView cancelOrderTv;
        TextView payTv;
        /**
         * Countdown of the last unpaid order bound here; null until the holder first shows an
         * unpaid row, and cancelled but kept on later binds.
         */
        CountDownTimer timer;
        public MyConsultantHolder(@NonNull View itemView) {
            super(itemView);
            numTv = itemView.findViewById(R.id.consultant_num_tv);
            stateTv = itemView.findViewById(R.id.consultant_state_tv);
            coverIv = itemView.findViewById(R.id.item_myconsultant_cover_iv);
            nameTv = itemView.findViewById(R.id.item_myconsultant_name_tv);
            zhichengTv = itemView.findViewById(R.id.item_myconsultant_zhicheng_tv);
            consultantNumTv = itemView.findViewById(R.id.item_myconsultant_num_tv);
            priceTv = itemView.findViewById(R.id.item_myconsultant_price_tv);
            timeTv = itemView.findViewById(R.id.consultant_time_tv);
            studyTv = itemView.findViewById(R.id.item_myconsultant_study_tv);
            cancelOrderTv = itemView.findViewById(R.id.item_myconsultant_cancel_order_tv);
            payTv = itemView.findViewById(R.id.item_myconsultant_pay_tv);
        }
    }

    public void clearAllTimer() {
        // Does nothing when no timer was ever stored.
        if(countDownCounters != null && countDownCounters.size()>0){
            // Walks every stored timer, whatever its key, since removals leave gaps in the keys.
            for (CountDownTimer timer : countDownCounters.values()) {
                if(timer != null){
                    timer.cancel();
                }
            }
            // Only the map is emptied; holders keep their cancelled timers, which the next bind
            // cancels again harmlessly.
            countDownCounters.clear();
        }
    }

    /**
     * Cancels but does not remove the entry; callers drop the key themselves.
     */
    public void clearTimer(int position) {
        if(countDownCounters != null && countDownCounters.size()>0 && countDownCounters.get(position) != null ){
            countDownCounters.get(position).cancel();
        }
    }

    private void setViewTime(MyConsultantAdapter.MyConsultantHolder holder,String syTime,int position) {
        MyConsultanBean.ConsultanBean bean = list.get(position);
        // sy_time is whole seconds left, so "90" becomes 90000 ms counted down in 1000 ms ticks; a
        // non-numeric value makes Long.parseLong throw.
        final long time = Long.parseLong(syTime)*1000;
        holder.timer = new CountDownTimer(time,1000){
            @Override
            public void onTick(long l) {
                // Truncating division means 89999 ms left shows 00:01:29.
                holder.stateTv.setText(change(l/1000));
            }
            @Override
            public void onFinish() {
                holder.stateTv.setText("剩余00:00");
                // Removes the expired unpaid order from the list where it is now; one that was
                // cancelled or already removed is left alone.
                int index = list.indexOf(bean);
                if(index == -1){
                    return;
                }
                list.remove(index);
                notifyItemRemoved(index);
                notifyItemRangeChanged(index,list.size());
                countDownCounters.remove(index);
            }
        };
        holder.timer.start();
        // A later bind of an unpaid row at the same position replaces this entry.
        countDownCounters.put(position,holder.timer);
    }

    public String change(long time) {
        // Splits seconds into hours, minutes and seconds. 125 gives 00:02:05. At 36000 or more the
        // hours have two digits and get no padding, giving 10:00:00.
        long h = 0;
        long m = 0;
        long s = 0;
        long temp = time % 3600;
        // Exactly 3600 shows as 01:00:00, and 3660 as 01:01:00.
        if (time >= 3600) {
            h = time / 3600;
            if (temp != 0) {
                if (temp >= 60) {
                    m = temp / 60;
                    if (temp % 60 != 0) {
                        s = temp % 60;
                    }
                } else {
                    s = temp;
                }
            }
        } else {
            m = time / 60;
            if (time % 60 != 0) {
                s = time % 60;
            }
        }
        return (h<10 ? "0"+h : h) + ":"
                + (m<10 ? "0" + m : m + "")
                + ":"
                + (s<10 ? "0" + s : s + "");
    }
}
