/*
 * Shows the user's invitation page from a UserBean passed in the intent: initView fills the title,
 * name, invite code and two images, and onClick either closes the screen or opens a share dialog.
 * The view fields are filled by InvitationActivity_ViewBinding, which also routes taps on the back
 * and share views to onClick, so onClick tells them apart by view id.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.common.ShareDialog;
import com.mivavio.ZhiHuiEducation.ui.my.bean.UserBean;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;
import com.mivavio.ZhiHuiEducation.utils.SpUtils;

public class InvitationActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.user_head_iv)
    ImageView userHeadIv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.share_friend_tv)
    TextView shareFriendTv;
    @BindView(R.id.invitation_code_tv)
    TextView invitationCodeTv;
    @BindView(R.id.code_iv)
    ImageView codeIv;

    @Override
    public void initView() {
        tvTitle.setText("我的邀请码");
        // Expects the launching intent to carry a serializable UserBean under the key "userInfo";
        // the invite code, both image URLs and the name below are all read from it.
        UserBean userBean = (UserBean) getIntent().getSerializableExtra("userInfo");
        invitationCodeTv.setText(userBean.getInvite_code());
        // The avatar comes from getImage while codeIv takes a separate URL from getImage_url.
        GlideUtils.setImageCircle(userBean.getImage(), userHeadIv);
        GlideUtils.setImages(userBean.getImage_url(), codeIv);
        userNameTv.setText(userBean.getName());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_invitation;
    }

    @OnClick({R.id.tv_left, R.id.share_friend_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.share_friend_tv:
                // The share link embeds the uid held by the application object, not the UserBean
                // from the intent; the share title and image come from the "user_name" and
                // "user_head" preference values, each read with "" as the default argument.
                new ShareDialog(this,
                        String.format("http://www.share-site.example/m/#/yqmm?id=%s&type=app", KaApplication.getInstance().getUid()),
                        getString(R.string.app_name),
                        SpUtils.getString("user_name", ""),
                        SpUtils.getString("user_head", "")).show();
                break;
        }
    }
}
