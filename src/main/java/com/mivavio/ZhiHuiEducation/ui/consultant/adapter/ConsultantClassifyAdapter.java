/*
 * Shows category entries as rows with a round image and a name, and opens ConsultantActivity for
 * the tapped entry. The host creates the adapter with a Context and then calls setData once the
 * list is loaded. Until then the adapter reports zero rows. Each bind reads one entry from the
 * shared list by position, and its click handler passes that entry's name and id to the next
 * screen as the "title" and "typeId" extras.
 */
package com.mivavio.ZhiHuiEducation.ui.consultant.adapter;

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
import com.mivavio.ZhiHuiEducation.ui.consultant.activity.ConsultantActivity;
import com.mivavio.ZhiHuiEducation.ui.home.bean.RevommendTeacherTabBean;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;

import java.util.List;

public class ConsultantClassifyAdapter extends RecyclerView.Adapter<ConsultantClassifyAdapter.ConsultantClassifyHolder> {

    /**
     * Only the reference is stored, so changes made to the list elsewhere need another setData or
     * notify call before the rows update.
     */
    private List<RevommendTeacherTabBean> list;

    private Context context;

    public ConsultantClassifyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws every row; passing null leaves no rows, because
     * getItemCount then returns 0.
     */
    public void setData(List<RevommendTeacherTabBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ConsultantClassifyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the layout params come from the
        // RecyclerView, which attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_consuleant_classify,parent,false);
        ConsultantClassifyHolder holder = new ConsultantClassifyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ConsultantClassifyHolder holder, int position) {
        RevommendTeacherTabBean bean = list.get(position);
        GlideUtils.setImageCircle(bean.getImage(), holder.headIv);
        holder.nameTv.setText(bean.getName());
        // The listener captures this row's bean, so a tap opens the entry most recently bound to
        // this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ConsultantActivity.class);
                intent.putExtra("title", bean.getName());
                intent.putExtra("typeId",bean.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if(list != null)
            return list.size();
        else
            return 0;
    }

    public class ConsultantClassifyHolder extends RecyclerView.ViewHolder {

        ImageView headIv;

        TextView nameTv;

        public ConsultantClassifyHolder(@NonNull View itemView) {
            super(itemView);
            headIv = itemView.findViewById(R.id.item_consuleant_classify_head_iv);
            nameTv = itemView.findViewById(R.id.item_consuleant_classify_name_tv);
        }
    }
}
