/*
 * Binds assessment items into item_evaluation rows showing a cover, name and price label, and
 * opens EvaluationDetailActivity for the item's id on tap. Data enters through setData, which
 * stores the list and refreshes the view; onBindViewHolder then reads each EvaluationBean by
 * position.
 */
package com.mivavio.ZhiHuiEducation.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.evaluation.activity.EvaluationDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.home.bean.EvaluationBean;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;

import java.util.List;

/**
 * 测评适配器
 */
public class EvaluationAdapter extends RecyclerView.Adapter<EvaluationAdapter.EvaluationHolder> {
    private Context context;
    private List<EvaluationBean> list;

    public EvaluationAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<EvaluationBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EvaluationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluation, parent, false);

        return new EvaluationHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EvaluationHolder holder, int position) {
        EvaluationBean bean = list.get(position);

        GlideUtils.setImageFillet(5, bean.getImage(), holder.coverIv);
        holder.nameTv.setText(bean.getName());
        // members_free may be null here and is tested before equals; null or any value other than
        // "1" falls through to the price test, where only the exact string "0.00" shows "免费" and
        // e.g. "25.00" shows "¥25.00".
        if (bean.getMembers_free() != null && bean.getMembers_free().equals("1")) {
            holder.priceTv.setText("VIP免费");
        } else {
            if (bean.getPrice().equals("0.00")) {
                holder.priceTv.setText("免费");
            } else {
                holder.priceTv.setText("¥" + bean.getPrice());
            }
        }

        // Reset on every bind so a recycled row opens the id of the item it now shows; the
        // arguments "", 1 and 2 go to GoToIntent unchanged.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(EvaluationDetailActivity.GoToIntent(context,
                        bean.getId(), "", 1, 2));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero until setData runs, so no bind happens against a null list.
        return list != null ? list.size() : 0;
    }

    public class EvaluationHolder extends RecyclerView.ViewHolder {

        ImageView coverIv;
        TextView nameTv;
        TextView priceTv;

        public EvaluationHolder(@NonNull View itemView) {
            super(itemView);

            coverIv = itemView.findViewById(R.id.item_evaluation_cover_iv);
            nameTv = itemView.findViewById(R.id.item_evaluation_name_tv);
            priceTv = itemView.findViewById(R.id.item_evaluation_price_tv);
        }
    }
}
