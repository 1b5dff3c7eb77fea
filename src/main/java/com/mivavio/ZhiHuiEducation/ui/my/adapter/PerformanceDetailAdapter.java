/*
 * Binds performance records to RecyclerView rows, each showing a circular avatar, user name,
 * formatted amount, creation time and status name. setData swaps in a new list and redraws every
 * row. A null list shows no rows.
 */
package com.mivavio.ZhiHuiEducation.ui.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.my.bean.PerformanceDetailBean;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;

import java.text.DecimalFormat;
import java.util.List;

public class PerformanceDetailAdapter extends RecyclerView.Adapter<PerformanceDetailAdapter.PerformanceDetailHolder> {

    private Context context;
    /**
     * Groups thousands and always shows two decimals, e.g. 1234.5 becomes "1,234.50" and 0.5
     * becomes "0.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");

    private List<PerformanceDetailBean.PerformanceBean> list;

    public PerformanceDetailAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PerformanceDetailBean.PerformanceBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PerformanceDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_performance_detail, parent, false);
        return new PerformanceDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PerformanceDetailHolder holder, int position) {
        PerformanceDetailBean.PerformanceBean bean = list.get(position);
        GlideUtils.setImageCircle(bean.getUser_image(), holder.headIv);
        holder.nameTv.setText(bean.getUser_name());
        // An amount of exactly "0.00" is shown as given. Any other string is parsed and grouped,
        // so "1000000" becomes "1,000,000.00". getMoney() must be non-null and numeric, or
        // Double.parseDouble throws. Grouping and decimal characters follow the default locale,
        // because the pattern constructor uses its symbols.
        holder.moneyTv.setText(bean.getMoney().equals("0.00") ? "0.00" : decimalFormat.format(Double.parseDouble(bean.getMoney())));
        holder.timeTv.setText(bean.getCreatetime());
        holder.contentTv.setText(bean.getStatus_name());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Looks up the five views once per inflated row, so rebinding needs no findViewById calls.
     */
    public class PerformanceDetailHolder extends RecyclerView.ViewHolder {

        ImageView headIv;
        TextView nameTv, contentTv, timeTv, moneyTv;

        public PerformanceDetailHolder(@NonNull View itemView) {
            super(itemView);
            headIv = itemView.findViewById(R.id.item_performance_detail_head_iv);
            nameTv = itemView.findViewById(R.id.item_performance_detail_name_tv);
            contentTv = itemView.findViewById(R.id.item_performance_detail_content_tv);
            timeTv = itemView.findViewById(R.id.item_performance_detail_time_tv);
            moneyTv = itemView.findViewById(R.id.item_performance_detail_money_tv);
        }
    }
}
