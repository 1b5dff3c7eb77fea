/*
 * Shows team activity entries, each with an optional time and two names, in a RecyclerView.
 * setData replaces the list and refreshes all rows. A row hides its time view when the entry has
 * no creation time.
 */
package com.mivavio.ZhiHuiEducation.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.my.bean.TeamDynamicBean;

import java.util.List;

public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.DynamicHolder> {
    private Context context;
    private List<TeamDynamicBean.DynamicBean> list;

    public DynamicAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself; later changes to it need another notify call to appear.
     */
    public void setData(List<TeamDynamicBean.DynamicBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DynamicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic, parent, false);
        return new DynamicHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DynamicHolder holder, int position) {
        TeamDynamicBean.DynamicBean bean = list.get(position);
        // isEmpty covers both null and "". Visibility is set in both branches because a recycled
        // holder may still have GONE from an earlier item.
        if (TextUtils.isEmpty(bean.getCreatetime())) {
            holder.timeTv.setVisibility(View.GONE);
        } else {
            holder.timeTv.setVisibility(View.VISIBLE);
            holder.timeTv.setText(bean.getCreatetime());
        }

        // The home user's name goes in the first slot and the user's name in the second.
        holder.name1Tv.setText(bean.getUserhome_name());
        holder.name2Tv.setText(bean.getUser_name());
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list is set, so onBindViewHolder is never reached with a null list.
        return list != null ? list.size() : 0;
    }

    public class DynamicHolder extends RecyclerView.ViewHolder {
        TextView timeTv, name1Tv, content1Tv, name2Tv, content2Tv;

        /**
         * Each view is looked up once per holder and then reused across rebinds.
         */
        public DynamicHolder(@NonNull View itemView) {
            super(itemView);

            timeTv = itemView.findViewById(R.id.dynamic_time_tv);
            name1Tv = itemView.findViewById(R.id.dynamic_name1_tv);
            content1Tv = itemView.findViewById(R.id.dynamic_content1_tv);
            name2Tv = itemView.findViewById(R.id.dynamic_name2_tv);
            content2Tv = itemView.findViewById(R.id.dynamic_content2_tv);
        }
    }
}
