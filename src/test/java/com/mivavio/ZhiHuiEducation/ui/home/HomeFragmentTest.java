/*
 * Drives the home tab of MainActivity end to end: each test opens the activity, lays it out
 * through HomeTestBase so lists have rows, then taps views and checks the started Intent, the
 * latest toast or the rows the server store holds afterwards. Taps on banner pages, icons and
 * teacher rows are judged by the class and extras of the next started Intent; the target screen is
 * started only where its own content is also asserted. Tests that change data first add rows to
 * server lists, then act, then call settle() and layout() before reading views, since list rows
 * only exist after a layout pass.
 */
package com.mivavio.ZhiHuiEducation.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.MainActivity;
import com.mivavio.ZhiHuiEducation.ui.consultant.activity.ExpertDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseMoreActivity;
import com.mivavio.ZhiHuiEducation.ui.evaluation.activity.EvaluationDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.evaluation.activity.EvaluationMoreActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.BannerDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.EducationCentreActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.HomeConsultantActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.ReadingSubjectActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.ResearchTeamActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.ScanActivity;
import com.mivavio.ZhiHuiEducation.ui.login.activity.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab: its lists, banner and icon taps, recommended teachers, sign-up and scan-to-login. */
public class HomeFragmentTest extends HomeTestBase {

    /**
     * Every test reads home views straight from the MainActivity this returns, so they all rely on
     * the home tab being the page shown on start.
     */
    private MainActivity openHome() {
        return open(MainActivity.class, null);
    }

    @Test
    public void homeShowsBannerIconsCoursesEvaluationsAndRefreshes() {
        MainActivity main = openHome();
        String text = screenText(main);
        assertTrue(text.contains("知会教育中心"));
        // The banner wraps a ViewPager as its first child; its adapter count of 5 matches the five
        // target types tapped in bannerTapOpensItsTargetByType.
        assertEquals(5, ((ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0)).getAdapter().getCount());
        assertTrue(text.contains("专题悦读") && text.contains("心理咨询"));
        // rows() counts adapter items, not laid-out children, so this holds even for rows that
        // would sit below the screen.
        assertEquals(2, rows(main, R.id.course_rv));
        assertTrue(text.contains("如何陪孩子写作业") && text.contains("¥99.00"));
        assertTrue(text.contains("情绪压力自评"));

        // The new icon of type 3 goes into the server's home_icons list after the first load, so
        // only the refresh below can show it.
        JsonObject icon = new JsonObject();
        icon.addProperty("name", "家长学堂");
        icon.addProperty("type", "3");
        server.list("home_icons").add(icon);
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh();
        // settle() comes before layout() so the list is measured with the refreshed icons;
        // swapped, the new label would have no row view yet and screenText would miss it.
        settle();
        layout(main);
        // Five icons now: the four tapped by iconTapOpensItsScreenByType plus the one added above.
        assertEquals(5, rows(main, R.id.classify_rv));
        assertTrue(screenText(main).contains("家长学堂"));
    }

    /** Taps the banner's page i. */
    private void tapBanner(MainActivity main, int i) {
        // setCurrentItem with smoothScroll false jumps straight to page i, so after layout the
        // pager's scroll offset already sits at that page's left edge.
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        pager.setCurrentItem(i, false);
        layout(main);
        // ViewPager children are not kept in page order and neighbouring pages stay attached, so
        // the page on screen is found as the child whose left edge equals the scroll offset, not
        // by child index.
        for (int c = 0; c < pager.getChildCount(); c++) {
            if (pager.getChildAt(c).getLeft() == pager.getScrollX()) {
                pager.getChildAt(c).performClick();
                return;
            }
        }
        // No child at the scroll offset means page i was never built, for example an index past
        // the adapter count.
        throw new AssertionError("no banner page " + i);
    }

