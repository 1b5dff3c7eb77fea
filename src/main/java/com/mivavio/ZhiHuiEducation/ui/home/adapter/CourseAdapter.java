/*
 * Binds boutique course entries into item_course rows with cover, title, teacher, view count and a
 * price label, and a tap opens the course detail screen for that course's id. setData supplies the
 * list and refreshes, getItemCount gates binding, and onBindViewHolder reads each CourseBean from
 * the stored list by position.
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
import com.mivavio.ZhiHuiEducation.ui.home.bean.BoutiqueCourseBean;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;

import java.util.List;

/**
 * 课程列表适配器
 */
public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseHolder> {

    private Context context;
    private List<BoutiqueCourseBean.CourseBean> list;

    public CourseAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<BoutiqueCourseBean.CourseBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course, parent, false);

        return new CourseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseHolder holder, int position) {
        BoutiqueCourseBean.CourseBean bean = list.get(position);

        GlideUtils.setImageFillet(5, bean.getImage(), holder.coversIv);
        holder.nameTv.setText(bean.getName());
        holder.teacherTv.setText(bean.getTeacher_name());
        // Sales gets "人看过" appended, so a sales value of 120 shows "120人看过".
        holder.salesTv.setText(bean.getSales() + "人看过");
        // members_free equal to "1" shows "VIP免费" whatever the price; otherwise only the exact
        // string "0.00" shows "免费" and anything else gets a "¥" prefix, e.g. "19.90" becomes
        // "¥19.90". As a string match, "0" would show "¥0". Both fields are dereferenced, so they
        // are expected non-null.
        if (bean.getMembers_free().equals("1")) {
            holder.priceTv.setText("VIP免费");
        } else {
            if (bean.getPrice().equals("0.00")) {
                holder.priceTv.setText("免费");
            } else {
                holder.priceTv.setText("¥" + bean.getPrice());
            }
        }

        // Reattached on every bind, so a recycled row always opens the course id of the item it
        // now shows.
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
        // Zero until setData runs, so RecyclerView never binds against a null list.
        return list != null ? list.size() : 0;
    }

    public class CourseHolder extends RecyclerView.ViewHolder {

        ImageView coversIv;
        TextView nameTv;
        TextView teacherTv;
        TextView priceTv;
        TextView salesTv;

        public CourseHolder(@NonNull View itemView) {
            super(itemView);

            coversIv = itemView.findViewById(R.id.item_course_covers_iv);
            nameTv = itemView.findViewById(R.id.item_course_name_tv);
            teacherTv = itemView.findViewById(R.id.item_course_teacher_tv);
            priceTv = itemView.findViewById(R.id.item_course_price_tv);
            salesTv = itemView.findViewById(R.id.item_course_sales_tv);
        }
    }
}
