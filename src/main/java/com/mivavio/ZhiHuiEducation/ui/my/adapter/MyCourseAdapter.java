/*
 * Binds a list of course orders into RecyclerView rows. Orders with status "1" show as completed
 * with their pay time, and any other order shows a live countdown from its seconds-remaining
 * field. Each countdown's timer is stored on its holder, so a rebind can cancel it, and in a map
 * keyed by bind position, so clearAllTimer can stop them all. cancelOrder asks MyPresenter to
 * cancel on the server and removes the bean from the list on success. A countdown that reaches
 * zero removes its row the same way. No rows appear until setData supplies a list.
 */
package com.mivavio.ZhiHuiEducation.ui.my.adapter;

import android.app.Activity;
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
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.my.bean.MyCourseBean;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.ICancelCourseOrderViewer;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;
import com.mivavio.ZhiHuiEducation.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCourseAdapter extends RecyclerView.Adapter<MyCourseAdapter.MyCourseHolder> {
    private List<MyCourseBean.CourseBean> list;
    private Activity context;
    /**
     * Map from bind position to running countdown; the constructor replaces this initial map with
     * a fresh one.
     */
    private Map<Integer, CountDownTimer> countDownCounters = new HashMap<>();
    public MyCourseAdapter(Activity context) {
        this.context = context;
        countDownCounters = new HashMap<>();
    }

    public void setData(List<MyCourseBean.CourseBean> list) {
        // The caller's own list is kept and later shrunk in place by cancel and expiry.
        this.list = list;
        notifyDataSetChanged();
    }

    public void clearTimer(int position) {
        // Only cancels; the map entry stays until the caller removes it.
        if(countDownCounters != null && countDownCounters.size()>0 && countDownCounters.get(position) != null ){
            countDownCounters.get(position).cancel();
        }
    }

    @NonNull
    @Override
    public MyCourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_course,parent,false);
        return new MyCourseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCourseHolder holder, int position) {
        // Every field of a recycled holder is reset here, so no text or visibility from a previous
        // order stays visible.
        MyCourseBean.CourseBean bean = list.get(position);
        holder.orderNumTv.setText("订单号：" + bean.getOrder());
        // Only status "1" counts as completed; for any other status the countdown soon overwrites
        // this label with the remaining time.
        holder.orderStateTv.setText(bean.getStatus().equals("1") ? "已完成" : "待支付");
        GlideUtils.setImageFillet(3,bean.getCourse_image(), holder.coverIv);
        holder.titleTv.setText(bean.getCourse_name());
        holder.teacherNameTv.setText(bean.getTeacher_name());
        GlideUtils.setImageFillet(2,bean.getTeacher_image(), holder.teacherHeadIv);
        holder.commentLearningNumTv.setText(bean.getNumber() + "评论 丨 " + bean.getSales() + "学习");
        holder.priceTv.setText("¥" + bean.getPrice());
        // Stops the countdown this holder ran for its previous order, so it cannot keep writing
        // into orderStateTv.
        if(holder.timer != null){
            holder.timer.cancel();
        }
        if(bean.getStatus().equals("1")){
            //已完成
            holder.studyTv.setVisibility(View.VISIBLE);
            holder.cancelOrderTv.setVisibility(View.GONE);
            holder.payTv.setVisibility(View.GONE);
            holder.orderStateTv.setTextColor(context.getResources().getColor(R.color.color_888888));
            holder.orderTimeTv.setText(bean.getPaytime());
        }else {
            //待支付
            holder.studyTv.setVisibility(View.GONE);
            holder.cancelOrderTv.setVisibility(View.VISIBLE);
            holder.payTv.setVisibility(View.VISIBLE);
            holder.orderStateTv.setTextColor(context.getResources().getColor(R.color.colorRed));
            // The countdown starts before the creation time is set; both apply to unpaid rows
            // only.
            setViewTime(holder,bean.getSy_time(),position);
            holder.orderTimeTv.setText(bean.getCreatetime());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every row, paid or not, opens the course detail with the course id, order id and
                // mode 1.
                context.startActivity(CourseDetailActivity.GoToIntent(context,bean.getCourse_id(),bean.getOrder_id(),1));
            }
        });
        holder.cancelOrderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bind-time position is passed along, but removal uses the bean's current
                // index instead.
                cancelOrder(position,bean);

            }
        });
    }

    /**
     * Cancels the order on the server and, on success, removes the bean's row where it is then;
     * the position captured at bind time may be stale by then.
     */
    public void cancelOrder(int position,MyCourseBean.CourseBean bean) {
        // The uid comes from the application singleton and the order id from the bean; the
        // callback runs after the server answers.
        MyPresenter.getInstance().cancelCourseOrder(KaApplication.getInstance().getUid(), bean.getOrder_id(), new ICancelCourseOrderViewer() {
            @Override
            public void cancelOrderSuccess() {
                int index = list.indexOf(bean);
                if(index == -1){
                    return;
                }
                list.remove(index);
                notifyItemRemoved(index);
                // Rebinding from index to the end gives the rows that moved up fresh positions and
                // timers.
                notifyItemRangeChanged(index,list.size());
                // Stops the row's countdown and drops its entry.
                clearTimer(index);
                countDownCounters.remove(index);
            }

            @Override
            public void onError(BaseResponse response) {
                // A failed cancel leaves the list untouched and only shows the server's message.
                ToastUtil.showToastApplication(response.getMsg());
            }
        });
    }

    private void setViewTime(MyCourseHolder holder,String syTime,int position) {
        MyCourseBean.CourseBean bean = list.get(position);
        // Whole seconds left become milliseconds, so "600" counts ten minutes in one-second ticks;
        // a non-numeric value makes parseLong throw.
        final long time = Long.parseLong(syTime)*1000;
        holder.timer = new CountDownTimer(time,1000){
            @Override
            public void onTick(long l) {
                // Milliseconds left are truncated to seconds, so 59999 ms displays 00:00:59.
                holder.orderStateTv.setText(change(l/1000));
            }
            @Override
            public void onFinish() {
                holder.orderStateTv.setText("剩余00:00");
                // The expired order is removed from the list where it is now; one that was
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
        // The map keeps the timer under its bind position; a later bind at that position replaces
        // the entry.
        countDownCounters.put(position,holder.timer);
    }

    /**
     * Formats seconds as HH:MM:SS; 3725 gives 01:02:05. Exactly 3600 shows 01:00:00, and 3660
     * shows 01:01:00.
     */
    public String change(long time) {
        // Values of 36000 or more print unpadded hours, for example 10:00:00; below 3600 the hours
        // part is always 00.
        long h = 0;
        long m = 0;
        long s = 0;
        long temp = time % 3600;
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
        // For h, the branch values are a String and a long, and string concatenation turns both
        // into text.
        return (h<10 ? "0"+h : h) + ":"
                + (m<10 ? "0" + m : m + "")
                + ":"
                + (s<10 ? "0" + s : s + "");
    }

    public void clearAllTimer() {
        // Nothing happens while no countdown has been stored.
        if(countDownCounters != null && countDownCounters.size()>0){
            // Every stored timer is cancelled, whatever its key; removals leave gaps in the keys.
            for (CountDownTimer timer : countDownCounters.values()) {
                if(timer != null){
                    timer.cancel();
                }
            }
            countDownCounters.clear();
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData gives a list.
        if(list != null){
            return list.size();
        }
        return 0;
    }

    /**
     * Caches the views of item_my_course once per holder so each bind can set them without a
     * lookup.
     */
    public class MyCourseHolder extends RecyclerView.ViewHolder {
        //订单号
        TextView orderNumTv;
        //订单状态
        TextView orderStateTv;
        //封面
        ImageView coverIv;
        //标题
        TextView titleTv;
        //讲师头像
        ImageView teacherHeadIv;
        //讲师名字
        TextView teacherNameTv;
        //评论 丨 学习
        TextView commentLearningNumTv;
        //价格
        TextView priceTv;
        //订单时间
        TextView orderTimeTv;
        //开始学习
        TextView studyTv;
        //取消订单
        TextView cancelOrderTv;
        //支付
        TextView payTv;
        /**
         * Countdown of the unpaid order last bound to this holder; null until the holder first
         * shows one.
         */
        CountDownTimer timer;
        public MyCourseHolder(@NonNull View itemView) {
            super(itemView);
            orderNumTv = itemView.findViewById(R.id.order_num_tv);
            orderStateTv = itemView.findViewById(R.id.order_state_tv);
            coverIv = itemView.findViewById(R.id.item_mycourse_cover_iv);
            titleTv = itemView.findViewById(R.id.item_mycourse_title_tv);
            teacherHeadIv = itemView.findViewById(R.id.item_mycourse_teacher_head_iv);
            teacherNameTv = itemView.findViewById(R.id.item_mycourse_teacher_name_tv);
            commentLearningNumTv = itemView.findViewById(R.id.item_mycourse_comment_learning_num_tv);
            priceTv = itemView.findViewById(R.id.item_mycourse_price_tv);
            orderTimeTv = itemView.findViewById(R.id.order_time_tv);
            studyTv = itemView.findViewById(R.id.item_mycourse_study_tv);
            cancelOrderTv = itemView.findViewById(R.id.item_mycourse_cancel_order_tv);
            payTv = itemView.findViewById(R.id.item_mycourse_pay_tv);
        }
    }
}