    @Test
    public void bannerTapOpensItsTargetByType() {
        MainActivity main = openHome();
        // The five pages hold, in order, a course, an HTML page, an expert, an evaluation and an
        // external link; each tap is checked before the next.
        tapBanner(main, 0);
        Intent course = nextStarted(main);
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("courseId"));
        tapBanner(main, 1);
        Intent html = nextStarted(main);
        assertEquals(BannerDetailActivity.class.getName(), html.getComponent().getClassName());
        // Only the HTML target is actually started, so its WebView's loaded data can be checked
        // for the banner's content.
        BannerDetailActivity detail = start(BannerDetailActivity.class, html);
        assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(R.id.banner_webview))
                .getLastLoadDataWithBaseURL().data.contains("暑期家长课堂"));
        tapBanner(main, 2);
        Intent expert = nextStarted(main);
        assertEquals(ExpertDetailActivity.class.getName(), expert.getComponent().getClassName());
        assertEquals("1", expert.getStringExtra("teacherId"));
        tapBanner(main, 3);
        Intent evaluation = nextStarted(main);
        assertEquals(EvaluationDetailActivity.class.getName(), evaluation.getComponent().getClassName());
        assertEquals("3", evaluation.getStringExtra("evaluationId"));
        tapBanner(main, 4);
        // The last page leaves the app: an ACTION_VIEW Intent carrying the link as its data
        // string.
        Intent browser = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://edu-platform.example/m/activity", browser.getDataString());
    }

    @Test
    public void iconTapOpensItsScreenByType() {
        MainActivity main = openHome();
        RecyclerView icons = main.findViewById(R.id.classify_rv);
        // tapRow clicks laid-out child views, so indices 0 to 3 only work because those four icons
        // are laid out on the 1080-pixel-wide screen.
        tapRow(icons, 0);
        assertEquals(ReadingSubjectActivity.class.getName(), started(main));
        tapRow(icons, 1);
        assertEquals(ResearchTeamActivity.class.getName(), started(main));
        tapRow(icons, 2);
        assertEquals(EducationCentreActivity.class.getName(), started(main));
        tapRow(icons, 3);
        // Only the consultation icon passes an extra; its title is the icon's label, 心理咨询, which
        // the first test also finds on screen.
        Intent consult = nextStarted(main);
        assertEquals(HomeConsultantActivity.class.getName(), consult.getComponent().getClassName());
        assertEquals("心理咨询", consult.getStringExtra("title"));
    }

    @Test
    public void recommendedTeachersByTabOpenExpertOrOwnConsultation() {
        // Logged in as uid 1 with an existing consult order for teacher 2; that order decides
        // where teacher 2's row leads.
        loginAs("1");
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "77");
        order.addProperty("uid", "1");
        order.addProperty("kind", "consult");
        order.addProperty("target_id", "2");
        server.list("orders").add(order);
        MainActivity main = openHome();
        RecyclerView tabs = main.findViewById(R.id.tab_rv);
        // Two tabs, each backed by a child fragment of the home fragment, which are looked up
        // below through its child fragment manager.
        assertEquals(2, tabs.getAdapter().getItemCount());
        assertTrue(screenText(main).contains("李明"));

        // getFragments().get(0) takes the home fragment as MainActivity's first fragment; indices
        // 0 and 1 of pages line up with the two tabs.
        java.util.List<androidx.fragment.app.Fragment> pages =
                main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments();
        ((RecyclerView) pages.get(0).getView().findViewById(R.id.recommend_rv)).getChildAt(0).performClick();
        // Teacher 1 has no order from this user, so the tap opens the public expert page with
        // teacherId 1.
        Intent expert = nextStarted(main);
        assertEquals(ExpertDetailActivity.class.getName(), expert.getComponent().getClassName());
        assertEquals("1", expert.getStringExtra("teacherId"));

        // Clicking the second tab must also move the recommend_vp pager, checked through its
        // current item.
        tabs.getChildAt(1).performClick();
        settle();
        layout(main);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.recommend_vp)).getCurrentItem());
        RecyclerView second = pages.get(1).getView().findViewById(R.id.recommend_rv);
        assertTrue(textOf(second).contains("王芳"));
        // Teacher 2 already has this user's consult order, so the row opens
        // MyConsultantDetailActivity, named by string, and its consultantId is the order id 77,
        // not the teacher id 2.
        second.getChildAt(0).performClick();
        Intent own = nextStarted(main);
        assertEquals("com.mivavio.ZhiHuiEducation.ui.my.activity.MyConsultantDetailActivity", own.getComponent().getClassName());
        assertEquals("77", own.getStringExtra("consultantId"));
    }

    @Test
    public void signUpWithTheHomeFormIsStored() {
        loginAs("1");
        MainActivity main = openHome();
        // Name, phone and age are typed; gender is picked from a dialog, not typed.
        type(main.findViewById(R.id.signed_name_et), "张三");
        type(main.findViewById(R.id.signed_phone_et), "13900000002");
        type(main.findViewById(R.id.signed_age_et), "9");
        click(main.findViewById(R.id.signed_gender_tv));
        // The gender picker is the latest dialog; its ListView is found by walking the window's
        // view tree with findList.
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView list = findList(picker.getWindow().getDecorView());
        // Position 1 of the picker is what ends up as sex 女 in the stored row checked below.
        list.performItemClick(null, 1, 1);
        type(main.findViewById(R.id.signed_other_info_et), "三年级");
        // Submitting stores exactly one sign_ups row whose name, phone, age, sex and remark come
        // from the form fields.
        click(main.findViewById(R.id.submin_signed_tv));

        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.list("sign_ups").size());
        JsonObject row = server.list("sign_ups").get(0).getAsJsonObject();
        assertEquals("张三", row.get("name").getAsString());
        assertEquals("13900000002", row.get("phone").getAsString());
        assertEquals("9", row.get("age").getAsString());
        assertEquals("女", row.get("sex").getAsString());
        assertEquals("三年级", row.get("remark").getAsString());
        // After success the form is cleared, shown here by the empty name field.
        assertEquals("", ((android.widget.TextView) main.findViewById(R.id.signed_name_et)).getText().toString());
    }

    /**
     * Depth-first search returning the first ListView met, checking view itself before its
     * children in index order; null when the tree has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void signUpNeedsLoginAndTheCheckedFields() {
        MainActivity main = openHome();
        // Logged out, submit opens LoginActivity before any field is checked.
        click(main.findViewById(R.id.submin_signed_tv));
        assertEquals(LoginActivity.class.getName(), started(main));

        loginAs("1");
        type(main.findViewById(R.id.signed_name_et), "张三");
        // A seven-digit phone is refused first; only once phone and age are valid does the missing
        // gender produce its own toast.
        type(main.findViewById(R.id.signed_phone_et), "1390000");
        click(main.findViewById(R.id.submin_signed_tv));
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        type(main.findViewById(R.id.signed_phone_et), "13900000002");
        type(main.findViewById(R.id.signed_age_et), "9");
        click(main.findViewById(R.id.submin_signed_tv));
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt stored a sign_ups row.
        assertEquals(0, server.list("sign_ups").size());
    }

    /** Scans with the stand-in scanner and hands its answer back to the home tab. */
    private void scan(MainActivity main, String code) {
        // Camera permission is granted first so the scan icon goes straight to ScanActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main.findViewById(R.id.scan_iv));
        Intent toScanner = nextStarted(main);
        assertEquals(ScanActivity.class.getName(), toScanner.getComponent().getClassName());
        // The scanner is started from a copy of the Intent, leaving toScanner as it was for
        // receiveResult below.
        ScanActivity scanner = start(ScanActivity.class, new Intent(toScanner));
        type(scanner.findViewById(R.id.scan_code_et), code);
        // Confirming the typed code finishes the scanner with its result set.
        click(scanner.findViewById(R.id.scan_ok_tv));
        assertTrue(scanner.isFinishing());
        // The scanner's result code and data are handed back to MainActivity as the answer to
        // toScanner; settle() then lets the home tab's handling finish before toasts are read.
        shadowOf(main).receiveResult(toScanner, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        settle();
    }

    @Test
    public void scanToLogInConfirmsTheCodeSigned() {
        loginAs("1");
        MainActivity main = openHome();
        // A successful scan of this code marks its scan_logins row confirmed with status 1 and
        // records the scanning uid.
        scan(main, "ZH-LOGIN-8848");
        assertEquals("扫描成功", ShadowToast.getTextOfLatestToast());
        JsonObject login = server.find("scan_logins", "code", "ZH-LOGIN-8848");
        assertEquals("1", login.get("status").getAsString());
        assertEquals("1", login.get("uid").getAsString());
    }

    @Test
    public void scanNeedsLoginAndAValidCode() {
        MainActivity main = openHome();
        // Logged out, the scan icon leads to LoginActivity first.
        click(main.findViewById(R.id.scan_iv));
        assertEquals(LoginActivity.class.getName(), started(main));

        loginAs("1");
        // An empty code gives the parse-failure toast; ZH-LOGIN-0000 gives the code-expired toast
        // instead of success.
        scan(main, "");
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        scan(main, "ZH-LOGIN-0000");
        assertEquals("二维码已失效", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreLinksOpenTheCourseAndEvaluationLists() {
        MainActivity main = openHome();
        // The two "more" headers open the full course and evaluation lists; no extras are checked.
        click(main.findViewById(R.id.course_more_layout));
        assertEquals(CourseMoreActivity.class.getName(), started(main));
        click(main.findViewById(R.id.evaluation_more_layout));
        assertEquals(EvaluationMoreActivity.class.getName(), started(main));
    }
}
