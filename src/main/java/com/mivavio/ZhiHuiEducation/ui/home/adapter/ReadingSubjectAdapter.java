/*
 * Adapter that shows a list of reading-topic items, each row with a rounded cover image, title,
 * source, like count and share count, and opens the detail screen for the tapped item. The list is
 * supplied later through setData, which refreshes every row. onCreateViewHolder inflates a row and
 * lets ReadingSubjectHolder look up its views once, and onBindViewHolder fills those views from
 * the item at that position.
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
import com.mivavio.ZhiHuiEducation.ui.home.activity.ReadingSubjectDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.home.bean.SubjectReadingBean;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;

import java.util.List;

/**
 * 类描述：阅读专题适配器
 */
public class ReadingSubjectAdapter extends RecyclerView.Adapter<ReadingSubjectAdapter.ReadingSubjectHolder> {
    private Context mContext;
    /**
     * Stays null until setData is called; getItemCount treats null as zero rows, so nothing is
     * bound before data arrives.
     */
    private List<SubjectReadingBean.ReadingBean> mList;

    public ReadingSubjectAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list reference as given and redraws all rows, so a later change made by
     * the caller to the same list only shows after another refresh.
     */
    public void setData(List<SubjectReadingBean.ReadingBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReadingSubjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReadingSubjectHolder(LayoutInflater.from(mContext).inflate(R.layout.item_reading_subject, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReadingSubjectHolder holder, int position) {
        // Declared final so the click listener below can capture this row's item.
        final SubjectReadingBean.ReadingBean bean = mList.get(position);
        GlideUtils.setImageFillet(5, bean.getImage(), holder.coverIv);
        holder.titleTv.setText(bean.getName());
        holder.authorTv.setText(bean.getSource());
        holder.likeNum.setText(bean.getLike_count());
        holder.shareNum.setText(bean.getShare_count());
        // The listener is set again on every bind because recycled row views would otherwise still
        // open the item they showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail activity must read the id under the same "readingSubjectId" key.
                mContext.startActivity(new Intent(mContext, ReadingSubjectDetailActivity.class).putExtra("readingSubjectId", bean.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the row's views found once when the row is inflated, so binding does not search the
     * layout again.
     */
    public class ReadingSubjectHolder extends RecyclerView.ViewHolder {
        ImageView coverIv;
        TextView titleTv;
        TextView authorTv;
        TextView shareNum;
        TextView likeNum;

        public ReadingSubjectHolder(@NonNull View itemView) {
            super(itemView);
            coverIv = itemView.findViewById(R.id.item_subject_cover_iv);
            titleTv = itemView.findViewById(R.id.item_subject_title_tv);
            authorTv = itemView.findViewById(R.id.item_subject_author_tv);
            shareNum = itemView.findViewById(R.id.item_subject_share_num);
            likeNum = itemView.findViewById(R.id.item_subject_like_num);
        }
    }
}
