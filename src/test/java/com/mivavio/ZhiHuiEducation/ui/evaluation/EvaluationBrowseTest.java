/*
 * Checks the evaluation browsing screens against the seeded back end. This covers the evaluation
 * tab's daily and boutique lists with the change button, the category screen with one pager page
 * per category, and the detail screen with its share. Lists are compared as the whole
 * newline-joined text from textOf, so both the order and the price labels matter. Shares are
 * observed through JShareInterface.getLastShareParams, which awaitShare polls because the dialog
 * saves its image off the main thread first.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mivavio.ZhiHuiEducation.BackEndTest;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.common.ShareDialog;
import com.mivavio.ZhiHuiEducation.ui.MainActivity;
import com.mivavio.ZhiHuiEducation.ui.evaluation.activity.EvaluationDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.evaluation.activity.EvaluationMoreActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;

/** The evaluation tab, the category browser and the detail screen. */
public class EvaluationBrowseTest extends BackEndTest {

    @Test
    public void tabShowsTodaysAndBoutiqueEvaluationsAndChangesTodays() {
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.main_tab_evaluation));
        View tab = null;
        // Keeps the last EvaluationFragment found, not the first.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof EvaluationFragment) {
                tab = f.getView();
            }
        }
        // the daily list moves on with each load (the home tab loaded it once already)
        View today = tab.findViewById(R.id.choiceness_course_rv);
        String shown = textOf(today);
        // The expected order is the daily list's second load: the home tab already took the first.
        assertEquals("人际交往测评\n¥29.00\n情绪压力自评\n免费\n睡眠质量小测\n免费\n职业性格测评\n¥19.90\n", shown);
        assertEquals("职业性格测评\n¥19.90\n亲子关系测评\nVIP免费\n学习动力测评\n免费\n人际交往测评\n¥29.00\n",
                textOf(tab.findViewById(R.id.evaluation_choiceness_rv)));

        // The change button loads the next daily set into the same RecyclerView, so the earlier
        // reference is read again.
        click(tab.findViewById(R.id.choiceness_change_layout));
        assertEquals("亲子关系测评\nVIP免费\n人际交往测评\n¥29.00\n情绪压力自评\n免费\n睡眠质量小测\n免费\n", textOf(today));
    }

    @Test
    public void moreScreenListsEachCategorysEvaluations() {
        EvaluationMoreActivity more = start(EvaluationMoreActivity.class, null);
        View tabs = more.findViewById(R.id.tab_rv);
        assertEquals("情绪\n性格\n家庭\n", textOf(tabs));
        // The first category's page is the one shown when the screen opens.
        assertEquals("情绪压力自评\n免费\n睡眠质量小测\n免费\n", shownPage(more));

        // Tapping the third child of the tab list must switch the pager to that category's page.
        click(((androidx.recyclerview.widget.RecyclerView) tabs).getChildAt(2));
        assertEquals("亲子关系测评\nVIP免费\n人际交往测评\n¥29.00\n", shownPage(more));
    }

    @Test
    public void detailShowsTheEvaluationAndSharesIt() {
        Activity detail = start(EvaluationDetailActivity.class,
                EvaluationDetailActivity.GoToIntent(RuntimeEnvironment.getApplication(), "3", "", 1, 2));
        String text = screenText(detail);
        // The screen text is passed as the failure message, so a mismatch prints what was shown.
        assertTrue(text, text.contains("付费测评\n"));
        assertTrue(text, text.contains("职业性格测评\n19.90元\n找到适合你的职业方向。\n"));

        click(detail.findViewById(R.id.tv_right));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        click(share.findViewById(R.id.circle_friend_tv));
        // Waits for a share whose url ends with evaluation 3's page path. Params left over from an
        // earlier share are skipped by the suffix test.
        ShareParams shared = awaitShare("/m/#/pcxq?id=3&type=app");
        assertEquals("职业性格测评", shared.getText());
        // Sharing must also dismiss the dialog.
        assertFalse(share.isShowing());
    }

    /** The texts of the category page the pager shows. */
    private static String shownPage(EvaluationMoreActivity more) {
        // The page whose user-visible hint is set is the one the pager shows. If no fragment has
        // it, the result is null.
        for (Fragment f : more.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) {
                return textOf(f.getView());
            }
        }
        return null;
    }

    /** The share of this url (the dialog saves the image off the main thread first). */
    private ShareParams awaitShare(String urlEnd) {
        // Polls for up to 5 seconds of wall time, settling on each round so the background save
        // and its callback can complete.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            settle();
            ShareParams p = JShareInterface.getLastShareParams();
            if (p != null && p.getUrl().endsWith(urlEnd)) {
                return p;
            }
        }
        throw new AssertionError("not shared: " + urlEnd);
    }
}
