/*
 * Lists system messages in item_system_msg rows with a title, content and time, and routes a tap
 * by the message's status string, which also picks the title and content suffix. setData stores
 * the list and refreshes; onBindViewHolder reads a MessageSystemBean by position, sets the texts,
 * then attaches the click routing. Every destination is keyed by the message's url_id.
 */
package com.mivavio.ZhiHuiEducation.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.consultant.activity.ExpertDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.evaluation.activity.EvaluationDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.home.bean.MessageSystemBean;
import com.mivavio.ZhiHuiEducation.ui.my.activity.MyConsultantDetailActivity;

import java.util.List;

/**
 * 系统消息列表
 */
public class MessageSystemAdapter extends RecyclerView.Adapter<MessageSystemAdapter.MessageSystemHolder> {

    private Context mContext;
    private List<MessageSystemBean> mList;

    public MessageSystemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<MessageSystemBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MessageSystemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_system_msg, parent, false);

        return new MessageSystemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageSystemHolder holder, int position) {
        MessageSystemBean bean = mList.get(position);

        // Only status "1" gets the "订单提醒" title; "0", "2", "3" and any other status get "系统提醒".
        if (bean.getStatus().equals("1")){
            holder.titleTv.setText("订单提醒");
        }else {
            holder.titleTv.setText("系统提醒");
        }
        // Status "0" shows content as is; any other status appends "  查看详情>>", so content "Paid"
        // with status "1" shows "Paid  查看详情>>".
        if (bean.getStatus().equals("0")){
            holder.contentTv.setText(bean.getContent());
        }else {
            holder.contentTv.setText(bean.getContent()+"  查看详情>>");
        }

        holder.timeTv.setText(bean.getCreatetime());

        // Reassigned on each bind so a recycled row routes by its current item. Status "1" opens
        // course detail, "2" a consultant screen, "3" evaluation detail, and any other status does
        // nothing; getStatus() is dereferenced here and above, so it is expected non-null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getStatus().equals("1")){
                    mContext.startActivity(CourseDetailActivity.GoToIntent(mContext,
                            bean.getUrl_id(), null, 2));
                }else if (bean.getStatus().equals("2")){
                    // consult_status "0" opens ExpertDetailActivity with url_id as "teacherId";
                    // other values open MyConsultantDetailActivity through GoToIntent.
                    if (bean.getConsult_status().equals("0")){
                        mContext.startActivity(new Intent(mContext, ExpertDetailActivity.class)
                                .putExtra("teacherId",bean.getUrl_id()));
                    }else {
                        mContext.startActivity(MyConsultantDetailActivity.GoToIntent(mContext,
                                bean.getUrl_id(), null, 2));
                    }
                }else if (bean.getStatus().equals("3")){
                    mContext.startActivity(EvaluationDetailActivity.GoToIntent(mContext,
                            bean.getUrl_id(), null, 1, 2));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero until setData supplies a list, so no row is bound before then.
        return mList != null ? mList.size() : 0;
    }

    public class MessageSystemHolder extends RecyclerView.ViewHolder {

        TextView timeTv;
        TextView titleTv;
        TextView contentTv;

        public MessageSystemHolder(@NonNull View itemView) {
            super(itemView);

            timeTv = itemView.findViewById(R.id.item_system_time_tv);
            titleTv = itemView.findViewById(R.id.item_system_title_tv);
            contentTv = itemView.findViewById(R.id.item_system_content_tv);
        }
    }
}
