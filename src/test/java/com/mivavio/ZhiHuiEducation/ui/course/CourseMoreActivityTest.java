/*
 * Exercises the course category screen: its title and tab names, the course list on each ViewPager
 * page, switching pages from the tab RecyclerView, and keeping each page's list across a
 * recreation. Pages are read through the pager adapter, so a page can be checked whether or not it
 * is on screen.
 */
package com.mivavio.ZhiHuiEducation.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivavio.ZhiHuiEducation.BackEndTest;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseMoreActivity;
import com.mivavio.ZhiHuiEducation.ui.course.fragment.CourseSelectedFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** 精选课程: one tab and one course list per category. */
public class CourseMoreActivityTest extends BackEndTest {

    private String page(CourseMoreActivity more, int index) {
        ViewPager pager = more.findViewById(R.id.course_vp);
        // instantiateItem hands back the fragment the adapter holds for that position, or builds
        // it. This lets page 1 be read before it is shown. The cast holds only while every page is
        // a CourseSelectedFragment.
        CourseSelectedFragment f = (CourseSelectedFragment) pager.getAdapter().instantiateItem(pager, index);
        return textOf(f.getView());
    }

    @Test
    public void listsTheCoursesOfEachCategory() {
        CourseMoreActivity more = start(CourseMoreActivity.class, null);
        String text = screenText(more);
        assertTrue(text.contains("精选课程"));
        assertTrue(text.contains("家庭教育"));
        assertTrue(text.contains("学习方法"));

        String first = page(more, 0);
        assertTrue(first.contains("如何陪孩子写作业"));
        assertTrue(first.contains("青春期亲子沟通"));
        // A course from the second category must stay off the first page, which shows the lists
        // are filtered per category.
        assertFalse(first.contains("高效记忆法"));

        RecyclerView tabs = more.findViewById(R.id.tab_rv);
        // Tapping the second row of the tab list must move the pager to index 1.
        click(tabs.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(1, ((ViewPager) more.findViewById(R.id.course_vp)).getCurrentItem());
        String second = page(more, 1);
        assertTrue(second.contains("高效记忆法"));
        assertFalse(second.contains("如何陪孩子写作业"));
    }

    @Test
    public void keepsEachCategorysCoursesWhenRecreated() {
        // as on rotation: the system rebuilds the pages from their saved state
        ActivityController<CourseMoreActivity> controller = Robolectric.buildActivity(CourseMoreActivity.class).setup();
        settle();
        controller.recreate();
        settle();
        assertTrue(page(controller.get(), 0).contains("如何陪孩子写作业"));
        assertTrue(page(controller.get(), 1).contains("高效记忆法"));
    }
}
