/*
 * Shows home-page category entries as icon-and-name rows and turns a tap into a screen launch. A
 * caller builds it with a Context, then passes IconBean items through setData, after which
 * RecyclerView counts, inflates item_classify rows and binds them. The item's type string picks
 * the activity, and the same Context both inflates rows and starts activities.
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
import com.mivavio.ZhiHuiEducation.ui.home.activity.EducationCentreActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.HomeConsultantActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.ReadingSubjectActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.ResearchTeamActivity;
import com.mivavio.ZhiHuiEducation.ui.home.bean.IconBean;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;

import java.util.List;

/**
 * 首页分类icon适配器
 */
public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.ClassifyHolder> {
    private Context context;
    private List<IconBean> list;

    public ClassifyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list reference as is, so later edits to it appear only after another
     * setData or notify call; notifyDataSetChanged rebinds every visible row.
     */
    public void setData(List<IconBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ClassifyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_classify, parent, false);

        return new ClassifyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifyHolder holder, int position) {
        IconBean bean = list.get(position);

        holder.itemTv.setText(bean.getName());
        GlideUtils.setImages(bean.getImage(),holder.itemIv);
        // A new listener is set on each bind because rows are recycled; the captured bean belongs
        // to this position, so a reused row never opens the item it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types "1" to "3" open a screen with no extras, "4" also passes the item name as
                // the "title" extra, and any other type does nothing; getType() is dereferenced,
                // so it is expected non-null.
                if (bean.getType().equals("1")){
                    context.startActivity(new Intent(context, ReadingSubjectActivity.class));
                }else if (bean.getType().equals("2")){
                    context.startActivity(new Intent(context, ResearchTeamActivity.class));
                }else if (bean.getType().equals("3")){
                    context.startActivity(new Intent(context, EducationCentreActivity.class));
                }else if (bean.getType().equals("4")){
                    context.startActivity(new Intent(context, HomeConsultantActivity.class)
                            .putExtra("title",bean.getName()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData supplies a list, so binding never reads from a null list.
        return list != null ? list.size() : 0;
    }

    public class ClassifyHolder extends RecyclerView.ViewHolder {

        ImageView itemIv;
        TextView itemTv;

        public ClassifyHolder(@NonNull View itemView) {
            super(itemView);

            itemIv = itemView.findViewById(R.id.classify_item_iv);
            itemTv = itemView.findViewById(R.id.classify_item_tv);
        }
    }
}
