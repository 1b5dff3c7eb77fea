/*
 * Drives the course tab of the main screen against the test back end that BackEndTest provides. It
 * opens the tab, finds the CourseFragment's own view, and checks three things: the hot-course
 * list, the paged recommended list with its load-more and refresh, and the two links off the tab.
 * Extra courses must be seeded into server.db before the tab opens, since that first load is what
 * the later page counts are measured from.
 */
package com.mivavio.ZhiHuiEducation.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivavio.ZhiHuiEducation.BackEndTest;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.MainActivity;
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseMoreActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** The course tab: hot courses, the paged recommended list, the group-buy link. */
public class CourseFragmentTest extends BackEndTest {

    /**
     * Starts MainActivity with no intent and taps the course tab button. Callers look views up
     * through tab, not through the returned activity, so they get the course tab's copy of a
     * shared id.
     */
    private MainActivity openCourseTab() {
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.main_tab_course));
        return main;
    }

    /** The course tab's own view (the home tab has views with the same ids). */
    private View tab(MainActivity main) {
        // Returns the view of the first CourseFragment the manager holds and passes over every
        // other tab's fragment. If none is attached, the test fails here rather than on a null
        // view later.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no course tab");
    }

    @Test
    public void showsHotCoursesAndPagesTheRecommendedList() {
        // 13 courses: a full first page of 10, then 3 more
        for (int i = 10; i < 20; i++) {
            // Each new course is a deep copy of the third seeded course, so setting its id and
            // name leaves the original untouched. The loop adds ten courses with ids 10 through
            // 19.
            JsonObject c = server.db.getAsJsonArray("courses").get(2).getAsJsonObject().deepCopy();
            c.addProperty("id", String.valueOf(i));
            c.addProperty("name", "课程" + i);
            server.db.getAsJsonArray("courses").add(c);
        }
        MainActivity main = openCourseTab();
        View tab = tab(main);
        String text = textOf(tab);
        assertTrue(text.contains("云端课堂"));
        assertTrue(text.contains("如何陪孩子写作业"));
        assertTrue(text.contains("高效记忆法"));
        // The hot list comes from the seeded data alone and stays at two items despite the ten
        // added courses.
        assertEquals(2, ((RecyclerView) tab.findViewById(R.id.good_course_rv)).getAdapter().getItemCount());
        RecyclerView more = tab.findViewById(R.id.more_recommended_rv);
        // The first page stops at 10 even though 13 courses match.
        assertEquals(10, more.getAdapter().getItemCount());
        assertTrue(text.contains("¥99.00"));
        assertTrue(text.contains("VIP免费"));

        SmartRefreshLayout refresh = tab.findViewById(R.id.refresh_layout);
        // autoLoadMore returns true when the layout accepts the request. settle then lets the
        // second page's response arrive, which appends the 3 remaining rows to reach 13.
        assertTrue(refresh.autoLoadMore());
        settle();
        assertEquals(13, more.getAdapter().getItemCount());
        assertTrue(textOf(tab).contains("课程19"));
        // the last page was short: no more pages
        assertTrue(!refresh.autoLoadMore());

        // A refresh reloads from the first page, so the list replaces its 13 rows with 10 instead
        // of adding to them.
        assertTrue(refresh.autoRefresh());
        settle();
        assertEquals(10, more.getAdapter().getItemCount());

        click(tab.findViewById(R.id.good_course_more_layout));
        assertEquals(CourseMoreActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void groupBuyBannerOpensTheLinkInTheBrowser() {
        MainActivity main = openCourseTab();
        // The banner must launch an ACTION_VIEW intent for the group-buy address, which leaves the
        // app for a browser.
        click(tab(main).findViewById(R.id.group_buy_iv));
        Intent browser = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://group-buy.example/m/tuangou", browser.getDataString());
    }
}
