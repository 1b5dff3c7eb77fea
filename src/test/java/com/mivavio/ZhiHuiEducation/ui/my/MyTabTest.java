/*
 * Drives the my tab and the screens it leads to under Robolectric, seeding and reading the tables
 * of the server object inherited from BackEndTest. Most tests log in with loginAs and then call
 * myTab to show the main screen on that tab. They then call opened to tap a row and read which
 * activity class the tap launched. The password tests type into ChangePswActivity and check both
 * the toast and the server's users and codes tables. The agreement test compares each agreement
 * screen with the HTML the server holds for that type.
 */
package com.mivavio.ZhiHuiEducation.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.mivavio.ZhiHuiEducation.BackEndTest;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.MainActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.MessageActivity;
import com.mivavio.ZhiHuiEducation.ui.login.activity.LoginActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.AboutUsActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.AgreementTextActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.ChangePswActivity;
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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The my tab, settings, about / contact us and the agreement texts. */
public class MyTabTest extends BackEndTest {

    /**
     * Starts MainActivity and taps the my-tab button, so the returned activity shows whatever that
     * tab loaded for the current login state.
     */
    private MainActivity myTab() {
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.main_tab_my));
        return main;
    }

    /**
     * Taps the view with the given id and returns the class name of the activity the tap started,
     * or null when it started nothing, so a failing assertEquals reports null instead of throwing.
     */
    private String opened(Activity from, int id) {
        click(from.findViewById(id));
        Intent next = nextStarted(from);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void aGuestIsAskedToLogInForEveryRowButAboutUs() {
        MainActivity main = myTab();
        assertTrue(screenText(main).contains("登录/注册"));
        // A guest tapping any of these six rows must be sent to LoginActivity; the about-us row is
        // checked separately because it opens its own screen without a login.
        for (int id : new int[]{R.id.user_layout, R.id.become_vip_tv, R.id.my_course_tv, R.id.my_wallet_tv, R.id.setting_tv, R.id.unread_layout}) {
            assertEquals(LoginActivity.class.getName(), opened(main, id));
        }
        assertEquals(AboutUsActivity.class.getName(), opened(main, R.id.about_us_tv));
    }

    @Test
    public void aLoggedInUserSeesTheProfileAndEachRowOpensItsScreen() {
        loginAs("1");
        // The balance is stored unformatted; the tab must render 1234.5 with a thousands separator
        // and two decimals, as 1,234.50.
        server.find("users", "uid", "1").addProperty("balance", "1234.5");
        MainActivity main = myTab();
        String text = screenText(main);
        assertTrue(text, text.contains("张老师\n13800000001\n"));
        assertTrue(text.contains("成为会员"));
        assertTrue(text.contains("1,234.50"));
        // ids and screens are parallel arrays: the row at index i must open the activity at index
        // i, so both arrays must change together.
        int[] ids = {R.id.user_layout, R.id.become_vip_tv, R.id.my_course_tv, R.id.my_consultant_tv, R.id.my_record_tv,
                R.id.my_wallet_tv, R.id.my_collect_tv, R.id.my_team_tv, R.id.my_poster_tv, R.id.my_evaluation_tv,
                R.id.contact_us_tv, R.id.about_us_tv, R.id.setting_tv, R.id.unread_layout};
        Class<?>[] screens = {UserInfoActivity.class, VipActivity.class, MyCourseActivity.class, MyConsultantActivity.class,
                CourseLookRecordActivity.class, WalletActivity.class, CourseCollectActivity.class, TeamActivity.class,
                MyPosterActivity.class, MyEvaluationActivity.class, ContactUsActivity.class, AboutUsActivity.class,
                SettingActivity.class, MessageActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), opened(main, ids[i]));
        }
    }

    @Test
    public void aSessionTheBackEndDoesNotKnowShowsItsMessage() {
        // No user with uid 99 is seeded, so the back end rejects the session and the tab shows the
        // back end's message as a toast.
        loginAs("99");
        myTab();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVipSeesTheEndOfTheMembership() {
        loginAs("1");
        // Both fields are set on the seeded user before the tab loads, so the tab shows the
        // membership end with its expiry suffix instead of the join-membership row.
        server.find("users", "uid", "1").addProperty("is_vip", "1");
        server.find("users", "uid", "1").addProperty("vip_end", "2027-06-30");
        MainActivity main = myTab();
        assertTrue(screenText(main).contains("2027-06-30到期"));
        assertFalse(screenText(main).contains("成为会员"));
    }

    @Test
    public void settingsChangeThePasswordWithACodeAndLogOut() {
        loginAs("1");
        // Built through a controller rather than start so that, after logging out, this same main
        // screen can be paused and resumed to reload the logged-out state.
        ActivityController<MainActivity> tab = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        click(tab.get().findViewById(R.id.main_tab_my));
        SettingActivity setting = start(SettingActivity.class, null);
        assertEquals(ChangePswActivity.class.getName(), opened(setting, R.id.change_psw_tv));

        ChangePswActivity psw = start(ChangePswActivity.class, null);
        type(psw.findViewById(R.id.phone_et), "13800000001");
        click(psw.findViewById(R.id.get_code_tv));
        // The code goes out by SMS and is never shown on screen, so the test reads it from the
        // server's codes table for that phone.
        String code = server.find("codes", "phone", "13800000001").get("code").getAsString();
        type(psw.findViewById(R.id.code_et), code);
        type(psw.findViewById(R.id.new_psw_et), "abcdef");
        type(psw.findViewById(R.id.confirm_psw_et), "abcdef");
        click(psw.findViewById(R.id.confirm_change_tv));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(psw.isFinishing());
        assertEquals("abcdef", server.find("users", "uid", "1").get("password").getAsString());

        click(setting.findViewById(R.id.logout_tv));
        assertTrue(setting.isFinishing());
        // Resuming must replace the profile that was loaded before logout with the guest prompt.
        tab.pause().resume();
        settle();
        assertTrue(screenText(tab.get()).contains("登录/注册"));
        assertFalse(screenText(tab.get()).contains("张老师"));
    }

    @Test
    public void theChangePasswordCodeComesBySmsAndIsTypedNotFilledIn() {
        // No login here: requesting the code depends only on the typed phone number.
        ChangePswActivity psw = start(ChangePswActivity.class, null);
        type(psw.findViewById(R.id.phone_et), "13800000001");
        click(psw.findViewById(R.id.get_code_tv));
        assertEquals(6, server.find("codes", "phone", "13800000001").get("code").getAsString().length());
        // The server holds a six-character code, yet the code field stays empty, so the screen
        // must not fill the code in for the user.
        assertEquals("", ((TextView) psw.findViewById(R.id.code_et)).getText().toString());
    }

    @Test
    public void aWrongCodeOrTwoDifferentPasswordsChangeNothing() {
        ChangePswActivity psw = start(ChangePswActivity.class, null);
        type(psw.findViewById(R.id.phone_et), "13800000001");
        click(psw.findViewById(R.id.get_code_tv));
        // The mismatched confirmation is reported before the code: with both wrong, the first
        // toast is the mismatch message, and the wrong code is only reported once the passwords
        // match.
        type(psw.findViewById(R.id.code_et), "000000");
        type(psw.findViewById(R.id.new_psw_et), "abcdef");
        type(psw.findViewById(R.id.confirm_psw_et), "abcdeg");
        click(psw.findViewById(R.id.confirm_change_tv));
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(psw.findViewById(R.id.confirm_psw_et), "abcdef");
        click(psw.findViewById(R.id.confirm_change_tv));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The seeded password is unchanged after both attempts.
        assertEquals("123456", server.find("users", "uid", "1").get("password").getAsString());
    }

    @Test
    public void aboutUsShowsTheTextAndContactUsItsTitle() {
        Activity about = start(AboutUsActivity.class, null);
        assertTrue(screenText(about).contains("面向家长的家庭教育平台"));
        Activity contact = start(ContactUsActivity.class, null);
        assertTrue(screenText(contact).contains("联系我们"));
    }

    @Test
    public void eachAgreementTypeShowsItsTitleAndText() {
        // Index i pairs an agreement type with the title its screen must show.
        String[] titles = {"用户协议", "收入规则", "隐私政策", "咨询协议"};
        int[] types = {1, 2, 3, 6};
        for (int i = 0; i < types.length; i++) {
            String html = server.find("agreements", "type", String.valueOf(types[i])).get("content").getAsString();
            // Html.fromHtml turns the stored HTML into plain text, and trimming ensures the last
            // six characters are text rather than trailing whitespace.
            String body = android.text.Html.fromHtml(html).toString().trim();
            Activity text = start(AgreementTextActivity.class, new Intent().putExtra("type", types[i]));
            String shown = screenText(text);
            // The screen text must begin with the back label and then the title; matching the
            // body's last six characters shows the text was rendered to its end.
            assertTrue(shown, shown.startsWith("返回\n" + titles[i] + "\n"));
            assertTrue(shown, shown.contains(body.substring(body.length() - 6)));
        }
    }
}
