/*
 * Shows a list of recommended courses in a RecyclerView. setData swaps in a new list and redraws
 * every row, and onBindViewHolder fills each row's title, counts, price label, cover and teacher
 * avatar from its item. Tapping a row opens CourseDetailActivity for that item's id. Until setData
 * is first called the list is null, so getItemCount reports zero rows and no binding happens.
 */
package com.mivavio.ZhiHuiEducation.ui.course.adapter;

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
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseMoreRecommendBean;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;

import java.util.List;

public class CourseRecommendedAdapter extends RecyclerView.Adapter<CourseRecommendedAdapter.CourseRecommendedHolder> {
    /**
     * Held by reference, not copied, and set only through setData.
     */
    private List<CourseMoreRecommendBean.MoreRecommendBean> list;
    private Context context;
    public CourseRecommendedAdapter(Context context) {
        this.context = context;
     }

     /**
      * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound.
      * Passing null empties the list.
      */
     public void setData( List<CourseMoreRecommendBean.MoreRecommendBean> list){
        this.list = list;
        notifyDataSetChanged();
     }


    @NonNull
    @Override
    public CourseRecommendedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent with attachToRoot false, so it gets the parent's
        // layout params without being added to the parent here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_recommended, parent,false);
        return new CourseRecommendedHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseRecommendedHolder holder, int position) {
        final  CourseMoreRecommendBean.MoreRecommendBean bean = list.get(position);
        holder.titleTv.setText(bean.getName());
        // Joins number and sales around fixed labels. For example, number 12 and sales 340 give
        // "12评论 丨 340学习".
        holder.commentLearningNumTv.setText(bean.getNumber()+"评论 丨 "+bean.getSales()+"学习");
        // Price label precedence: members_free "1" wins over any price. Otherwise price "0.00"
        // shows the free label and any other string gets a ¥ prefix, so "49.00" becomes "¥49.00".
        // These are exact string matches, so "0" would show "¥0".
        if (bean.getMembers_free().equals("1")){
            holder.priceTv.setText("VIP免费");
        }else {
            if (bean.getPrice().equals("0.00")){
                holder.priceTv.setText("免费");
            }else {
                holder.priceTv.setText("¥"+bean.getPrice());
            }
        }
        GlideUtils.setImageFillet(5, bean.getImage(), holder.coverIv);
        GlideUtils.setImageFillet(2, bean.getTeacher_image(), holder.teacherHeadIv);
        holder.teacherNameTv.setText(bean.getTeacher_name());
        // A new listener is made on each bind, and bean is final, so the tap opens the course
        // bound at that moment even after the row view is recycled.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(CourseDetailActivity.GoToIntent(context,bean.getId(),null,2));

            }
        });
    }
    public class  CourseRecommendedHolder extends RecyclerView.ViewHolder{
        ImageView coverIv, teacherHeadIv;
        TextView titleTv, teacherNameTv, commentLearningNumTv, priceTv;
            public CourseRecommendedHolder(@NonNull View itemView) {
            super(itemView);
                coverIv  = itemView.findViewById(R.id.course_recommended_cover_iv);
             titleTv = itemView.findViewById(R.id.course_recommended_title_tv);
             teacherHeadIv = itemView.findViewById(R.id.course_recommended_teacher_head_iv);
             teacherNameTv = itemView.findViewById(R.id.course_recommended_teacher_name_tv);
                commentLearningNumTv = itemView.findViewById(R.id.course_recommended_comment_learning_num_tv);
               priceTv = itemView.findViewById(R.id.course_recommended_price_tv);
         }
    }

    @Override
    public int getItemCount() {
        // A null list, before the first setData, counts as empty.
        if (list != null)
            return list.size();
        else
        return 0;
    }


}
