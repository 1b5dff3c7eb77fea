/*
 * Shows the profile passed in the "userInfo" extra and lets the user edit and save it. The screen
 * starts read-only; the first tap on the right title button switches to edit mode and the second
 * tap saves, with setViewEdit applying the isEdit flag to the views. A new avatar goes through a
 * permission request, then the album (SELECT_PHOTO), then a crop (PHOTO_CROP), and ends as a
 * base64 string held in base64Img until the save. On save, the gender label and the yyyy-MM-dd
 * birthday are converted and sent through MyPresenter, which reports back through
 * editUserInfoSuccess or onError.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.config.AppConfig;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.my.bean.UserBean;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IEditUserViewer;
import com.mivavio.ZhiHuiEducation.utils.Base64Utils;
import com.mivavio.ZhiHuiEducation.utils.BitmapUtils;
import com.mivavio.ZhiHuiEducation.utils.DateUtils;
import com.mivavio.ZhiHuiEducation.utils.FileUtil;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;
import com.mivavio.ZhiHuiEducation.utils.PickerUtils;
import com.mivavio.ZhiHuiEducation.utils.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserInfoActivity extends BaseActivity implements IEditUserViewer {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.user_head_iv)
    ImageView userHeadIv;
    @BindView(R.id.user_head_layout)
    RelativeLayout userHeadLayout;
    @BindView(R.id.user_name_et)
    EditText userNameEt;
    @BindView(R.id.user_gender_tv)
    TextView userGenderTv;
    @BindView(R.id.user_birthday_tv)
    TextView userBirthdayTv;
    @BindView(R.id.user_invitation_code_tv)
    TextView userInvitationCodeTv;

    private RxPermissions rxPermissions;
    private UserBean userBean;
    /**
     * Path returned by FileUtil.doCrop on the album result, read back when the crop result
     * arrives, so it must outlive the gap between the two results.
     */
    private String mCoverPath;
    /**
     * False until the first right-button tap and reset after a successful save; each change must
     * be followed by setViewEdit for the views to follow it.
     */
    private boolean isEdit;
    /**
     * Starts empty, so a save without a new avatar sends an empty image string; it is replaced
     * only after a crop returns.
     */
    private String base64Img = "";

    @Override
    public void initView() {
        tvTitle.setText("基础资料");
        tvRight.setText("编辑");
        rxPermissions = new RxPermissions(this);
        // Without the extra there is nothing to show, so the activity finishes and returns before
        // any getter is called on a null bean.
        userBean = (UserBean) getIntent().getSerializableExtra("userInfo");
        if (userBean == null) {
            finish();
            return;
        }
        GlideUtils.setImageCircle(userBean.getImage(), userHeadIv);
        userNameEt.setText(userBean.getName());
        // Only "1" and "2" set a label; any other sex value leaves the text from the layout.
        if (userBean.getSex().equals("1")) {
            userGenderTv.setText("男");
        } else if (userBean.getSex().equals("2")) {
            userGenderTv.setText("女");
        }
        userBirthdayTv.setText(userBean.getBirthday_time());
        userInvitationCodeTv.setText(userBean.getInvite_code());
        // isEdit is still false here, so this applies the read-only state.
        setViewEdit();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_user_info;
    }

    @OnClick({R.id.tv_left, R.id.tv_right, R.id.user_head_layout, R.id.user_gender_tv, R.id.user_birthday_tv, R.id.user_invitation_code_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                if (isEdit) {
                    String sex = userGenderTv.getText().toString();
                    // An empty label is sent empty; any non-empty label other than "男" is sent as
                    // "2".
                    if (!TextUtils.isEmpty(sex)) {
                        if (sex.equals("男")) {
                            sex = "1";
                        } else {
                            sex = "2";
                        }
                    }
                    String birthday = userBirthdayTv.getText().toString();
                    if (!TextUtils.isEmpty(birthday)) {
                        // The picker writes yyyy-MM-dd, so a midnight time is appended to give
                        // DateUtils a full date-time string, and the parsed value is divided by
                        // 1000 and sent as text.
                        birthday = DateUtils.getString2Date(birthday + " 00:00:00") / 1000 + "";
                    }
                    // The loading indicator stays up until editUserInfoSuccess or onError hides
                    // it.
                    showLoading();
                    MyPresenter.getInstance().editUserInfo(KaApplication.getInstance().getUid(), base64Img, userNameEt.getText().toString(), sex, birthday, "", "", "", "", this);
                } else {
                    // This first tap only unlocks the fields; nothing is sent.
                    isEdit = true;
                    setViewEdit();
                }
                break;
            case R.id.user_gender_tv:
                // The picker reports an index into this list, so the label order here decides
                // which text is shown.
                final List<String> genderList = new ArrayList<>();
                genderList.add("男");
                genderList.add("女");
                PickerUtils.showSinglPicker(this, genderList, new PickerUtils.OnSingleSelectedListener() {
                    @Override
                    public void onSelectd(int index) {
                        userGenderTv.setText(genderList.get(index));
                    }
                });
                break;
            case R.id.user_birthday_tv:
                PickerUtils.showDatePicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Same pattern the save path parses, so both must change together.
                        userBirthdayTv.setText(DateUtils.getDateStr(date, "yyyy-MM-dd"));
                    }
                });
                break;
            case R.id.user_head_layout:
                // Changing the avatar starts with the permission request; the album opens only if
                // permission is granted.
                requestPermission();
                break;
            case R.id.user_invitation_code_tv:
                // Passes the same bean on, under the same extra key this screen reads.
                startActivity(new Intent(this, InvitationActivity.class).putExtra("userInfo", userBean));
                break;
        }
    }

    public void setViewEdit() {
        if (isEdit) {
            tvRight.setText("保存");
            userHeadLayout.setClickable(true);
            userNameEt.setFocusable(true);
            userNameEt.setFocusableInTouchMode(true);
            userNameEt.requestFocus();
            userGenderTv.setClickable(true);
            userBirthdayTv.setClickable(true);
        } else {
            userHeadLayout.setClickable(false);
            userNameEt.setFocusable(false);
            userGenderTv.setClickable(false);
            userBirthdayTv.setClickable(false);
            tvRight.setText("编辑");
        }
    }

    /**
     * 权限申请
     */
    public void requestPermission() {
        // RxPermissions emits one Boolean for the whole request, true only when all three
        // permissions are granted; the album is then opened with SELECT_PHOTO so onActivityResult
        // can recognise the result, limited to one image.
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        // On denial nothing happens and the avatar stays unchanged.
                        if (aBoolean) {
                            Utils.openAlbum(UserInfoActivity.this, AppConfig.SELECT_PHOTO, 1);
                        }
                    }
                });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SELECT_PHOTO is the album request code passed to Utils.openAlbum. Its result starts a
        // crop, and PHOTO_CROP is assumed to be the crop result.
        if (requestCode == AppConfig.SELECT_PHOTO) {
            if (resultCode == RESULT_OK) {
                // The album was opened for one image, so the first Uri is the choice.
                List<Uri> list = Matisse.obtainResult(data);
                // The returned path is where the crop result is read from when PHOTO_CROP comes
                // back.
                mCoverPath = FileUtil.doCrop(UserInfoActivity.this, list.get(0));
            }
        } else if (requestCode == AppConfig.PHOTO_CROP) {
            if (resultCode == RESULT_OK) {
                // Guards a crop result that arrives without an earlier album result setting the
                // path.
                if (mCoverPath != null) {
                    Bitmap bitmap = BitmapUtils.readBitmapFromFileDescriptor(mCoverPath);
                    // Kept until the next save; the same bitmap is also shown at once as the
                    // circular avatar.
                    base64Img = Base64Utils.bitmapToBase64(bitmap);
                    GlideUtils.setImageCircle(bitmap, userHeadIv);
                }
            }
        }
    }

    @Override
    public void editUserInfoSuccess(String result) {
        hideLoading();
        isEdit = false;
        setViewEdit();
        finish();
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }
}
