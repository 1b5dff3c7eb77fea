/*
 * Adapter that lists recommended teachers, each row with name, intro, title and a rounded head
 * image, and sends a tap to one of two detail screens. The target depends on the item's
 * consultmy_id: "0" opens the platform expert screen keyed by the teacher id, and any other value
 * opens the personal consultant screen keyed by that consultmy_id. Data comes in through setData,
 * which redraws all rows. RecommendHolder finds the row's views once per inflated row.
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
import com.mivavio.ZhiHuiEducation.ui.home.bean.ReommendTeacherBean;
import com.mivavio.ZhiHuiEducation.ui.my.activity.MyConsultantDetailActivity;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;

import java.util.List;

/**
 * 类描述：推荐老师 适配器
 */
public class TeacherRecommendAdapter extends RecyclerView.Adapter<TeacherRecommendAdapter.RecommendHolder> {
    /**
     * Null until setData is called; getItemCount counts that as zero rows.
     */
    private List<ReommendTeacherBean.TeacherBean> list;
    private Context context;

    public TeacherRecommendAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the passed list reference and redraws every row.
     */
    public void setData(List<ReommendTeacherBean.TeacherBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecommendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_recommend, parent, false);
        return new RecommendHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendHolder holder, int position) {
        // Final so the click listener below can read this row's teacher.
        final ReommendTeacherBean.TeacherBean bean = list.get(position);
        holder.nameTv.setText(bean.getName());
        holder.introTv.setText(bean.getIntro());
        holder.titleTv.setText(bean.getThe_title());
        GlideUtils.setImageFillet(3, bean.getImage(), holder.headIv);
        // Replaced on each bind so a recycled row routes by the teacher it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string "0" picks the platform branch. For example, consultmy_id "0" opens
                // ExpertDetailActivity with extra teacherId set to getId(), while consultmy_id
                // "15" goes to MyConsultantDetailActivity.GoToIntent with "15", null and 2.
                if (bean.getConsultmy_id().equals("0")) {
                    //平台咨询师
                    context.startActivity(new Intent(context, ExpertDetailActivity.class).putExtra("teacherId", bean.getId()));
                } else {
                    //私人咨询
                    context.startActivity(MyConsultantDetailActivity.GoToIntent(context, bean.getConsultmy_id(),null,2));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class RecommendHolder extends RecyclerView.ViewHolder {
        ImageView headIv;
        TextView nameTv;
        TextView introTv;
        TextView titleTv;
        TextView consultantTv;

        public RecommendHolder(@NonNull View itemView) {
            super(itemView);
            headIv = itemView.findViewById(R.id.item_recommend_head_iv);
            nameTv = itemView.findViewById(R.id.item_recommend_name_tv);
            introTv = itemView.findViewById(R.id.item_recommend_intro_tv);
            titleTv = itemView.findViewById(R.id.item_recommend_title_tv);
            consultantTv = itemView.findViewById(R.id.item_recommend_consultant_tv);

        }
    }
}
