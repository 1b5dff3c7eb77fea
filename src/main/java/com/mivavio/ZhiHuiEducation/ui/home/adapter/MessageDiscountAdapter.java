/*
 * Lists promotional messages in item_discount_msg rows with cover, title, intro and creation time,
 * and routes a tap by the message's type string. setData stores the list and refreshes;
 * onBindViewHolder reads a MessageDiscountBean by position, sets the click routing first and then
 * fills the views. The same type decides both whether the intro gets a "查看详情>>" suffix and where
 * the tap leads.
 */
package com.mivavio.ZhiHuiEducation.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.consultant.activity.ExpertDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.evaluation.activity.EvaluationDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.MessageDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.home.bean.MessageDiscountBean;
import com.mivavio.ZhiHuiEducation.ui.my.activity.MyConsultantDetailActivity;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;
import com.mivavio.ZhiHuiEducation.utils.Utils;

import java.util.List;

/**
 * 优惠消息列表
 */
public class MessageDiscountAdapter extends RecyclerView.Adapter<MessageDiscountAdapter.MessageDiscountsHolder> {

    private Context mContext;
    private List<MessageDiscountBean> mList;

    public MessageDiscountAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<MessageDiscountBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MessageDiscountsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_discount_msg, parent, false);

        return new MessageDiscountsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageDiscountsHolder holder, int position) {
        MessageDiscountBean bean = mList.get(position);

        // Routing by type: "1" course detail by course_id, "2" message detail with the "messageId"
        // extra, "3" a consultant screen, "4" evaluation detail also keyed by course_id, "5" the
        // item url handed to Utils.goBrowser; "0" and any other value do nothing. The listener is
        // replaced on each bind so recycled rows follow their current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getType().equals("1")) {
                    mContext.startActivity(CourseDetailActivity.GoToIntent(mContext,
                            bean.getCourse_id(), null, 2));
                }else if (bean.getType().equals("2")) {
                    mContext.startActivity(new Intent(mContext, MessageDetailActivity.class)
                            .putExtra("messageId",bean.getMessageactivity_id()));
                }else if (bean.getType().equals("3")) {
                    // consult_status "0" opens ExpertDetailActivity with the consultant id as
                    // "teacherId"; any other value opens MyConsultantDetailActivity through its
                    // GoToIntent with the same id.
                    if (bean.getConsult_status().equals("0")){
                        mContext.startActivity(new Intent(mContext, ExpertDetailActivity.class)
                                .putExtra("teacherId",bean.getConsultteacher_id()));
                    }else {
                        mContext.startActivity(MyConsultantDetailActivity.GoToIntent(mContext,
                                bean.getConsultteacher_id(), null, 2));
                    }
                }else if (bean.getType().equals("4")) {
                    mContext.startActivity(EvaluationDetailActivity.GoToIntent(mContext,
                            bean.getCourse_id(), null, 1, 2));
                }else if (bean.getType().equals("5")) {
                    Utils.goBrowser(mContext,bean.getUrl());
                }
            }
        });

        GlideUtils.setImages(bean.getImage(),holder.coverIv);
        holder.titleTv.setText(bean.getName());
        // Type "0" has no click target, so its intro is shown plain; every other type gets "
        // 查看详情>>" appended, e.g. intro "Spring sale" becomes "Spring sale  查看详情>>".
        if (bean.getType().equals("0")){
            holder.contentTv.setText(bean.getIntro());
        }else {
            holder.contentTv.setText(bean.getIntro()+"  查看详情>>");
        }

        holder.timeTv.setText(bean.getCreatetime());
    }

    @Override
    public int getItemCount() {
        // Zero while mList is null, so binding only starts after setData.
        return mList != null ? mList.size() : 0;
    }

    public class MessageDiscountsHolder extends RecyclerView.ViewHolder {

        TextView timeTv;
        TextView titleTv;
        TextView contentTv;
        ImageView coverIv;

        public MessageDiscountsHolder(@NonNull View itemView) {
            super(itemView);

            timeTv = itemView.findViewById(R.id.item_discount_time_tv);
            titleTv = itemView.findViewById(R.id.item_discount_title_tv);
            coverIv = itemView.findViewById(R.id.item_discount_cover_iv);
            contentTv = itemView.findViewById(R.id.item_discount_content_tv);
        }
    }
}
