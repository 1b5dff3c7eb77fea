/*
 * Tests SearchActivity, which shows course, teacher and evaluation results for one typed text in
 * separate fragment pages. page() finds a result page by fragment class, search() types, submits
 * and lays out so result lists have rows; a second search reuses the same pages.
 */
package com.mivavio.ZhiHuiEducation.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.home.activity.SearchActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.TeacherIntroActivity;
import com.mivavio.ZhiHuiEducation.ui.home.fragment.SearchCourseFragment;
import com.mivavio.ZhiHuiEducation.ui.home.fragment.SearchEvaluationFragment;
import com.mivavio.ZhiHuiEducation.ui.home.fragment.SearchTeacherFragment;

import org.junit.Test;

/** Searching courses, teachers and evaluations with one text. */
public class SearchActivityTest extends HomeTestBase {

    /**
     * Returns the root view of the first fragment of the given class; throws if no such page was
     * added, so a missing page fails with a message rather than a null.
     */
    private View page(SearchActivity search, Class<? extends Fragment> kind) {
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + kind);
    }

    private void search(SearchActivity search, String text) {
        type(search.findViewById(R.id.search_et), text);
        click(search.findViewById(R.id.search_tv));
        layout(search);
    }

    @Test
    public void searchFindsCoursesTeachersAndEvaluations() {
        SearchActivity search = open(SearchActivity.class, null);
        // One text fills both the course and the evaluation pages.
        search(search, "亲子");
        assertTrue(textOf(page(search, SearchCourseFragment.class)).contains("青春期亲子沟通"));
        assertTrue(textOf(page(search, SearchEvaluationFragment.class)).contains("亲子关系测评"));

        search(search, "王");
        // Teacher results are read after switching to their tab and laying out again; for 王
        // exactly one teacher, 王芳, matches.
        click(search.findViewById(R.id.search_teacher_tab_tv));
        layout(search);
        RecyclerView teachers = page(search, SearchTeacherFragment.class).findViewById(R.id.search_teacher_rv);
        assertEquals(1, teachers.getAdapter().getItemCount());
        assertTrue(textOf(teachers).contains("王芳"));
        tapRow(teachers, 0);
        assertEquals(TeacherIntroActivity.class.getName(), started(search));
    }

    @Test
    public void noCourseFoundShowsTheRetryText() {
        SearchActivity search = open(SearchActivity.class, null);
        // No course matches 围棋: the no-result text is shown and the list's refresh layout is
        // hidden.
        search(search, "围棋");
        View courses = page(search, SearchCourseFragment.class);
        View noResult = courses.findViewById(R.id.no_result_tv);
        assertEquals(View.VISIBLE, noResult.getVisibility());
        assertEquals(View.GONE, courses.findViewById(R.id.refresh_layout).getVisibility());

        // A matching course is made by copying the first course and giving it id 50 and a name
        // containing 围棋.
        JsonObject course = server.list("courses").get(0).getAsJsonObject().deepCopy();
        course.addProperty("id", "50");
        course.addProperty("name", "少儿围棋入门");
        server.list("courses").add(course);
        // Tapping the no-result text searches again with the same text, now finding the added
        // course and hiding itself.
        click(noResult);
        layout(search);
        assertEquals(View.GONE, noResult.getVisibility());
        assertTrue(textOf(courses).contains("少儿围棋入门"));
    }
}
