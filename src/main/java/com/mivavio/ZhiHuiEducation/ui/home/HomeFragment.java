/*
 * Builds the home screen from several sections: a banner carousel, a grid of category icons,
 * two-column course and evaluation grids, a tabbed pager of recommended teachers and a sign-up
 * form. All of them are filled by callbacks from the shared HomePresenter singleton. initView sets
 * the title bar's starting colors, attaches its scroll listener, asks for every section through
 * getData and then builds the lists; pull-to-refresh calls getData again. The success callbacks
 * pass lists to adapters or rebuild the banner or the teacher pages, and onError shows the server
 * message. The scan button leads, once camera permission is granted, to a scan screen whose
 * decoded text is signed and sent back through the presenter.
 */
package com.mivavio.ZhiHuiEducation.ui.home;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseFragment;
import com.mivavio.ZhiHuiEducation.common.GlideImageLoader;
import com.mivavio.ZhiHuiEducation.common.ScrollGridLayoutManager;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.MainActivity;
import com.mivavio.ZhiHuiEducation.ui.consultant.activity.ExpertDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseMoreActivity;
import com.mivavio.ZhiHuiEducation.ui.evaluation.activity.EvaluationDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.evaluation.activity.EvaluationMoreActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.BannerDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.MessageActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.ScanActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.SearchActivity;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.ClassifyAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.CourseAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.EvaluationAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.GridSpacingItemDecoration;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.TabAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.adapter.TeacherRecommendViewPageAdapter;
import com.mivavio.ZhiHuiEducation.ui.home.bean.BannerBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.BoutiqueCourseBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.EvaluationBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.IconBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.RevommendTeacherTabBean;
import com.mivavio.ZhiHuiEducation.ui.home.fragment.RecommendTeacherFragment;
import com.mivavio.ZhiHuiEducation.ui.home.listener.OnTabItemSelectListener;
import com.mivavio.ZhiHuiEducation.ui.home.presenter.HomePresenter;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IEverydayEvaluationViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IHomeViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IScanViewer;
import com.mivavio.ZhiHuiEducation.ui.login.activity.LoginActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.MyConsultantDetailActivity;
import com.mivavio.ZhiHuiEducation.utils.LogUtil;
import com.mivavio.ZhiHuiEducation.utils.PickerUtils;
import com.mivavio.ZhiHuiEducation.utils.StatusBarUtil;
import com.mivavio.ZhiHuiEducation.utils.Utils;
import com.mivavio.ZhiHuiEducation.widget.Banner;
import com.mivavio.ZhiHuiEducation.widget.ViewPagerForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements OnRefreshListener, ViewPager.OnPageChangeListener, OnTabItemSelectListener, IScanViewer, IHomeViewer, IEverydayEvaluationViewer {
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.scan_iv)
    ImageView scanIv;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.classify_rv)
    RecyclerView classifyRv;
    @BindView(R.id.course_rv)
    RecyclerView courseRv;
    @BindView(R.id.tab_rv)
    RecyclerView tabRv;
    @BindView(R.id.recommend_vp)
    ViewPagerForScrollView recommendVp;
    @BindView(R.id.unread_tv)
    public TextView unreadTv;
    @BindView(R.id.title_tv)
    TextView homeTitleTv;
    @BindView(R.id.notify_layout)
    RelativeLayout notifyLayout;
    @BindView(R.id.course_more_layout)
    RelativeLayout courseMoreLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.horizontal_sl)
    HorizontalScrollView horizontalSl;
    @BindView(R.id.evaluation_more_layout)
    RelativeLayout evaluationMoreLayout;
    @BindView(R.id.evaluation_rv)
    RecyclerView evaluationRv;
    @BindView(R.id.unread_iv)
    ImageView unreadIv;
    @BindView(R.id.submin_signed_tv)
    TextView subminSignedTv;
    @BindView(R.id.signed_phone_et)
    EditText signedPhoneEt;
    @BindView(R.id.signed_other_info_et)
    EditText signedOtherInfoEt;
    @BindView(R.id.signed_gender_tv)
    TextView signedGenderTv;
    @BindView(R.id.unread_layout)
    RelativeLayout unreadLayout;
    @BindView(R.id.signed_age_et)
    EditText signedAgeEt;
    @BindView(R.id.signed_name_et)
    EditText signedNameEt;

    /**
     * Image addresses in the same order as banners, so a carousel position indexes both lists.
     */
    private List<String> bannerList = new ArrayList<>();
    /**
     * Full banner records from the last load, kept so a click can be mapped from its position back
     * to a type and target id.
     */
    private List<BannerBean> banners;
    /**
     * Teacher pages currently attached to the child fragment manager; one is built for each tab
     * returned by the server.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private ClassifyAdapter classifyAdapter;
    private CourseAdapter courseAdapter;
    private TabAdapter tabAdapter;
    private EvaluationAdapter evaluationAdapter;
    private RxPermissions rxPermissions;
    /**
     * Request code that links the ScanActivity launch to the matching branch in onActivityResult.
     */
    public final int SCAN_CODE = 1001;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView() {
        homeTitleTv.setText("知会教育中心");
        // Applies the same blue, not-scrolled state that the scroll listener uses at the top, so
        // the bar looks right before the first scroll event.
        setTitleBarColor(R.color.colorBlue, R.color.colorWhite, R.drawable.xinx, false, View.GONE);
        setTitleBar();
        getData();
        // The success callbacks write to the adapters created here, so they must not run before
        // initView returns.
        setView();
    }

    public void setView() {
        refreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is used; every section is reloaded as a whole, with no paging.
        refreshLayout.setEnableLoadMore(false);
        searchIv.setVisibility(View.VISIBLE);
        scanIv.setVisibility(View.VISIBLE);

        // Four columns to match the span of the category grid below.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(4, Utils.dpToPx(20), true);
        classifyRv.setLayoutManager(new ScrollGridLayoutManager(getActivity(), 4));
        classifyRv.addItemDecoration(itemDecoration);
        classifyAdapter = new ClassifyAdapter(getActivity());
        classifyRv.setAdapter(classifyAdapter);

        GridSpacingItemDecoration itemDecoration1 = new GridSpacingItemDecoration(2, Utils.dpToPx(10), true);
        courseRv.addItemDecoration(itemDecoration1);
        // Turning off nested scrolling lets the grid scroll along with the outer NestedScrollView
        // instead of on its own; the evaluation grid does the same.
        courseRv.setNestedScrollingEnabled(false);
        courseRv.setLayoutManager(new ScrollGridLayoutManager(getActivity(), 2));
        courseAdapter = new CourseAdapter(getActivity());
        courseRv.setAdapter(courseAdapter);

        // The course grid's two-column spacing decoration is reused here, since both grids have
        // two columns.
        evaluationRv.addItemDecoration(itemDecoration1);
        evaluationRv.setNestedScrollingEnabled(false);
        evaluationRv.setLayoutManager(new ScrollGridLayoutManager(getActivity(), 2));
        evaluationAdapter = new EvaluationAdapter(getActivity());
        evaluationRv.setAdapter(evaluationAdapter);

        LinearLayoutManager tabLayoutManager = new LinearLayoutManager(getActivity());
        tabLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // The adapter for the tab strip is set later in getRecommendTeacherTabSuccess, because it
        // needs the tab list from the server.
        tabRv.setLayoutManager(tabLayoutManager);
    }


    @OnClick({R.id.submin_signed_tv, R.id.course_more_layout, R.id.evaluation_more_layout, R.id.scan_iv,
            R.id.search_iv, R.id.signed_gender_tv, R.id.unread_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submin_signed_tv:
                // The checks run in order and stop at the first failure, so the user sees only one
                // toast at a time. Login is checked before any field is read.
                if (!KaApplication.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                String name = signedNameEt.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showToast("请填写姓名");
                    return;
                }
                String phone = signedPhoneEt.getText().toString();
                // The phone must be exactly 11 characters. The content is not checked, so a
                // 10-digit entry fails while any 11-character text passes.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    showToast("请填写正确的手机号");
                    return;
                }
                String age = signedAgeEt.getText().toString();
                if (TextUtils.isEmpty(age)) {
                    showToast("请填写年龄");
                    return;
                }
                String gender = signedGenderTv.getText().toString();
                if (TextUtils.isEmpty(gender)) {
                    showToast("请选择性别");
                    return;
                }
                // The extra-info field is optional and is sent even when empty.
                String info = signedOtherInfoEt.getText().toString();
                HomePresenter.getInstance().goSignUp(name, phone, age, gender, info, this);
                break;
            case R.id.course_more_layout:
                startActivity(new Intent(getActivity(), CourseMoreActivity.class));
                break;

            case R.id.evaluation_more_layout:
                startActivity(new Intent(getActivity(), EvaluationMoreActivity.class));
                break;

            case R.id.scan_iv:
                // The scan entry checks for an empty uid rather than isLogin(), because the uid is
                // later used to build the signature.
                if (TextUtils.isEmpty(KaApplication.getInstance().getUid())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                openPermission();
                break;

            case R.id.search_iv:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;

            case R.id.signed_gender_tv:
                List<String> list = new ArrayList<>();
                list.add("男");
                list.add("女");
                // The callback's position indexes the two-item list, so 0 sets "男" and 1 sets "女".
                PickerUtils.showSinglPicker(getActivity(), list, new PickerUtils.OnSingleSelectedListener() {
                    @Override
                    public void onSelectd(int position) {
                        signedGenderTv.setText(list.get(position));
                    }
                });
                break;

            case R.id.unread_layout:
                // The message screen opens only for a logged-in user; otherwise the login screen
                // opens instead.
                if (!KaApplication.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), MessageActivity.class));

                break;
        }
    }

    private void openPermission() {
        rxPermissions = new RxPermissions(this);
        // The Consumer gets true only if camera permission is granted. If it is denied, nothing
        // happens and no message is shown.
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (aBoolean)
                    startActivityForResult(new Intent(getActivity(), ScanActivity.class), SCAN_CODE);
            }
        });
    }

    @Override
    public void onResume() {
        // The cast means this fragment must be hosted by MainActivity; the host refreshes the
        // unread-message count each time the page becomes visible.
        super.onResume();
        ((MainActivity) getActivity()).getUnreadMsgCount();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_CODE) {
            // A result with no Intent or no extras is ignored, for example when the scan screen is
            // left with the back button.
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type: 1 = decoded, 2 = decode failed
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                LogUtil.d("解析结果:" + result);
                // The signature is MD5 applied twice: first to the decoded text, then to that hash
                // joined with a fixed string constant and the user's uid. The server can then
                // check that the result and uid belong together.
                String sign = Utils.stringToMd5(Utils.stringToMd5(result) + "SIGN_SALT_PLACEHOLDER" + KaApplication.getInstance().getUid());
                HomePresenter.getInstance().onSendScanResult(KaApplication.getInstance().getUid(), result, sign, this);

            } else if (bundle.getInt("result_type") == 2) {
                showToast("解析二维码失败");
            }
        }
    }

    @Override
    public void onSendScanResultSuccess() {
        // Gives feedback only; no section is reloaded after a scan.
        showToast("扫描成功");
    }


    public void getData() {
        // Five requests are sent one after another and answer on their own. Each callback updates
        // only its own section, so the sections may finish in any order.
        HomePresenter.getInstance().getBanner(this);
        HomePresenter.getInstance().getHomeClassIcon(this);
        // The course request passes the strings "1" and "4", and the teacher-tab request below
        // passes "0"; their meaning is defined by the presenter.
        HomePresenter.getInstance().getBoutiqueCourse("1", "4", this);
        HomePresenter.getInstance().getEvaluationList(this);
        HomePresenter.getInstance().getRecommendTeacherTab("0", this);
    }

    @Override
    public void getBannerSuccess(List<BannerBean> list) {
        // The banner, icon, course and teacher-tab callbacks, and onError, each call
        // finishRefresh, so the refresh indicator stops at the first of them to return.
        refreshLayout.finishRefresh();
        this.banners = list;
        // Clearing first keeps a refresh from adding duplicate images; the loop keeps the same
        // order as banners.
        bannerList.clear();
        for (BannerBean bean : list) {
            bannerList.add(bean.getImage());
        }
        setBanner();
    }

    @Override
    public void getHomeClassIconSuccess(List<IconBean> list) {
        refreshLayout.finishRefresh();
        classifyAdapter.setData(list);
    }

    @Override
    public void getHomeCourseSuccess(BoutiqueCourseBean bean) {
        refreshLayout.finishRefresh();
        courseAdapter.setData(bean.getList());
    }

    @Override
    public void getRecommendTeacherTabSuccess(List<RevommendTeacherTabBean> list) {
        refreshLayout.finishRefresh();
        // A new TabAdapter is created on every load, so the tab selection starts fresh after each
        // refresh.
        tabAdapter = new TabAdapter(getActivity(), list, this);
        tabRv.setAdapter(tabAdapter);

        // The previous teacher pages are removed from the child fragment manager before new ones
        // are made, so that a refresh does not leave the old fragments attached.
        // commitAllowingStateLoss lets this transaction go through even if the fragment's state
        // has already been saved.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            transaction.remove(fragmentList.get(i));
            transaction.detach(fragmentList.get(i));
        }
        transaction.commitAllowingStateLoss();
        fragmentList.clear();
        for (int i = 0; i < list.size(); i++) {
            // Each page gets the pager, its own index and its tab's id, so page i shows the
            // teachers of tab i.
            fragmentList.add(new RecommendTeacherFragment(recommendVp, i, list.get(i).getId()));
        }
        // Set before the adapter so page-change callbacks reach onPageSelected, which keeps the
        // tab highlight in step.
        recommendVp.setOnPageChangeListener(this);
        recommendVp.setAdapter(new TeacherRecommendViewPageAdapter(getChildFragmentManager(), fragmentList));
        recommendVp.setCurrentItem(0);
        // Keeps one neighbouring page on each side in memory.
        recommendVp.setOffscreenPageLimit(1);
    }

    @Override
    public void goSignUpSuccess(String msg) {
        // Clears every field of the form once the server accepts it, so it is ready for a new
        // entry.
        signedNameEt.setText("");
        signedPhoneEt.setText("");
        signedAgeEt.setText("");
        signedGenderTv.setText("");
        signedOtherInfoEt.setText("");
        showToast("报名成功");
    }

    @Override
    public void getEvaluationListSuccess(List<EvaluationBean> beans) {
        // Does not call finishRefresh, so this response alone does not stop the refresh indicator.
        evaluationAdapter.setData(beans);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onError(BaseResponse response) {
        // Shared by all requests above, so a failure in any section stops the refresh indicator
        // and shows that request's message.
        refreshLayout.finishRefresh();
        showToast(response.getMsg());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        getData();
    }

    /**
     * Called when the pager changes page, either by swiping or through tabItemSelectListener. It
     * resets the pager height for the new page and moves the tab highlight to match.
     */
    @Override
    public void onPageSelected(int index) {
        recommendVp.resetHeight(index);
        tabAdapter.setSelectIndex(index);
        // Tabs from index 4 on are treated as being off the right side of the strip. For example,
        // selecting page 5 moves the strip right, and page 2 moves it back left.
        if (index >= 4) {
            horizontalSl.arrowScroll(View.FOCUS_RIGHT);
        } else {
            horizontalSl.arrowScroll(View.FOCUS_LEFT);
        }
    }

    @Override
    public void tabItemSelectListener(int position) {
        // Changing the page here also fires onPageSelected, which updates the tab highlight; only
        // the strip scrolling is repeated here.
        recommendVp.setCurrentItem(position);
        if (position >= 4) {
            horizontalSl.arrowScroll(View.FOCUS_RIGHT);
        } else {
            horizontalSl.arrowScroll(View.FOCUS_LEFT);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setTitleBar() {
        // View.setOnScrollChangeListener requires API level 23, which is why this method and
        // initView carry the RequiresApi annotation.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Reads the current scroll position on every scroll event. For example, once the
                // page scrolls past 185dp the bar turns white with dark text, a dark status bar, a
                // different unread icon and a visible divider; scrolling back above that depth
                // restores the blue style.
                if (scrollView.getScrollY() > Utils.dpToPx(185)) {
                    setTitleBarColor(R.color.colorWhite, R.color.color_333333, R.drawable.xinxx, true, View.VISIBLE);
                } else {
                    setTitleBarColor(R.color.colorBlue, R.color.colorWhite, R.drawable.xinx, false, View.GONE);
                }
            }
        });
    }

    /**
     * Applies a complete title-bar style in one call: background, title color, unread icon,
     * status-bar text tone and divider visibility. The two callers pass matching sets of values.
     */
    public void setTitleBarColor(int layoutBackGroundColor, int titleTextColor, int unreadImage, boolean isDark, int lineViewVisibility) {
        notifyLayout.setBackgroundResource(layoutBackGroundColor);
        homeTitleTv.setTextColor(getResources().getColor(titleTextColor));
        unreadIv.setImageResource(unreadImage);
        StatusBarUtil.setStatusTextColor(isDark, getActivity());
        lineView.setVisibility(lineViewVisibility);
    }

    private void setBanner() {
        homeBanner.setBannerStyle(1);
        homeBanner.setImageLoader(new GlideImageLoader());
        // Takes bannerList as filled by getBannerSuccess; the whole banner is set up again and
        // restarted on every load.
        homeBanner.setImages(bannerList);
        homeBanner.setBannerAnimation(Transformer.DepthPage);
        homeBanner.isAutoPlay(true);
        // Auto-play waits 1500 ms before moving to the next page.
        homeBanner.setDelayTime(1500);
        homeBanner.setIndicatorGravity(6);
        homeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The banner type string chooses the screen to open: "1" a course, "2" HTML
                // content, "3" a consultant, "4" an evaluation and "5" an external URL in the
                // browser. Any other type does nothing on click.
                if (banners.get(position).getType().equals("1")) {
                    startActivity(CourseDetailActivity.GoToIntent(getActivity(), banners.get(position).getCourse_id(), null, 2));
                } else if (banners.get(position).getType().equals("2")) {
                    startActivity(new Intent(getActivity(), BannerDetailActivity.class).putExtra("content", banners.get(position).getContent()));
                } else if (banners.get(position).getType().equals("3")) {
                    // Consultant banners with consult_status "0" open the public expert profile;
                    // any other status opens the user's own consultant detail.
                    if (banners.get(position).getConsult_status().equals("0")) {
                        startActivity(new Intent(getActivity(), ExpertDetailActivity.class).putExtra("teacherId", banners.get(position).getConsultteacher_id()));
                    } else {
                        startActivity(MyConsultantDetailActivity.GoToIntent(getActivity(), banners.get(position).getConsultteacher_id(), null, 2));
                    }
                } else if (banners.get(position).getType().equals("4")) {
                    startActivity(EvaluationDetailActivity.GoToIntent(getActivity(), banners.get(position).getAppraisal_id(), null,1, 2));
                } else if (banners.get(position).getType().equals("5")) {
                    Utils.goBrowser(getActivity(), banners.get(position).getUrl());
                }
            }
        });
        homeBanner.start();
    }

    @Override
    public int getLayoutRes() {
        // The layout that supplies every BindView id used above.
        return R.layout.fragment_home;
    }
}
