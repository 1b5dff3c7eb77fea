/*
 * Tab strip like TabAdapter for EvaluationClassBean items, where the selected tab is also drawn in
 * bold at 18dp. selectIndex marks the one highlighted position, and every change to it rebinds all
 * rows so exactly one row carries the selected style. A tap notifies the listener with the tapped
 * position before the highlight moves. setSelectIndex moves the highlight from outside without
 * calling the listener.
 */
package com.mivavio.ZhiHuiEducation.ui.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.EvaluationClassBean;
import com.mivavio.ZhiHuiEducation.ui.home.listener.OnTabItemSelectListener;

import java.util.List;

/**
 * 类描述：可以根据Textview是否选中，修改选中文字的字体样式的 导航菜单
 */
public class TabTextBoldAdapter extends RecyclerView.Adapter<TabTextBoldAdapter.TabHolder> {
    private Context context;
    private List<EvaluationClassBean> list;
    /**
     * Starts at 0, so the first tab is shown as selected until a tap or setSelectIndex changes it.
     */
    private int selectIndex = 0;
    private OnTabItemSelectListener listener;

    public TabTextBoldAdapter(Context context, List<EvaluationClassBean> list, OnTabItemSelectListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabHolder(LayoutInflater.from(context).inflate(R.layout.item_text_bold_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, final int position) {
        // 设置TextView的显示效果
        if (selectIndex == position) {
            // Every style property is set in both branches, because recycled rows keep their old
            // drawable, size, colour and typeface.
            holder.nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shap_tab_indicatrix_bg);
            holder.nameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.colorBlue));
            holder.nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shap_tab_no_indicatrix_bg);
            holder.nameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.color_666666));
            // Resetting to NORMAL matters: without it, a row that once showed the selected tab
            // would stay bold after being reused for an unselected one.
            holder.nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        holder.nameTv.setText(list.get(position).getName());
        // The captured position matches the row because any selection change rebinds every row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 回调接口
                listener.tabItemSelectListener(position);
                // Tapping tab 3 while tab 1 is selected calls the listener with 3, sets
                // selectIndex to 3, then redraws: row 1 goes back to 14dp grey normal text, and
                // row 3 becomes 18dp blue bold with the indicator.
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
        // Changes only the highlight and redraws; the listener is not called.
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }
}
