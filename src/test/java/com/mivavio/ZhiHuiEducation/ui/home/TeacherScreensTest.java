/*
 * Checks the research team list and TeacherIntroActivity: team rows open a teacher by id, and the
 * intro page shows counts, a WebView intro and a course list behind a second tab. An unknown id
 * gives a toast. The last test recreates the activity, as the system does on rotation, and checks
 * that the intro and both courses are shown again once the replies arrive.
 */
package com.mivavio.ZhiHuiEducation.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.ResearchTeamActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.TeacherIntroActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The research team and a teacher's page: profile, intro and courses. */
public class TeacherScreensTest extends HomeTestBase {

    @Test
    public void researchTeamListsTheTeachersAndOpensOne() {
        ResearchTeamActivity team = open(ResearchTeamActivity.class, null);
        String text = screenText(team);
        assertTrue(text.contains("教研团队"));
        // Both teachers are listed with their titles; row 1 is teacher 2, whose id becomes the
        // teacherId extra.
        assertTrue(text.contains("李明") && text.contains("国家二级心理咨询师"));
        assertEquals(2, rows(team, R.id.team_rv));
        tapRow(team.findViewById(R.id.team_rv), 1);
        Intent intro = nextStarted(team);
        assertEquals(TeacherIntroActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("2", intro.getStringExtra("teacherId"));
    }

    @Test
    public void teacherIntroShowsProfileIntroAndCourses() {
        TeacherIntroActivity intro = open(TeacherIntroActivity.class, new Intent().putExtra("teacherId", "1"));
        String text = screenText(intro);
        assertTrue(text.contains("李明"));
        // Teacher 1 has 2 courses and 446 plays; the same 2 courses fill the course tab below.
        assertTrue(text.contains("他的课程：2"));
        assertTrue(text.contains("他的播放：446"));
        assertTrue(shadowOf((WebView) intro.findViewById(R.id.intro_webview))
                .getLastLoadDataWithBaseURL().data.contains("专注青少年心理与家庭教育"));

        // The course list sits behind course_intro_tv, so it is clicked and the window laid out
        // before its rows can be tapped.
        click(intro.findViewById(R.id.course_intro_tv));
        layout(intro);
        RecyclerView courses = intro.findViewById(R.id.course_intro_rv);
        assertEquals(2, courses.getAdapter().getItemCount());
        assertTrue(textOf(courses).contains("青春期亲子沟通"));
        tapRow(courses, 0);
        Intent course = nextStarted(intro);
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("courseId"));
    }

    @Test
    public void unknownTeacherIsReported() {
        // Id 99 has no teacher row, so only the not-found toast appears.
        open(TeacherIntroActivity.class, new Intent().putExtra("teacherId", "99"));
        assertEquals("老师不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teacherIntroKeepsIntroAndCoursesWhenRecreated() {
        // as on rotation: the system rebuilds the pages from their saved state, then the replies come
        ActivityController<TeacherIntroActivity> controller = Robolectric.buildActivity(TeacherIntroActivity.class,
                new Intent().putExtra("teacherId", "1")).setup();
        // The first settle() lets the original activity's replies finish; after recreate() the
        // second one delivers the new instance's replies, which must reach the rebuilt pages.
        settle();
        controller.recreate();
        settle();
        // controller.get() after recreate() returns the new instance, so views are looked up on it
        // rather than on the first one.
        TeacherIntroActivity intro = controller.get();
        layout(intro);
        assertTrue(shadowOf((WebView) intro.findViewById(R.id.intro_webview))
                .getLastLoadDataWithBaseURL().data.contains("专注青少年心理与家庭教育"));
        assertEquals(2, rows(intro, R.id.course_intro_rv));
    }
}
