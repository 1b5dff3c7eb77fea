/*
 * Adapter that lists research team members, each row with a rounded avatar, nickname, title and
 * intro, and opens that teacher's intro screen when a row is tapped. Rows come from a list handed
 * in through setData, which redraws the whole list. Row views are looked up once by
 * ResearchTeamHolder when a row is inflated and are filled for each position in onBindViewHolder.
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
import com.mivavio.ZhiHuiEducation.ui.home.activity.TeacherIntroActivity;
import com.mivavio.ZhiHuiEducation.ui.home.bean.ResearchTeamBean;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;

import java.util.List;

/**
 * 类描述：研究团队适配器
 */
public class ResearchTeamAdapter extends RecyclerView.Adapter<ResearchTeamAdapter.ResearchTeamHolder> {
    private Context mContext;
    /**
     * Null until setData runs; getItemCount then reports zero rows.
     */
    private List<ResearchTeamBean> mList;

    public ResearchTeamAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the given list reference without copying it and rebinds every row.
     */
    public void setData(List<ResearchTeamBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ResearchTeamHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_research_team, parent, false);
        return new ResearchTeamHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ResearchTeamHolder holder, int position) {
        // Final so the click listener can capture the member shown in this row.
        final ResearchTeamBean bean = mList.get(position);
        GlideUtils.setImageFillet(3, bean.getAvatar(), holder.headIv);
        holder.nameTv.setText(bean.getNickname());
        holder.introTv.setText(bean.getIntro());
        holder.titleTv.setText(bean.getThe_title());
        // Set again on every bind so a recycled row opens the member it shows now, not the one it
        // showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TeacherIntroActivity must read the id under the "teacherId" key.
                mContext.startActivity(new Intent(mContext, TeacherIntroActivity.class).putExtra("teacherId", bean.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ResearchTeamHolder extends RecyclerView.ViewHolder {
        ImageView headIv;
        TextView nameTv;
        TextView titleTv;
        TextView introTv;

        public ResearchTeamHolder(@NonNull View itemView) {
            super(itemView);
            headIv = itemView.findViewById(R.id.item_team_head_iv);
            nameTv = itemView.findViewById(R.id.item_team_name_tv);
            titleTv = itemView.findViewById(R.id.item_team_title_tv);
            introTv = itemView.findViewById(R.id.item_team_intro_tv);
        }
    }
}
