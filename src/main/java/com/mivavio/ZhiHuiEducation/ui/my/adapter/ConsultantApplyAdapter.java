/*
 * Shows a list of application records with their name, phone, remark and creation time in a
 * RecyclerView. setData swaps in the caller's list and refreshes every row. getItemCount reports
 * zero until a list is set, so binding never runs on a null list.
 */
package com.mivavio.ZhiHuiEducation.ui.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.my.bean.ConsultantApplyBean;

import java.util.List;

/**
 * 我的——顾问申请——申请记录————适配器
 */

public class ConsultantApplyAdapter extends RecyclerView.Adapter<ConsultantApplyAdapter.ConsultantApplyHolder> {

    private Context mContext;
    private List<ConsultantApplyBean.ApplyBean> mList;

    public ConsultantApplyAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself. A later change the caller makes to that list is shown only
     * after another notify call.
     */
    public void setData(List<ConsultantApplyBean.ApplyBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ConsultantApplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        return new ConsultantApplyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_consultant_apply, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConsultantApplyHolder holder, int position) {
        // mList is non-null here, because getItemCount returns 0 while it is null and no row gets
        // bound.
        holder.nameTv.setText(mList.get(position).getName());
        holder.phoneTv.setText(mList.get(position).getPhone());
        holder.contentTv.setText(mList.get(position).getRemark());
        holder.timeTv.setText(mList.get(position).getCreatetime());
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    public class ConsultantApplyHolder extends RecyclerView.ViewHolder {
        TextView nameTv,phoneTv,contentTv,timeTv;
        /**
         * The four text views are looked up once per holder and reused each time the holder is
         * rebound.
         */
        public ConsultantApplyHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.item_consultant_name_tv);
            phoneTv = itemView.findViewById(R.id.item_consultant_phone_tv);
            contentTv = itemView.findViewById(R.id.item_consultant_content_tv);
            timeTv = itemView.findViewById(R.id.item_consultant_time_tv);
        }
    }
}
