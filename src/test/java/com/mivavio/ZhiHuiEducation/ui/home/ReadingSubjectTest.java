/*
 * Covers the reading screens: paging through a category's articles with load-more, switching
 * categories by tab, opening an article, and liking it. Tests seed the server's articles list,
 * then check both the views and the like_count and article_likes rows that the actions leave
 * behind.
 */
package com.mivavio.ZhiHuiEducation.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.home.activity.ReadingSubjectActivity;
import com.mivavio.ZhiHuiEducation.ui.home.activity.ReadingSubjectDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Subject reading: categories, their articles, an article's page and its like. */
public class ReadingSubjectTest extends HomeTestBase {

    @Test
    public void readingListsArticlesByCategoryAndOpensOne() {
        // 12 articles in the first category: a full page of 10, then 2 more
        for (int i = 10; i < 20; i++) {
            // Each copy comes from article 2, so it lands in the same first category; deepCopy
            // keeps article 2 itself unchanged while the id and name are overwritten.
            JsonObject a = server.find("articles", "id", "2").deepCopy();
            a.addProperty("id", String.valueOf(i));
            a.addProperty("name", "文章" + i);
            server.list("articles").add(a);
        }
        ReadingSubjectActivity reading = open(ReadingSubjectActivity.class, null);
        assertTrue(screenText(reading).contains("家庭教育"));
        assertTrue(screenText(reading).contains("好习惯是怎样养成的"));
        // The activity's fragments are its category pages in tab order: index 0 is the first
        // category, index 1 the second.
        List<Fragment> pages = reading.getSupportFragmentManager().getFragments();
        RecyclerView first = pages.get(0).getView().findViewById(R.id.subject_rv);
        // the page takes its list's full height, so every row is laid out
        assertEquals(10, first.getChildCount());
        ((SmartRefreshLayout) pages.get(0).getView().findViewById(R.id.refresh_layout)).autoLoadMore();
        // Load-more asks for the next page; with 12 articles that page holds the last 2, so the
        // count goes from 10 to 12 and the last copy, 文章19, appears.
        settle();
        layout(reading);
        assertEquals(12, first.getChildCount());
        assertTrue(textOf(first).contains("文章19"));

        RecyclerView tabs = reading.findViewById(R.id.tab_rv);
        // Tapping the second tab shows the second category's page; its first article has id 3,
        // passed on as readingSubjectId.
        tapRow(tabs, 1);
        settle();
        layout(reading);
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
        // Article 1 starts with 3 likes.
        assertTrue(screenText(detail).contains("点赞 3"));

        // The like view toggles: the first tap raises like_count to 4 and adds one article_likes
        // row, the second tap takes both back.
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
        // Logged out, the tap only shows the login toast and like_count stays at 3.
        click(detail.findViewById(R.id.reading_like_tv));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.find("articles", "id", "1").get("like_count").getAsInt());
    }
}
