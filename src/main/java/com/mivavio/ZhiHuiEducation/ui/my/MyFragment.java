/*
 * Shows the user's profile page and switches it between logged-out and logged-in states. An empty
 * uid in the application means logged out: onResume then resets the header and VIP views to
 * defaults and sends any tap other than about-us to LoginActivity. When a uid is present, onResume
 * and pull-to-refresh ask MyPresenter for user info. getUserInfoSuccess fills the views, stores
 * name, head image and phone-binding flag in SpUtils, and keeps the result in userBean for the
 * screens opened from here. Both the success and error callbacks stop the refresh indicator.
 */
package com.mivavio.ZhiHuiEducation.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseFragment;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.MainActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.MessageActivity;
import com.mivavio.ZhiHuiEducation.ui.login.activity.LoginActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.AboutUsActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.ContactUsActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.CourseCollectActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.CourseLookRecordActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.MyConsultantActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.MyCourseActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.MyEvaluationActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.MyPosterActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.SettingActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.TeamActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.UserInfoActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.VipActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.WalletActivity;
import com.mivavio.ZhiHuiEducation.ui.my.bean.UserBean;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IUserViewer;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;
import com.mivavio.ZhiHuiEducation.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;

public class MyFragment extends BaseFragment implements OnRefreshListener, IUserViewer {
    @BindView(R.id.user_head_iv)
    ImageView userHeadIv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.user_phone_tv)
    TextView userPhoneTv;
    @BindView(R.id.jiantou_iv)
    ImageView jiantouIv;
    @BindView(R.id.my_money_tv)
    TextView myMoneyTv;
    @BindView(R.id.my_record_tv)
    TextView myRecordTv;
    @BindView(R.id.my_consultant_tv)
    TextView myConsultantTv;
    @BindView(R.id.become_vip_tv)
    TextView becomeVipTv;
    @BindView(R.id.vip_expire_tv)
    TextView vipExpireTv;
    @BindView(R.id.vip_layout)
    RelativeLayout vipLayout;
    @BindView(R.id.user_layout)
    LinearLayout userLayout;
    @BindView(R.id.my_course_tv)
    TextView myCourseTv;
    @BindView(R.id.my_wallet_tv)
    TextView myWalletTv;
    @BindView(R.id.my_collect_tv)
    TextView myCollectTv;
    @BindView(R.id.my_team_tv)
    TextView myTeamTv;
    @BindView(R.id.my_poster_tv)
    TextView myPosterTv;
    @BindView(R.id.my_evaluation_tv)
    TextView myEvaluationTv;
    @BindView(R.id.contact_us_tv)
    TextView contactUsTv;
    @BindView(R.id.about_us_tv)
    TextView aboutUsTv;
    @BindView(R.id.setting_tv)
    TextView settingTv;
    @BindView(R.id.unread_layout)
    RelativeLayout unreadLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.unread_tv)
    public TextView unreadTv;

    /**
     * Groups thousands and always shows two decimals. For example, 1234.5 becomes 1,234.50 when
     * the locale uses a comma for grouping.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("###,###.00");

    /**
     * Set only by getUserInfoSuccess. Before the first fetch completes it is null, and that null
     * is what the VIP and user-info taps put into their intents.
     */
    private UserBean userBean;

    @Override
    public void initView() {
        // Load-more is turned off, so pulling down to refresh is the only gesture that fetches
        // data again.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The uid is checked on every resume rather than once, so the page changes state after the
        // user logs in or out on another screen.
        if (TextUtils.isEmpty(KaApplication.getInstance().getUid())) {
            // The larger text size is for the login/register prompt; the logged-in branch sets it
            // back to 16.
            userNameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            userNameTv.setText("登录/注册");
            myMoneyTv.setVisibility(View.GONE);
            userPhoneTv.setVisibility(View.GONE);
            jiantouIv.setVisibility(View.GONE);
            vipLayout.setBackgroundResource(R.drawable.vip_n);
            becomeVipTv.setVisibility(View.VISIBLE);
            vipExpireTv.setVisibility(View.GONE);
            // The expiry text is cleared as well as hidden, so a later logged-in, non-VIP state
            // does not show an old date.
            vipExpireTv.setText("");
            GlideUtils.setImageCircle(R.drawable.mrt, userHeadIv);
        } else {
            userNameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            myMoneyTv.setVisibility(View.VISIBLE);
            userPhoneTv.setVisibility(View.VISIBLE);
            jiantouIv.setVisibility(View.VISIBLE);
            // In this branch, the name, phone and VIP views keep their previous content until
            // getUserInfoSuccess overwrites them.
            getData();
        }

        ((MainActivity) getActivity()).getUnreadMsgCount();
    }

    public void getData() {
        MyPresenter.getInstance().getUserInfo(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my;
    }


    @OnClick({R.id.user_layout, R.id.vip_expire_tv, R.id.become_vip_tv, R.id.my_course_tv, R.id.user_head_iv, R.id.my_consultant_tv
            , R.id.my_record_tv, R.id.my_wallet_tv, R.id.my_collect_tv, R.id.my_team_tv, R.id.my_poster_tv, R.id.my_evaluation_tv
            , R.id.contact_us_tv, R.id.about_us_tv, R.id.setting_tv, R.id.unread_layout})
    public void onClick(View view) {
        // Every tap except about-us goes to the login screen while no uid is set, and the switch
        // below is skipped.
        if (view.getId() != R.id.about_us_tv && TextUtils.isEmpty(KaApplication.getInstance().getUid())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.vip_expire_tv:
            case R.id.become_vip_tv:
                // Both VIP views open the same screen with the last fetched userBean.
                startActivity(new Intent(getActivity(), VipActivity.class).putExtra("userInfo", userBean));
                break;
            case R.id.user_layout:
            case R.id.user_head_iv:
                startActivity(new Intent(getActivity(), UserInfoActivity.class).putExtra("userInfo", userBean));
                break;
            case R.id.my_course_tv:
                startActivity(new Intent(getActivity(), MyCourseActivity.class));
                break;
            case R.id.my_consultant_tv:
                startActivity(new Intent(getActivity(), MyConsultantActivity.class));
                break;
            case R.id.my_record_tv:
                startActivity(new Intent(getActivity(), CourseLookRecordActivity.class));
                break;
            case R.id.my_wallet_tv:
                startActivity(new Intent(getActivity(), WalletActivity.class));
                break;
            case R.id.my_collect_tv:
                startActivity(new Intent(getActivity(), CourseCollectActivity.class));
                break;
            case R.id.my_team_tv:
                startActivity(new Intent(getActivity(), TeamActivity.class));
                break;
            case R.id.my_poster_tv:
                startActivity(new Intent(getActivity(), MyPosterActivity.class));
                break;
            case R.id.my_evaluation_tv:
                startActivity(new Intent(getActivity(), MyEvaluationActivity.class));
                break;
            case R.id.contact_us_tv:
                startActivity(new Intent(getActivity(), ContactUsActivity.class));
                break;
            case R.id.about_us_tv:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.setting_tv:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.unread_layout:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void getUserInfoSuccess(UserBean userBean) {
        this.userBean = userBean;
        // Both indicators are finished because this result can come from onResume as well as from
        // a pull; finishing one that is not running is harmless here.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        SpUtils.putString("user_name", userBean.getName());
        SpUtils.putString("user_head", userBean.getImage());
        // Stores true only when getIf_phone returns exactly 1.
        SpUtils.putBoolean("bind_phone", userBean.getIf_phone() == 1);
        GlideUtils.setImageCircle(userBean.getImage(), userHeadIv);
        userNameTv.setText(userBean.getName());
        userPhoneTv.setText(userBean.getPhone());
        // A vip value of exactly "1" selects the VIP background and an expiry line, which is
        // member_time followed by the word for "expires". Any other value shows the become-VIP
        // prompt.
        if (userBean.getVip().equals("1")) {
            vipLayout.setBackgroundResource(R.drawable.vip_s);
            becomeVipTv.setVisibility(View.GONE);
            vipExpireTv.setVisibility(View.VISIBLE);
            vipExpireTv.setText(userBean.getMember_time() + "到期");
        } else {
            vipLayout.setBackgroundResource(R.drawable.vip_n);
            becomeVipTv.setVisibility(View.VISIBLE);
            vipExpireTv.setVisibility(View.GONE);
            vipExpireTv.setText("");
        }
        // Amounts under 1 are shown as received, because the pattern above has no required integer
        // digit: 0.5 would format as ".50" instead of "0.5". From 1 up the formatted form is used,
        // so 2500 shows as 2,500.00.
        if (Double.parseDouble(this.userBean.getMoney()) < 1) {
            myMoneyTv.setText(this.userBean.getMoney());
        } else {
            myMoneyTv.setText(decimalFormat.format(Double.parseDouble(this.userBean.getMoney())));
        }
    }

    @Override
    public void onError(BaseResponse baseResponse) {
        // The refresh indicator is also stopped on failure, so a failed pull does not leave the
        // spinner running.
        showToast(baseResponse.getMsg());
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
