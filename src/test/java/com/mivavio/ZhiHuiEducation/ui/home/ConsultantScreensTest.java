/*
 * Covers three screens: the consultant category screen opened with a title extra, the per-category
 * list it launches, and the education centre page, using HomeTestBase's open and tapRow helpers.
 * The category tap is checked as an intent, and that intent then opens the list screen.
 */
package com.mivavio.ZhiHuiEducation.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.consultant.activity.ConsultantActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.EducationCentreActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.HomeConsultantActivity;

import org.junit.Test;

/** Consultants by category, and the education centre icon's page. */
public class ConsultantScreensTest extends HomeTestBase {

    @Test
    public void consultantsByCategoryAndOneCategorysList() {
        HomeConsultantActivity home = open(HomeConsultantActivity.class, new Intent().putExtra("title", "心理咨询"));
        String text = screenText(home);
        assertTrue(text.contains("心理咨询"));
        assertTrue(text.contains("亲子关系") && text.contains("学习辅导"));
        assertTrue(text.contains("李明"));

        // Tapping the second category row must launch ConsultantActivity with that category's
        // title and its typeId of 2.
        tapRow(home.findViewById(R.id.classify_rv), 1);
        Intent category = nextStarted(home);
        assertEquals(ConsultantActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("学习辅导", category.getStringExtra("title"));
        assertEquals("2", category.getStringExtra("typeId"));

        ConsultantActivity list = open(ConsultantActivity.class, category);
        assertTrue(screenText(list).contains("学习辅导"));
        RecyclerView teachers = list.findViewById(R.id.recommend_rv);
        // Category 2 holds a single consultant.
        assertEquals(1, teachers.getAdapter().getItemCount());
        assertTrue(textOf(teachers).contains("王芳"));
    }

    @Test
    public void educationCentreIsATitledPage() {
        EducationCentreActivity centre = open(EducationCentreActivity.class, null);
        assertTrue(screenText(centre).contains("教育中心"));
        // The left title button closes the page.
        click(centre.findViewById(R.id.tv_left));
        assertTrue(centre.isFinishing());
    }
}
