/*
 * Walks evaluations from the detail screen through payment, answering and the result. It checks
 * both what the screens show and what the test back end stores in orders and appraisal_records.
 * Each step launches an intent, which nextStarted reads and start opens, so the chain of screens
 * is followed one by one. Helpers build a detail intent, start a free evaluation to get its
 * question screen's intent, and tap an option row by index. Cases include a balance payment, each
 * question kind with going back, a one-question evaluation with share and retake, first-question
 * rules, a refused answer send, an empty question list and a detail that failed to load.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivavio.ZhiHuiEducation.BackEndTest;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.common.PayDialog;
import com.mivavio.ZhiHuiEducation.common.ShareDialog;
import com.mivavio.ZhiHuiEducation.ui.evaluation.activity.EvaluationActivity;
import com.mivavio.ZhiHuiEducation.ui.evaluation.activity.EvaluationDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.evaluation.activity.EvaluationResultsActivity;
import com.mivavio.ZhiHuiEducation.ui.evaluation.activity.PaySuccessActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jiguang.share.android.api.JShareInterface;

/** Starting or buying an evaluation, answering it and its result. */
public class EvaluationFlowTest extends BackEndTest {

    @Test
    public void buyingAPaidEvaluationWithTheBalanceOpensItsQuestions() {
        loginAs("1");
        // A balance of 50.00 covers evaluation 3's price of 19.90.
        server.find("users", "uid", "1").addProperty("balance", "50.00");
        Activity detail = start(EvaluationDetailActivity.class, detailIntent("3"));
        click(detail.findViewById(R.id.start_evaluation_tv));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayDialog);
        // On a paid evaluation, start only opens the pay dialog and launches nothing, yet an order
        // for target 3 already exists with status 0.
        assertNull(nextStarted(detail));
        String orderId = server.find("orders", "target_id", "3").get("order_id").getAsString();
        assertEquals("0", server.find("orders", "order_id", orderId).get("status").getAsString());

        // The agreement is ticked before the balance is chosen. Paying moves the order to status 1
        // and creates an evaluation record tied to the order.
        click(pay.findViewById(R.id.agree_tv));
        click(pay.findViewById(R.id.balance_pay_tv));
        assertEquals("1", server.find("orders", "order_id", orderId).get("status").getAsString());
        String recordId = server.find("appraisal_records", "order_id", orderId).get("appraisalmy_id").getAsString();
        Intent paid = nextStarted(detail);
        assertEquals(PaySuccessActivity.class.getName(), paid.getComponent().getClassName());

