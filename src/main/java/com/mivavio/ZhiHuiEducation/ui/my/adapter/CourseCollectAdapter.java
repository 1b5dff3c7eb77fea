/*
 * Shows the user's collected courses as swipeable rows. A swiped row reveals a cancel button that
 * asks CoursePresenter to un-collect the course, and a tap on the row opens the course detail
 * screen. All rows report to one SlideManager, which handles their open-state changes and
 * close-all requests. The list passed to setData is changed in place when a cancel succeeds, and
 * its removal is then animated.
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

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseCommentBean;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseDetailBean;
import com.mivavio.ZhiHuiEducation.ui.course.presenter.CoursePresenter;
import com.mivavio.ZhiHuiEducation.ui.course.viewer.ICourseDetailViewer;
import com.mivavio.ZhiHuiEducation.ui.my.bean.MyCollectBean;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;
import com.mivavio.ZhiHuiEducation.widget.slidelayout.SlideLayout;
import com.mivavio.ZhiHuiEducation.widget.slidelayout.SlideManager;

import java.util.List;

public class CourseCollectAdapter extends RecyclerView.Adapter<CourseCollectAdapter.CourseCollectHolder> {
    private Context context;
    private List<MyCollectBean.CollectBean> list;
    /**
     * Shared by every row, so the open/close handling for one row can involve the others.
     */
    private SlideManager manager;

    public CourseCollectAdapter(Context context) {
        this.context = context;
        manager = new SlideManager();
    }

    public void setData(List<MyCollectBean.CollectBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CourseCollectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_collect, parent, false);
        return new CourseCollectHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseCollectHolder holder, int position) {
        MyCollectBean.CollectBean bean = list.get(position);
        GlideUtils.setImageFillet(3, bean.getImage(), holder.coverIv);
        holder.titleTv.setText(bean.getName());
        holder.teacherNameTv.setText(bean.getTeacher_name());
        GlideUtils.setImageCircle(bean.getTeacher_image(), holder.teacherHeadIv);
        // For example, number 12 and sales 300 give "12评论 丨 300学习".
        holder.commentLearningNumTv.setText(bean.getNumber() + "评论 丨 " + bean.getSales() + "学习");
        // "1" takes priority over price. Otherwise a price string of exactly "0.00" shows 免费, and
        // a price of "19.90" shows "¥19.90".
        if (bean.getMembers_free().equals("1")) {
            holder.priceTv.setText("VIP免费");
        } else {
            if (bean.getPrice().equals("0.00")) {
                holder.priceTv.setText("免费");
            } else {
                holder.priceTv.setText("¥" + bean.getPrice());
            }
        }

        // Holders are recycled, so each bind resets the row to closed; a row left open by an
        // earlier item would otherwise show up open here.
        holder.slSlide.setOpen(false, false);
        holder.slSlide.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            @Override
            public void onChange(SlideLayout layout, boolean isOpen) {
                manager.onChange(layout, isOpen);
            }

            @Override
            public boolean closeAll(SlideLayout layout) {
                return manager.closeAll(layout);
            }
        });

        // The listeners are set again on every bind so that the captured bean and holder belong to
        // the item now in this row.
        holder.cancelCollectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is removed only in collectCourseSuccess; the detail, comment and error
                // callbacks do nothing, so a failed request leaves the row in place.
                CoursePresenter.getInstance().collectCourse(KaApplication.getInstance().getUid(), "0", bean.getCourse_id(), new ICourseDetailViewer() {
                    @Override
                    public void getCourseDetailSuccess(CourseDetailBean bean) {

                    }

                    @Override
                    public void getCourseCommentSuccess(CourseCommentBean bean) {

                    }

                    @Override
                    public void collectCourseSuccess(String msg) {
                        holder.slSlide.close();
                        // The row is looked up where it is now, since rows above it may have been
                        // removed after it was bound; a row already gone is left alone.
                        int index = list.indexOf(bean);
                        if (index == -1) {
                            return;
                        }
                        list.remove(index);
                        notifyItemRemoved(index);
                        // Rebinds every row after the removed one; for example removing index 2 of
                        // 5 leaves 4 items and rebinds from 2 onward.
                        notifyItemRangeChanged(index, list.size());
                    }

                    @Override
                    public void onError(BaseResponse t) {

                    }
                });
            }
        });

        // Opens the detail screen for this row's course id, passing "" and 2 as the other
        // arguments.
        holder.slSlide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(CourseDetailActivity.GoToIntent(context,bean.getCourse_id(),"", 2));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setData, so onBindViewHolder never reads a null list.
        return list != null ? list.size() : 0;
    }

    public class CourseCollectHolder extends RecyclerView.ViewHolder {
        TextView titleTv, teacherNameTv, commentLearningNumTv, priceTv, cancelCollectTv;
        ImageView coverIv, teacherHeadIv;
        SlideLayout slSlide;

        public CourseCollectHolder(@NonNull View itemView) {
            super(itemView);
            // The slide layout is the row's root for clicks; the cancel button is looked up
            // separately below.
            slSlide = itemView.findViewById(R.id.sl_slide);

            coverIv = itemView.findViewById(R.id.item_collect_cover_iv);
            titleTv = itemView.findViewById(R.id.item_collect_title_tv);
            teacherHeadIv = itemView.findViewById(R.id.item_collect_teacher_head_iv);
            teacherNameTv = itemView.findViewById(R.id.item_collect_teacher_name_tv);
            commentLearningNumTv = itemView.findViewById(R.id.item_collect_comment_learning_num_tv);
            priceTv = itemView.findViewById(R.id.item_collect_price_tv);
            cancelCollectTv = itemView.findViewById(R.id.cancel_collect_tv);
        }
    }
}
