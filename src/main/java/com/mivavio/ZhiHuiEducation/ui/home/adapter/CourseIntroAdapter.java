/*
 * Fills item_course_recommended rows for a teacher's courses with a cover, title, teacher avatar
 * and name, a comment and learner count line and a price label. The list arrives through setData,
 * RecyclerView sizes itself from getItemCount, and onBindViewHolder maps one CourseIntroBean to
 * one row and wires a tap that opens the course detail screen for that id.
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
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.home.bean.TeacherCourseBean;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;

import java.util.List;

/**
 * 课程推荐适配器
 */
public class CourseIntroAdapter extends RecyclerView.Adapter<CourseIntroAdapter.CourseRecommendedHolder> {

    private Context context;
    private List<TeacherCourseBean.CourseIntroBean> list;

    public CourseIntroAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<TeacherCourseBean.CourseIntroBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CourseRecommendedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_recommended, parent, false);

        return new CourseRecommendedHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseRecommendedHolder holder, int position) {
        TeacherCourseBean.CourseIntroBean bean = list.get(position);

        holder.titleTv.setText(bean.getName());
        // Both counts share one text: number 8 and sales 150 give "8评论 丨 150学习".
        holder.commentLearningNumTv.setText(bean.getNumber() + "评论 丨 " + bean.getSales() + "学习");
        // members_free "1" shows "VIP免费" whatever the price; otherwise only the exact string
        // "0.00" counts as free, and any other price, such as "9.90", is shown as "¥9.90".
        if (bean.getMembers_free().equals("1")) {
            holder.priceTv.setText("VIP免费");
        } else {
            if (bean.getPrice().equals("0.00")) {
                holder.priceTv.setText("免费");
            } else {
                holder.priceTv.setText("¥" + bean.getPrice());
            }
        }

        GlideUtils.setImageFillet(5, bean.getImage(), holder.coverIv);
        GlideUtils.setImageFillet(2, bean.getTeacher_image(), holder.teacherHeadIv);
        holder.teacherNameTv.setText(bean.getTeacher_name());

        // Set on each bind so a recycled row opens its current item's id, not the one it displayed
        // earlier.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(CourseDetailActivity.GoToIntent(context,
                        bean.getId(), null, 2));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero while no list has been set, so binding never reads from a null list.
        return list != null ? list.size() : 0;
    }

    /**
     * Holds the six row views looked up once when the row is created, so each bind only sets their
     * content.
     */
    public class CourseRecommendedHolder extends RecyclerView.ViewHolder {

        ImageView coverIv;
        TextView titleTv;
        ImageView teacherHeadIv;
        TextView teacherNameTv;
        TextView commentLearningNumTv;
        TextView priceTv;

        public CourseRecommendedHolder(@NonNull View itemView) {
            super(itemView);

            coverIv = itemView.findViewById(R.id.course_recommended_cover_iv);
            titleTv = itemView.findViewById(R.id.course_recommended_title_tv);
            teacherHeadIv = itemView.findViewById(R.id.course_recommended_teacher_head_iv);
            teacherNameTv = itemView.findViewById(R.id.course_recommended_teacher_name_tv);
            commentLearningNumTv = itemView.findViewById(R.id.course_recommended_comment_learning_num_tv);
            priceTv = itemView.findViewById(R.id.course_recommended_price_tv);
        }
    }
}
