/*
 * Base screen that every activity in the app extends: onCreate sets up a see-through status bar,
 * inflates the subclass layout, registers the activity with KaActivityManager, binds views with
 * ButterKnife, calls initView, then pads the top of the layout by the status bar height. onDestroy
 * undoes the registration, the loading dialog and the view binding in turn. Subclasses also get
 * one shared toast and loading dialog per activity, and a tap outside a focused EditText hides the
 * soft keyboard before the touch is passed on.
 */
package com.mivavio.ZhiHuiEducation.base;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivavio.ZhiHuiEducation.common.LoadingDialog;
import com.mivavio.ZhiHuiEducation.ui.MainActivity;
import com.mivavio.ZhiHuiEducation.utils.StatusBarUtil;
import com.mivavio.ZhiHuiEducation.utils.ToastUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;

    public Toast toast;

    Unbinder bind;

    public abstract void initView();

    public abstract int getLayoutRes();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags and status text colour are set before setContentView, so the layout is
        // laid out under the final status bar style.
        transparentStatusBar();
        StatusBarUtil.setStatusTextColor(true, this);
        setContentView(getLayoutRes());
        KaActivityManager.getInstance().addActivitie(this);
        // Binding must follow setContentView because ButterKnife looks the views up in the content
        // just set; initView runs after it so subclasses can use the bound fields.
        bind = ButterKnife.bind(this);
        initView();

        // Runs last so it pads whatever first child initView left in place.
        setViewPaddingTop();
    }

    public void showToast(String content){
        // The previous toast is cancelled so a quick run of messages replaces the one showing
        // instead of queueing behind it.
        if(toast != null){
            toast.cancel();
        }
        toast = ToastUtil.show(this, content);
    }

    public void showLoading(){
        // A dialog still showing is dismissed before a new one is built for this activity, so
        // repeated calls leave one visible spinner.
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    public void hideLoading(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KaActivityManager.getInstance().removeActivitie(this);
        // Dismissing here keeps a loading dialog from outliving the window it was shown on; unbind
        // then clears the ButterKnife view references.
        hideLoading();
        bind.unbind();
    }


    public void transparentStatusBar(){
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // With a navigation bar present, the translucent flag is swapped for drawing the bar
            // backgrounds with a transparent colour, which keeps the status bar see-through.
            if (checkDeviceHasNavigationBar()) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                //修改DecorView.mSemiTransparentStatusBarColor改成透明
                field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明（默认沉浸式状态栏时为半透明）
            } catch (Exception e) { }
        }
    }

    /**
     *  根据系统配置和qemu.hw.mainkeys属性判断设备是否有虚拟导航栏
     */
    public boolean checkDeviceHasNavigationBar() {
        boolean hasNavigationBar = false;
        Resources rs = getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        // The qemu.hw.mainkeys property overrides the resource value: "1" gives false, "0" gives
        // true, and any other value or a failed reflective lookup keeps the
        // config_showNavigationBar result.
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

    public void setViewPaddingTop(){
        // MainActivity is skipped here because BaseFragment pads its fragments instead. The first
        // child of android.R.id.content is the root of the activity layout.
        if(!(this instanceof MainActivity)){
            View contentView = ((ViewGroup)findViewById(android.R.id.content)).getChildAt(0);
            if(contentView instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup)contentView;
                View targetView = viewGroup.getChildAt(0);
                if(targetView != null) {
                    // The root's first child gets a top padding of StatusBarUtil.statusBarHeight,
                    // or the root itself if it has no children; left, right and bottom padding are
                    // set to 0.
                    targetView.setPadding(0, StatusBarUtil.statusBarHeight, 0, 0);
                } else {
                    contentView.setPadding(0, StatusBarUtil.statusBarHeight, 0, 0);
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Only ACTION_DOWN is checked, and super is called in every case, so the touch still
        // reaches its target after the keyboard is hidden.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, e)) {
                hideKeyboard(view.getWindowToken());
            }
        }

        return super.dispatchTouchEvent(e);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are strict. For an EditText at (100, 200) that is 300 by 80, a touch at (150,
            // 250) is inside and returns false, while y = 280 or more lies on or below the bottom
            // edge and returns true.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
