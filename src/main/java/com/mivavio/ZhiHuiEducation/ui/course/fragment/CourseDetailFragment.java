/*
 * Shows the first course-detail page: the teacher's avatar, name and title, the HTML course intro
 * and a content image. initView reads all of these from the host activity's courseDetailBean,
 * using CourseDetailActivity when mType is 1 and PlayActivity otherwise. Tapping the teacher block
 * opens TeacherIntroActivity with the course's teacher id. Like ChapterDirectoryFragment, it
 * renders only when built with a pager, and it registers its view under position 0.
 */
package com.mivavio.ZhiHuiEducation.ui.course.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.course.activity.PlayActivity;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseDetailBean;
import com.mivavio.ZhiHuiEducation.ui.home.activity.TeacherIntroActivity;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;
import com.mivavio.ZhiHuiEducation.widget.ViewPagerForScrollView;

@SuppressLint("ValidFragment")
public class CourseDetailFragment extends Fragment {
    @BindView(R.id.course_detail_head_iv)
    ImageView courseDetailHeadIv;
    @BindView(R.id.course_detail_name_tv)
    TextView courseDetailNameTv;
    @BindView(R.id.course_detail_title_tv)
    TextView courseDetailTitleTv;
    @BindView(R.id.course_info_layout)
    RelativeLayout courseInfoLayout;
    @BindView(R.id.course_detail_show_iv)
    ImageView courseDetailShowIv;
    @BindView(R.id.teacher_intro_tv)
    TextView teacherIntroTv;
    /**
     * Set only by the two-argument constructor. A null pager makes onCreateView return null.
     */
    private ViewPagerForScrollView pager;
    private int mType;
/**
 * Set in initView and kept for the click handler, which needs its teacher id.
 */
private CourseDetailBean bean;


    public CourseDetailFragment() {
    }

    @SuppressLint("ValidFragment")
    public CourseDetailFragment(ViewPagerForScrollView pager, int mType) {
        this.pager = pager;
        this.mType = mType;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A copy the system recreates has no pager; the host's next detail response builds new
        // pages, so it shows nothing.
        if (pager == null) return null;
        View view = inflater.inflate(R.layout.fragment_course_detail,container,false);
            // Position 0 matches this page's index in CourseDetailPagerAdapter.
            pager.setObjectForPosition(view,0);
        ButterKnife.bind(this,view);
        // initView must follow ButterKnife.bind, because it writes into the bound views.
        initView();
        return view;
    }

    public void initView() {
        if (mType == 1){
            bean  = ( (CourseDetailActivity)getActivity()).courseDetailBean;
        }else {
            bean  = ( (PlayActivity)getActivity()).courseDetailBean;
        }
       GlideUtils.setImageFillet(3,bean.getTeacher_data().getAvatar(),courseDetailHeadIv);
        courseDetailNameTv.setText("讲师："+bean.getTeacher_data().getNickname());
       courseDetailTitleTv.setText(bean.getTeacher_data().getThe_title());
        // Html.fromHtml turns the intro's markup into styled text instead of showing the raw tags.
        teacherIntroTv.setText(Html.fromHtml(bean.getIntro()));
        // The image goes to a custom target, so the code sets the drawable on courseDetailShowIv
        // itself. skipMemoryCache(true) bypasses Glide's memory cache and DiskCacheStrategy.ALL
        // keeps results on disk. dontAnimate drops the fade-in.
        Glide.with(this).asDrawable().load(bean.getContent_image())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .dontAnimate()
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        courseDetailShowIv.setImageDrawable(drawable);
                    }
                });



    }
    @OnClick(R.id.course_info_layout)
    public void onViewClicked() {
        // Passes the teacher id under the extra key "teacherId". bean is set only in initView, so
        // this relies on the view having been created through onCreateView.
        startActivity(new Intent(getActivity(), TeacherIntroActivity.class).putExtra("teacherId",bean.getTeacher_id()));
    }


}
