/*
 * Shows the user's watch history as rows with a cover, a title, the teacher's name and avatar, and
 * the point last watched. A tap on a row opens the course detail screen. setData replaces the list
 * and refreshes all rows, and the count is zero until a list is set.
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
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.my.bean.WatchRecordBean;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;

import java.util.List;

public class CourseLookRecordAdapter extends RecyclerView.Adapter<CourseLookRecordAdapter.CourseLookRecordHolder> {
    private Context context;
    private List<WatchRecordBean.RecordBean> list;

    public CourseLookRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list without copying it. notifyDataSetChanged rebinds every visible row.
     */
    public void setData(List<WatchRecordBean.RecordBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CourseLookRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_look_record, parent, false);
        return new CourseLookRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseLookRecordHolder holder, int position) {
        WatchRecordBean.RecordBean bean = list.get(position);
        // The cover is loaded with rounded corners and the teacher image as a circle, both through
        // GlideUtils.
        GlideUtils.setImageFillet(3, bean.getImage(), holder.coverIv);
        holder.teacherNameTv.setText(bean.getTeacher_name());
        GlideUtils.setImageCircle(bean.getTeacher_image(), holder.teacherHeadIv);
        // The value is appended as is; for example, "12:30" shows "上次观看到12:30".
        holder.timeTv.setText("上次观看到" + bean.getLastminute_time());
        holder.titleTv.setText(bean.getName());

        // Set on every bind so that the captured bean matches the item now shown in this recycled
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(CourseDetailActivity.GoToIntent(context,bean.getCourse_id(),"", 2));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData is called, so binding never reads a null list.
        return list != null ? list.size() : 0;
    }

    public class CourseLookRecordHolder extends RecyclerView.ViewHolder {
        TextView timeTv, titleTv, teacherNameTv;
        ImageView coverIv, teacherHeadIv;

        public CourseLookRecordHolder(@NonNull View itemView) {
            super(itemView);

            coverIv = itemView.findViewById(R.id.item_record_cover_iv);
            titleTv = itemView.findViewById(R.id.item_record_title_tv);
            teacherHeadIv = itemView.findViewById(R.id.item_record_teacher_head_iv);
            teacherNameTv = itemView.findViewById(R.id.item_record_teacher_name_tv);
            timeTv = itemView.findViewById(R.id.item_record_time_tv);
        }
    }
}
