/*
 * Exercises the login area against the server store: password login, registration with an SMS code
 * and invite code, password reset, WeChat login of known and new accounts, binding a phone at a
 * new account's first payment, and the user agreement. Flows that span screens start each next
 * screen from the Intent the previous one started, captured with nextStarted, and check finishing
 * flags to see which screens closed. The logged-in uid is read from KaApplication and the
 * bind_phone flag from SpUtils, so tests check what is kept after login, not only the toasts.
 */
package com.mivavio.ZhiHuiEducation.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivavio.ZhiHuiEducation.BackEndTest;
import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.login.activity.BindPhoneActivity;
import com.mivavio.ZhiHuiEducation.ui.login.activity.LoginActivity;
import com.mivavio.ZhiHuiEducation.ui.login.activity.RegisterActivity;
import com.mivavio.ZhiHuiEducation.ui.login.activity.RegisterPswActivity;
import com.mivavio.ZhiHuiEducation.ui.login.activity.ResetPswActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.AgreementTextActivity;
import com.mivavio.ZhiHuiEducation.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jiguang.share.android.api.JShareInterface;

/** Log in, register, reset the password, bind a phone, WeChat login, and the user agreement. */
public class LoginTest extends BackEndTest {

    /**
     * The uid the application holds; an empty string when nobody is logged in, as the
     * wrong-password test checks.
     */
    private String uid() {
        return KaApplication.getInstance().getUid();
    }

    /** The code the stand-in "sent" to the phone. */
    private String codeOf(String phone) {
        // Reads the codes row stored for this phone; that row exists only after get_code_tv was
        // clicked for it.
        return server.find("codes", "phone", phone).get("code").getAsString();
    }

    /**
     * Starts a fresh LoginActivity, fills both fields and submits; returns the screen so callers
     * can check whether it finished.
     */
    private LoginActivity logIn(String phone, String psw) {
        LoginActivity login = start(LoginActivity.class, null);
        type(login.findViewById(R.id.login_phone_et), phone);
        type(login.findViewById(R.id.login_psw_et), psw);
        click(login.findViewById(R.id.login_tv));
        return login;
    }

    /** Types the phone, asks for a code and types the code that was sent. */
    private void typePhoneAndCode(Activity screen, int phoneId, int codeId, String phone) {
        // Order matters: the phone must be in its field before get_code_tv is clicked, and codeOf
        // finds the code only after that click.
        type(screen.findViewById(phoneId), phone);
        click(screen.findViewById(R.id.get_code_tv));
        type(screen.findViewById(codeId), codeOf(phone));
    }

    /**
     * Types the same password into both fields of RegisterPswActivity, started from the given
     * Intent, and confirms.
     */
    private Activity setPassword(Intent intent, String psw) {
        Activity screen = start(RegisterPswActivity.class, intent);
        type(screen.findViewById(R.id.psw_et), psw);
        type(screen.findViewById(R.id.confirm_psw_et), psw);
        click(screen.findViewById(R.id.confirm_tv));
        return screen;
    }

    @Test
    public void logInKeepsTheUidAndCloses() {
        LoginActivity login = logIn("13800000001", "123456");
        assertEquals("1", uid());
        // Password login also records bind_phone true for this account, which already has a phone.
        assertTrue(SpUtils.getBoolean("bind_phone", false));
        assertTrue(login.isFinishing());
    }

    @Test
    public void logInWaitsForAPhoneAndPasswordAndRefusesAWrongOne() {
        LoginActivity login = start(LoginActivity.class, null);
        // The login view stays unclickable until both phone and password are filled; a wrong
        // password still makes it clickable.
        assertFalse(login.findViewById(R.id.login_tv).isClickable());
        type(login.findViewById(R.id.login_psw_et), "123456");
        assertFalse(login.findViewById(R.id.login_tv).isClickable());
        type(login.findViewById(R.id.login_phone_et), "13800000001");
        type(login.findViewById(R.id.login_psw_et), "999999");
        assertTrue(login.findViewById(R.id.login_tv).isClickable());

        click(login.findViewById(R.id.login_tv));
        // A wrong password leaves no uid and keeps the screen open.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", uid());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerSetsThePasswordLogsInAndClosesTheLoginScreen() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login.findViewById(R.id.register_tv));
        Activity register = start(RegisterActivity.class, nextStarted(login));
        typePhoneAndCode(register, R.id.register_phone_et, R.id.register_code_et, "13900000009");
        // Invite code ZH0001 links the new user to inviter uid 1.
        type(register.findViewById(R.id.invite_code_et), "ZH0001");
        click(register.findViewById(R.id.agree_agreement_tv));
        click(register.findViewById(R.id.confirm_register_tv));
        // Confirming registration closes RegisterActivity and starts the password screen, whose
        // Intent is taken with nextStarted.
        assertTrue(register.isFinishing());

        Activity psw = setPassword(nextStarted(register), "abc123");
        JsonObject user = server.find("users", "phone", "13900000009");
        assertEquals("abc123", user.get("password").getAsString());
        assertEquals("1", user.get("inviter_uid").getAsString());
        assertEquals(user.get("uid").getAsString(), uid());
        assertTrue(psw.isFinishing());
        // Setting the password logs in as the new uid and closes both the password screen and the
        // LoginActivity the flow began from.
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerChecksThePhoneTheAgreementAndTheCode() {
        Activity register = start(RegisterActivity.class, null);
        // With no phone typed, asking for a code stores nothing.
        click(register.findViewById(R.id.get_code_tv));
        assertEquals(0, server.list("codes").size());

        type(register.findViewById(R.id.register_phone_et), "13800000001");
        click(register.findViewById(R.id.get_code_tv));
        // An already registered phone is refused before any code is stored.
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.list("codes").size());

        typePhoneAndCode(register, R.id.register_phone_et, R.id.register_code_et, "13900000009");
        click(register.findViewById(R.id.confirm_register_tv));
        // With a valid code but the agreement unchecked, registration stops with the agreement
        // toast; the agreement is then checked.
        assertEquals("请阅读并同意《示例学堂用户协议》", ShadowToast.getTextOfLatestToast());
        click(register.findViewById(R.id.agree_agreement_tv));
        // The wrong code is picked to differ from the sent one: if 111111 was sent, 222222 is
        // typed, otherwise 111111.
        String wrong = codeOf("13900000009").equals("111111") ? "222222" : "111111";
        type(register.findViewById(R.id.register_code_et), wrong);
        click(register.findViewById(R.id.confirm_register_tv));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // After the wrong code no next screen was started and no user row exists.
        assertNull(nextStarted(register));
        assertNull(server.find("users", "phone", "13900000009"));
    }

