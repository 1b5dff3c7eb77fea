/*
 * Runs a questionnaire one question at a time. initView reads the evaluation ids from the intent
 * and asks EvaluationPresenter for the questions, and getIssueSuccess stores them and shows the
 * first one. The next button checks the current answer, taken from the inner adapter or the text
 * box, and sends it through the presenter; sendAnswerSuccess then moves on, or after the last
 * question opens EvaluationResultsActivity. The activity and its adapter share issueList and
 * currentIssue, and option choices are kept as select flags on each question's data, so they are
 * still there when the user moves back.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.AssessmentBean;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.IssueBean;
import com.mivavio.ZhiHuiEducation.ui.evaluation.presenter.EvaluationPresenter;
import com.mivavio.ZhiHuiEducation.ui.evaluation.viewer.IIssueViewer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluationActivity extends BaseActivity implements IIssueViewer {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.current_progress_tv)
    TextView currentProgressTv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.all_progress_tv)
    TextView allProgressTv;
    @BindView(R.id.issue_title_tv)
    TextView issueTitleTv;
    @BindView(R.id.issue_rv)
    RecyclerView issueRv;
    @BindView(R.id.answer_et)
    EditText answerEt;
    @BindView(R.id.back_issue_tv)
    TextView backIssueTv;
    @BindView(R.id.next_issue_tv)
    TextView nextIssueTv;

    /**
     * The three intent extras are read once in initView and passed unchanged to the results
     * screen.
     */
    private String evaluationId, title, appraisalId;

    /**
     * Questions from the last successful load; null until getIssueSuccess runs, which the click
     * handler checks before use.
     */
    private List<IssueBean> issueList ;

    /**
     * One-based position in issueList, so the shown question is issueList.get(currentIssue - 1); 0
     * means nothing is loaded yet. With three questions, the second has currentIssue 2 and index
     * 1.
     */
    private int currentIssue; //当前题目

    @Override
    public int getLayoutRes() {
        return R.layout.activity_evaluation;
    }

    @Override
    public void initView() {

        // The adapter must exist before the load starts, because setIssueData uses it as soon as
        // the questions arrive.
        issueRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EvaluatuonIssueAdapter();
        issueRv.setAdapter(adapter);

        evaluationId = getIntent().getStringExtra("evaluationId");
        title = getIntent().getStringExtra("title");
        appraisalId = getIntent().getStringExtra("appraisalId");

        // The spinner stays up until getIssueSuccess or onError hides it.
        showLoading();
        EvaluationPresenter.getInstance().getIssueList(KaApplication.getInstance().getUid(),evaluationId,this);
    }

    @OnClick({R.id.tv_left, R.id.back_issue_tv, R.id.next_issue_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.back_issue_tv:
                // Back does nothing on the first question or before loading. It sends nothing; the
                // earlier answer comes back from the stored select flags or stored text.
                if(currentIssue <= 1 || issueList==null) break;
                // Leaving the last question resets the label, and sendAnswerSuccess sets "提交"
                // again once the user reaches the last question.
                if(nextIssueTv.getText().toString().equals("提交")){
                    nextIssueTv.setText("下一题");
                }
                currentIssue -- ;
                setIssueData(issueList);
                break;
            case R.id.next_issue_tv:
                // currentIssue 0 means no questions are loaded, so there is nothing to answer.
                if(currentIssue == 0 || issueList == null) break;

                String currentAnswer = null;

                // Type "1" takes the adapter's single answer, type "3" joins the multi-select map,
                // and any other type is read from the text box.
                if(issueList.get(currentIssue-1).getType().equals("1")){
                    //单选
                    if(TextUtils.isEmpty(adapter.getAnswer())){
                        showToast("请选择答案");
                        return;
                    }
                    currentAnswer = adapter.getAnswer();
                }else if(issueList.get(currentIssue-1).getType().equals("3")){
                    //多选
                    Map<Integer,String> multiAnswerMap = adapter.getMultiSelectAnswer();
                    if(multiAnswerMap.size() == 0){
                        showToast("请至少选择一个答案");
                        return;
                    }

                    //将map中答案添加到字符串中
                    StringBuffer multiAnswer = new StringBuffer();
                    // Values come out in the map's iteration order. Chosen options {0:"A", 2:"C"}
                    // build "A,C,", and the trailing comma is then cut to give "A,C".
                    for (String multiSelect : multiAnswerMap.values()) {
                        multiAnswer.append(multiSelect + ",");
                    }

                    currentAnswer = multiAnswer.toString().substring(0, multiAnswer.toString().length() - 1);
                }else{
                    //简答,判断输入框是否为空
                    if(TextUtils.isEmpty(answerEt.getText().toString())){
                        showToast("请填写答案");
                        return;
                    }
                    currentAnswer = answerEt.getText().toString();
                    // Only text answers are written back to the bean here. Option answers already
                    // live as select flags in the bean's data.
                    issueList.get(currentIssue - 1).setAnswer(currentAnswer);
                }

                // The label is the only test for the last question here: "提交" sends the last
                // argument "1", otherwise "0" is sent.
                if(nextIssueTv.getText().toString().equals("提交")){
                    if(currentAnswer ==null) return;

                    showLoading();
                    EvaluationPresenter.getInstance().sendAnswer(KaApplication.getInstance().getUid(),issueList.get(currentIssue - 1).getId(),currentAnswer,"1",this);
                    return;
                }

                showLoading();
                // In both cases the index moves only in sendAnswerSuccess, so a failed send leaves
                // the same question on screen.
                EvaluationPresenter.getInstance().sendAnswer(KaApplication.getInstance().getUid(),issueList.get(currentIssue - 1).getId(),currentAnswer,"0",this);
                break;
        }
    }

    /**
     * Redraws the question at currentIssue. The adapter's answer and multi-select map are cleared
     * first because onBindViewHolder rebuilds them from the options flagged "1"; without this,
     * choices from the previous question would be sent with this one.
     */
    public void setIssueData(List<IssueBean> issueList) {

        //清空选择的答案
        adapter.multiSelectAnswer.clear();
        adapter.answer = "";

        if(issueList.get(currentIssue - 1) ==null) return ;

        if(!TextUtils.isEmpty(issueList.get(currentIssue - 1).getName())){
            tvTitle.setText(issueList.get(currentIssue - 1).getName());
        }else{
            tvTitle.setText("");
        }

        // Progress counts from 1. With 5 questions, the third shows 3 of 5, and the bar is full on
        // the last one.
        currentProgressTv.setText(currentIssue + "");//当前进度
        allProgressTv.setText(issueList.size() + "");//总进度
        progressBar.setMax(issueList.size());   //设置进度条最大值
        progressBar.setProgress(currentIssue);  //设置进度条当前进度
        issueTitleTv.setText(issueList.get(currentIssue - 1).getName()); //问题

        //判断题目类型，显示不同布局
        if (issueList.get(currentIssue - 1).getType().equals("1") || issueList.get(currentIssue - 1).getType().equals("3")) {
            //单选,多选
            issueRv.setVisibility(View.VISIBLE);
            // Clearing the text box stops typed text from carrying over; a text question reloads
            // its own saved answer below.
            answerEt.setVisibility(View.GONE);
            answerEt.setText("");
            // Only type "3" turns on multi-select. Passing the bean's own option list lets clicks
            // change its flags directly.
            adapter.setData(this.issueList.get(currentIssue - 1).getData(),issueList.get(currentIssue - 1).getType().equals("3"));
        } else if (issueList.get(currentIssue - 1).getType().equals("2")) {
            //简答
            issueRv.setVisibility(View.GONE);
            answerEt.setVisibility(View.VISIBLE);
            // Shows the text this question's bean holds from an earlier visit.
            answerEt.setText(this.issueList.get(currentIssue - 1).getAnswer());
        }
    }

    @Override
    public void getIssueSuccess(List<IssueBean> datas) {
        hideLoading();
        // A null or empty list gives nothing to show, so the screen closes.
        if (datas == null || datas.isEmpty()) {
            finish();
            return;
        }
        issueList = datas ;

        // The list starts at the first question. With a single question, the button reads "提交" at
        // once, since no sendAnswerSuccess comes first to set it.
        currentIssue = 1;
        if (datas.size() == 1) nextIssueTv.setText("提交");
        setIssueData(datas);
    }

    @Override
    public void sendAnswerSuccess(AssessmentBean data) {
        hideLoading();
        // Equality with the size means the answer just sent was for the last question.
        if(currentIssue == issueList.size()){
            //最后一道题请求成功后下跳转
            startActivity(new Intent(this,EvaluationResultsActivity.class).putExtra("evaluationId",evaluationId).putExtra("title",title).putExtra("appraisalId",appraisalId));
            finish();
        }else{
            currentIssue++ ;
            // The label changes only once a send has moved to the last question, so a failed send
            // is retried with flag "0".
            if(currentIssue == issueList.size()){
                nextIssueTv.setText("提交");
            }
            setIssueData(issueList);
        }
    }

    @Override
    public void onError(@NonNull BaseResponse error) {
        hideLoading();
        showToast(error.getMsg());
    }

    /**
     * Created in initView; setIssueData and the next button both read and reset its answer state.
     */
    private EvaluatuonIssueAdapter adapter;

    /**
     * Lists a choice question's options and keeps the picked answer, either as one string in
     * answer or as a position-to-value map for multi-select. Each option's select flag holds the
     * selection, and every change calls setData so all rows rebind from those flags.
     */
    public class EvaluatuonIssueAdapter extends RecyclerView.Adapter<EvaluatuonIssueHolder> {

        /**
         * The option list of the question on screen, the same objects that issueList holds.
         */
        private List<IssueBean.IssueData> mList;
        private String answer;
        /**
         * Keyed by adapter position, so deselecting an option removes exactly its value.
         */
        private Map<Integer, String> multiSelectAnswer = new HashMap<>();
        private boolean isMultiSelect;

        public void setData(List<IssueBean.IssueData> datas,boolean isMultiSelect) {
            this.mList = datas;
            this.isMultiSelect = isMultiSelect;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public EvaluatuonIssueHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(EvaluationActivity.this).inflate(R.layout.item_evaluatuon_issue, viewGroup, false);
            return new EvaluatuonIssueHolder(v);
        }

        /**
         * Binding also rebuilds the answer state. An option flagged "1" is written into answer or
         * the map, which is how an earlier choice returns after setIssueData clears them.
         */
        @Override
        public void onBindViewHolder(@NonNull EvaluatuonIssueHolder holder, final int position) {
            final IssueBean.IssueData bean = mList.get(position);
            holder.issueTv.setText(bean.getName());

            if(bean.getSelect().equals("1")){
                if(isMultiSelect){
                    multiSelectAnswer.put(position,bean.getAbcd());
                }else{
                    answer = bean.getAbcd();
                }
                holder.selectedIv.setVisibility(View.VISIBLE);
                holder.issueTv.setBackgroundResource(R.color.colorLightBlue);
                holder.issueTv.setTextColor(getResources().getColor(R.color.colorBlue));
            }else{
                holder.selectedIv.setVisibility(View.GONE);
                holder.issueTv.setBackgroundResource(R.color.colorWhite);
                holder.issueTv.setTextColor(getResources().getColor(R.color.color_333333));
            }


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In multi-select, a click toggles the option's flag and its map entry, then
                    // rebinds the list.
                    if(isMultiSelect){
                        if(holder.selectedIv.getVisibility()==View.GONE){
                            holder.selectedIv.setVisibility(View.VISIBLE);
                            issueList.get(currentIssue - 1).getData().get(position).setSelect("1");
                            setData(issueList.get(currentIssue - 1).getData(),isMultiSelect);
                            multiSelectAnswer.put(position, bean.getAbcd());
                        }else{
                            holder.selectedIv.setVisibility(View.GONE);
                            issueList.get(currentIssue - 1).getData().get(position).setSelect("0");
                            setData(issueList.get(currentIssue - 1).getData(),isMultiSelect);
                            multiSelectAnswer.remove(position);
                        }
                    }else{
                        // In single choice, a click on an unselected option clears every flag
                        // before setting its own. A click on the selected option does nothing, so
                        // an answer cannot be unset.
                        if(holder.selectedIv.getVisibility()==View.GONE){
                            holder.selectedIv.setVisibility(View.VISIBLE);
                            for(int i=0; i<issueList.get(currentIssue - 1).getData().size(); i++){
                                issueList.get(currentIssue - 1).getData().get(i).setSelect("0");
                            }
                            issueList.get(currentIssue - 1).getData().get(position).setSelect("1");
                            setData(issueList.get(currentIssue - 1).getData(),isMultiSelect);
                            answer = bean.getAbcd();
                        }
                    }
                }
            });
        }

        public String getAnswer() {
            return answer;
        }

        public Map<Integer, String> getMultiSelectAnswer() {
            return multiSelectAnswer;
        }

        @Override
        public int getItemCount() {
            // Zero rows until setData supplies a list.
            return mList != null ? mList.size() : 0;
        }
    }

    public class EvaluatuonIssueHolder extends RecyclerView.ViewHolder {

        TextView issueTv;
        ImageView selectedIv;

        public EvaluatuonIssueHolder(@NonNull View itemView) {
            super(itemView);
            issueTv = itemView.findViewById(R.id.item_issue_tv);
            selectedIv = itemView.findViewById(R.id.item_issue_selected_iv);
        }
    }
}