        Activity success = start(PaySuccessActivity.class, paid);
        click(success.findViewById(R.id.start_evaluation_tv));
        Intent questions = nextStarted(success);
        assertEquals(EvaluationActivity.class.getName(), questions.getComponent().getClassName());
        // The question screen receives the new record's appraisalmy_id as evaluationId, not the
        // evaluation's own id.
        assertEquals(recordId, questions.getStringExtra("evaluationId"));
        Activity evaluation = start(EvaluationActivity.class, questions);
        // The first question and its two options, as shown after payment.
        assertTrue(screenText(evaluation).contains("聚会上你通常？\n主动结识新朋友\n和熟人聊天\n"));
    }

    @Test
    public void answeringEachKindOfQuestionStoresTheAnswersAndOpensTheResult() {
        loginAs("1");
        Intent questions = startFree("1");
        EvaluationActivity evaluation = start(EvaluationActivity.class, questions);
        TextView next = evaluation.findViewById(R.id.next_issue_tv);
        assertTrue(screenText(evaluation).contains("最近一周，你入睡困难吗？\n从不\n偶尔\n经常\n"));
        // Picking option index 2 of the first question is stored as C.
        option(evaluation, 2);
        click(next);
        assertTrue(screenText(evaluation).contains("以下哪些情况最近出现过？（多选）\n"));
        // Options 0 and 1 of the multiple-choice question are stored together as A,B.
        option(evaluation, 0);
        option(evaluation, 1);
        click(next);
        // back to the multiple choice, its choices kept, and on again
        click(evaluation.findViewById(R.id.back_issue_tv));
        assertEquals("2", ((TextView) evaluation.findViewById(R.id.current_progress_tv)).getText().toString());
        click(next);
        // On the last question, the next button's label changes to the submit text.
        assertEquals("提交", next.getText().toString());
        type(evaluation.findViewById(R.id.answer_et), "还行");
        click(next);

        JsonObject record = server.find("appraisal_records", "appraisalmy_id", questions.getStringExtra("evaluationId"));
        // The answers map each question id to its letters or typed text. Submitting sets status 1
        // and stores a result the back end derived from these answers.
        assertEquals("{\"101\":\"C\",\"102\":\"A,B\",\"103\":\"还行\"}", record.get("answers").toString());
        assertEquals("1", record.get("status").getAsString());
        assertEquals("压力较高", record.get("result").getAsString());
        Intent result = nextStarted(evaluation);
        assertEquals(EvaluationResultsActivity.class.getName(), result.getComponent().getClassName());
        // The result screen is keyed by the same record id as the question screen.
        assertEquals(questions.getStringExtra("evaluationId"), result.getStringExtra("evaluationId"));
    }

    @Test
    public void oneQuestionEvaluationEndsAndItsResultIsSharedAndRetaken() {
        loginAs("1");
        Intent questions = startFree("2");
        EvaluationActivity evaluation = start(EvaluationActivity.class, questions);
        TextView next = evaluation.findViewById(R.id.next_issue_tv);
        // With a single question, the button reads submit from the start.
        assertEquals("提交", next.getText().toString());
        option(evaluation, 0);
        click(next);
        String recordId = questions.getStringExtra("evaluationId");
        JsonObject record = server.find("appraisal_records", "appraisalmy_id", recordId);
        assertEquals("1", record.get("status").getAsString());
        assertEquals("睡眠良好", record.get("result").getAsString());

        EvaluationResultsActivity results = start(EvaluationResultsActivity.class, nextStarted(evaluation));
        // The result page is the host's result path, built from the record id, uid 1 and type 0.
        String page = "https://www.app-host.example/m/#/ldtxx?id=" + recordId + "&uid=1&type=0";
        assertEquals(page, shadowOf((WebView) results.findViewById(R.id.result_analyze_wb)).getLastLoadedUrl());
        click(results.findViewById(R.id.tv_right));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        click(share.findViewById(R.id.circle_friend_tv));
        // The share reuses the result page address and uses the evaluation's name as its text.
        assertEquals(page, JShareInterface.getLastShareParams().getUrl());
        assertEquals("睡眠质量小测", JShareInterface.getLastShareParams().getText());

        // Retaking opens the detail screen of the same evaluation, shown at 0.00.
        click(results.findViewById(R.id.anew_test_tv));
        Activity detail = start(EvaluationDetailActivity.class, nextStarted(results));
        assertTrue(screenText(detail).contains("睡眠质量小测\n0.00元\n"));
    }

    @Test
    public void firstQuestionHasNoPreviousAndNeedsAChoice() {
        loginAs("1");
        Intent questions = startFree("1");
        EvaluationActivity evaluation = start(EvaluationActivity.class, questions);
        // Going back on the first question does nothing, so progress stays at 1.
        click(evaluation.findViewById(R.id.back_issue_tv));
        assertEquals("1", ((TextView) evaluation.findViewById(R.id.current_progress_tv)).getText().toString());
        assertTrue(screenText(evaluation).contains("最近一周，你入睡困难吗？\n"));

        click(evaluation.findViewById(R.id.next_issue_tv));
        // Pressing next without a choice only shows a toast. The stored answers stay an empty
        // object.
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        JsonObject record = server.find("appraisal_records", "appraisalmy_id", questions.getStringExtra("evaluationId"));
        assertEquals("{}", record.get("answers").toString());
    }

    @Test
    public void aFailedSendOfTheSecondToLastAnswerIsRetriedAsAnAnswer() {
        loginAs("1");
        Intent questions = startFree("1");
        EvaluationActivity evaluation = start(EvaluationActivity.class, questions);
        TextView next = evaluation.findViewById(R.id.next_issue_tv);
        option(evaluation, 2);
        click(next);
        option(evaluation, 0);
        JsonObject record = server.find("appraisal_records", "appraisalmy_id", questions.getStringExtra("evaluationId"));
        record.addProperty("status", "2"); // the back end refuses this one send
        // The refused send leaves the button on the next-question label, so the screen did not
        // advance to the last question.
        click(next);
        assertEquals("下一题", next.getText().toString());
        // With the status restored, pressing next again with the same choice resends it and moves
        // on to question 3 of 3.
        record.addProperty("status", "0");
        click(next);
        assertEquals("0", record.get("status").getAsString());
        assertEquals("3", ((TextView) evaluation.findViewById(R.id.current_progress_tv)).getText().toString());
        assertEquals("提交", next.getText().toString());
    }

    @Test
    public void anEvaluationWithoutQuestionsCloses() {
        loginAs("1");
        // Replacing evaluation 2's questions with an empty array makes the question screen finish
        // as soon as it starts.
        server.find("evaluations", "id", "2").add("questions", new JsonArray());
        EvaluationActivity evaluation = start(EvaluationActivity.class, startFree("2"));
        assertTrue(evaluation.isFinishing());
    }

    @Test
    public void aDetailThatFailedToLoadNeitherSharesNorPays() {
        loginAs("1");
        // an open order's evaluation (state 1, as the order list opens it) that the back end no longer has
        Activity detail = start(EvaluationDetailActivity.class,
                EvaluationDetailActivity.GoToIntent(RuntimeEnvironment.getApplication(), "99", "5", 1, 1));
        // The load fails with this toast. Neither the share button nor the start button may then
        // open its dialog, so the latest dialog, possibly null, must be neither kind.
        assertEquals("测评不存在", ShadowToast.getTextOfLatestToast());
        click(detail.findViewById(R.id.tv_right));
        click(detail.findViewById(R.id.start_evaluation_tv));
        Dialog last = ShadowDialog.getLatestDialog();
        assertFalse(last instanceof ShareDialog || last instanceof PayDialog);
    }

    private static Intent detailIntent(String id) {
        // Passes id, an empty string, 1 and 2, matching the browse test's detail intent.
        return EvaluationDetailActivity.GoToIntent(RuntimeEnvironment.getApplication(), id, "", 1, 2);
    }

    /** Opens a free evaluation's detail and starts it: the intent of its question screen. */
    private Intent startFree(String id) {
        // Starting a free evaluation opens the question screen at once, with no pay dialog, and
        // its intent is returned.
        Activity detail = start(EvaluationDetailActivity.class, detailIntent(id));
        click(detail.findViewById(R.id.start_evaluation_tv));
        return nextStarted(detail);
    }

    private void option(EvaluationActivity evaluation, int index) {
        // getChildAt counts only the rows currently attached, so the index matches an option only
        // while every option is on screen.
        click(((RecyclerView) evaluation.findViewById(R.id.issue_rv)).getChildAt(index));
    }
}
