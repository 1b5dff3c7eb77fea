/*
 * Horizontal-style tab strip where only one tab is highlighted at a time, with a blue 16dp label
 * and an indicator drawable under the selected tab and a grey 14dp label elsewhere. selectIndex
 * holds the highlighted position. A tap reports the position to the listener, stores it and
 * rebinds all rows, so the old tab loses its highlight. setSelectIndex lets outside code move the
 * highlight without firing the listener.
 */
package com.mivavio.ZhiHuiEducation.ui.home.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.home.bean.RevommendTeacherTabBean;
import com.mivavio.ZhiHuiEducation.ui.home.listener.OnTabItemSelectListener;

import java.util.List;

/**
 * 类描述：导航适配器
 */
public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabHolder> {
    private Context context;
    private List<RevommendTeacherTabBean> list;
    /**
     * Position of the highlighted tab; it starts at 0, so the first tab is highlighted before any
     * tap.
     */
    private int selectIndex = 0;
    private OnTabItemSelectListener listener;

    public TabAdapter(Context context, List<RevommendTeacherTabBean> list, OnTabItemSelectListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabHolder(LayoutInflater.from(context).inflate(R.layout.item_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, final int position) {
        // 设置TextView的显示效果
        if (selectIndex == position) {
            // Both branches set the drawable, size and colour, because a recycled row would
            // otherwise keep the highlighted style from the tab it showed before.
            holder.nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shap_tab_indicatrix_bg);
            holder.nameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.colorBlue));
        } else {
            holder.nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shap_tab_no_indicatrix_bg);
            holder.nameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
        holder.nameTv.setText(list.get(position).getName());
        // position is captured when the row is bound; this stays correct because every selection
        // change rebinds all rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 回调接口
                listener.tabItemSelectListener(position);
                // The listener runs before selectIndex changes. For example, with tab 0 selected,
                // tapping tab 2 calls the listener with 2, sets selectIndex to 2, then rebinds so
                // row 0 turns grey at 14dp and row 2 turns blue at 16dp.
                selectIndex = position;
                // 刷新当前页面
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class TabHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        public TabHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.item_tab_name_tv);
        }
    }

    /**
     * 设置字体选中
     */
    public void setSelectIndex(int selectIndex) {
        // Unlike a tap, this does not call the listener, so it can follow a change made elsewhere
        // without sending the event back.
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }
}