    @Test
    public void theRegisterCodeComesBySmsAndIsTypedNotFilledIn() {
        Activity register = start(RegisterActivity.class, null);
        type(register.findViewById(R.id.register_phone_et), "13900000009");
        click(register.findViewById(R.id.get_code_tv));
        // The sent code has six characters and is not put into the code field; typePhoneAndCode
        // types it.
        assertEquals(6, codeOf("13900000009").length());
        assertEquals("", ((TextView) register.findViewById(R.id.register_code_et)).getText().toString());
    }

    @Test
    public void resetPasswordThenTheNewPasswordLogsIn() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login.findViewById(R.id.forget_psw_tv));
        Activity reset = start(ResetPswActivity.class, nextStarted(login));
        // Reset uses its own phone and code field ids but the same get_code_tv.
        typePhoneAndCode(reset, R.id.phone_et, R.id.code_et, "13800000001");
        type(reset.findViewById(R.id.new_psw_et), "newpass1");
        type(reset.findViewById(R.id.confirm_psw_et), "newpass1");
        click(reset.findViewById(R.id.confirm_tv));
        assertEquals("密码已重置，请登录", ShadowToast.getTextOfLatestToast());
        assertTrue(reset.isFinishing());
        // The new password replaces the stored one and then works for a password login as uid 1.
        assertEquals("newpass1", server.find("users", "uid", "1").get("password").getAsString());

        assertTrue(logIn("13800000001", "newpass1").isFinishing());
        assertEquals("1", uid());
    }

    @Test
    public void weChatLoginOfAnAccountWithAPhoneLogsIn() {
        LoginActivity login = start(LoginActivity.class, null);
        // setNextUser picks the WeChat account the next login returns; openid wx_openid_2 belongs
        // to uid 2, an account with a phone, so login completes at once.
        JShareInterface.setNextUser("wx_openid_2", "微信同学", server.baseUrl() + "/img/2db84d.png");
        click(login.findViewById(R.id.wx_login_iv));
        assertEquals("2", uid());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aNewWeChatAccountLogsInAndBindsAPhoneAtItsFirstPayment() {
        LoginActivity login = start(LoginActivity.class, null);
        JShareInterface.setNextUser("wx_new", "新微信", server.baseUrl() + "/img/f0453a.png");
        click(login.findViewById(R.id.wx_login_iv));
        // An unknown openid creates a user row with if_phone 0; bind_phone is read with default
        // true, so false proves a false value was stored.
        JsonObject user = server.find("users", "wx_openid", "wx_new");
        assertEquals(user.get("uid").getAsString(), uid());
        assertEquals("0", user.get("if_phone").getAsString());
        assertFalse(SpUtils.getBoolean("bind_phone", true));
        assertTrue(login.isFinishing());

        // As the new user, paying for course 1 through the dialog's pay view leads to
        // BindPhoneActivity.
        CourseDetailActivity course = start(CourseDetailActivity.class,
                CourseDetailActivity.GoToIntent(RuntimeEnvironment.getApplication(), "1", "", 2));
        click(course.findViewById(R.id.course_state_layout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.zhfb_pay_tv));
        Activity bind = start(BindPhoneActivity.class, nextStarted(course));
        // Binding reuses the register field ids with a new phone; confirming closes the bind
        // screen and starts the password screen.
        typePhoneAndCode(bind, R.id.register_phone_et, R.id.register_code_et, "13900000008");
        click(bind.findViewById(R.id.agree_agreement_tv));
        click(bind.findViewById(R.id.confirm_bind_tv));
        assertTrue(bind.isFinishing());

        Activity psw = setPassword(nextStarted(bind), "bind123");
        // The password screen is reused with the bind title; after confirming, the user row holds
        // the phone and password, if_phone is 1 and bind_phone is true.
        assertTrue(screenText(psw).contains("绑定手机号"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000008", user.get("phone").getAsString());
        assertEquals("bind123", user.get("password").getAsString());
        assertEquals("1", user.get("if_phone").getAsString());
        assertTrue(SpUtils.getBoolean("bind_phone", false));
        assertTrue(psw.isFinishing());
    }

    @Test
    public void theRegisterScreenOpensTheUserAgreement() {
        Activity register = start(RegisterActivity.class, null);
        // The agreement link starts AgreementTextActivity; the captured Intent is reused to show
        // it, and the shown text doubles as the failure message of each check.
        click(register.findViewById(R.id.agreement_tv));
        Intent next = nextStarted(register);
        assertEquals(AgreementTextActivity.class.getName(), next.getComponent().getClassName());
        String shown = screenText(start(AgreementTextActivity.class, next));
        assertTrue(shown, shown.contains("用户协议"));
        assertTrue(shown, shown.contains("注册即表示您同意遵守本协议的全部条款。"));
    }
}
