package com.mivavio.ZhiHuiEducation.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.home.activity.ReadingSubjectActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.ReadingSubjectDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Subject reading: categories, their articles, an article's page and its like. */
public class ReadingSubjectTest extends HomeTestBase {

    @Test
    public void readingListsArticlesByCategoryAndOpensOne() {
        ReadingSubjectActivity reading = open(ReadingSubjectActivity.class, null);
        assertTrue(screenText(reading).contains("家庭教育"));
        assertTrue(screenText(reading).contains("好习惯是怎样养成的"));

        RecyclerView tabs = reading.findViewById(R.id.tab_rv);
        tapRow(tabs, 1);
        settle();
        layout(reading);
        List<Fragment> pages = reading.getSupportFragmentManager().getFragments();
        RecyclerView second = pages.get(1).getView().findViewById(R.id.subject_rv);
        assertTrue(textOf(second).contains("认识孩子的情绪"));
        tapRow(second, 0);
        Intent article = nextStarted(reading);
        assertEquals(ReadingSubjectDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("3", article.getStringExtra("readingSubjectId"));
    }

    @Test
    public void likeAnArticleAndTakeItBack() {
        loginAs("1");
        ReadingSubjectDetailActivity detail = open(ReadingSubjectDetailActivity.class,
                new Intent().putExtra("readingSubjectId", "1"));
        assertTrue(screenText(detail).contains("好习惯是怎样养成的"));
        assertTrue(screenText(detail).contains("点赞 3"));

        click(detail.findViewById(R.id.reading_like_tv));
        assertTrue(screenText(detail).contains("已赞 4"));
        assertEquals(4, server.find("articles", "id", "1").get("like_count").getAsInt());
        assertEquals(1, server.list("article_likes").size());

        click(detail.findViewById(R.id.reading_like_tv));
        assertTrue(screenText(detail).contains("点赞 3"));
        assertEquals(0, server.list("article_likes").size());
    }

    @Test
    public void likeNeedsLogin() {
        ReadingSubjectDetailActivity detail = open(ReadingSubjectDetailActivity.class,
                new Intent().putExtra("readingSubjectId", "1"));
        click(detail.findViewById(R.id.reading_like_tv));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.find("articles", "id", "1").get("like_count").getAsInt());
    }
}
