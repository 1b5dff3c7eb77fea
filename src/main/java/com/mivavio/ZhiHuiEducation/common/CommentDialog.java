/*
 * Bottom-sheet dialog that lists a course's comments under a count heading, with a close button
 * and a compose area. Tapping the compose area opens an InputPopup. Its confirm callback sends the
 * text through CoursePresenter with the current user id and posts a CommentSuccessEvent on
 * EventBus when that succeeds; errors are shown as an application toast. The list shown here is
 * not changed after a comment is sent, so any refresh is left to event subscribers.
 */
package com.mivavio.ZhiHuiEducation.common;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.event.CommentSuccessEvent;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseCommentBean;
import com.mivavio.ZhiHuiEducation.ui.course.presenter.CoursePresenter;
import com.mivavio.ZhiHuiEducation.ui.course.viewer.ISendCourseCommentViewer;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;
import com.mivavio.ZhiHuiEducation.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//评论对话框
public class CommentDialog extends Dialog {

    @BindView(R.id.dialog_comment_num_tv)
    TextView dialogCommentNumTv;
    @BindView(R.id.dialog_close_iv)
    ImageView dialogCloseIv;
    @BindView(R.id.dialog_comment_rv)
    RecyclerView dialogCommentRv;
    @BindView(R.id.dialog_comment_tv)
    RelativeLayout dialogCommentTv;
    private Activity context;
    /**
     * The adapter reads this outer field directly, so the list given to the constructor is the one
     * displayed.
     */
    private List<CourseCommentBean.CommentBean> commentList;
    private String courseId;

    public CommentDialog(@NonNull Activity context, List<CourseCommentBean.CommentBean> list, String courseId) {
        // The PopupDialog style is applied; onCreate later anchors the window to the bottom.
        super(context, R.style.PopupDialog);
        this.context = context;
        this.commentList = list;
        this.courseId = courseId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // The window sits at the bottom, full width, with no vertical offset, which makes it a
        // bottom sheet.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置dialog占满全屏
        lp.y = 0;
        window.setAttributes(lp);

        // The heading shows the list size, for example three comments give "全部评论（3）".
        dialogCommentNumTv.setText("全部评论（" + commentList.size() + "）");

        dialogCommentRv.setLayoutManager(new LinearLayoutManager(context));
        dialogCommentRv.setAdapter(new CommentAdapter());
    }

    @OnClick({R.id.dialog_close_iv, R.id.dialog_comment_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_close_iv:
                dismiss();
                break;
            case R.id.dialog_comment_tv:

                // The popup is created with the Activity passed in, not the dialog, and the
                // comment dialog stays open while the user types.
                InputPopup popup = new InputPopup(context, "请输入评论…");
                popup.setOnInputComfirmListener(new InputPopup.OnInputComfirmListener() {
                    @Override
                    public void onInputComfirm(String content) {
                        // The current user id is read when the user confirms, not when the dialog
                        // was built.
                        CoursePresenter.getInstance().sendCourseComment(courseId, KaApplication.getInstance().getUid(), content, new ISendCourseCommentViewer() {
                            @Override
                            public void sendCourseCommentSuccess(String data) {
                                // Only an event is posted; whoever subscribes to
                                // CommentSuccessEvent reloads or updates the comments.
                                EventBus.getDefault().post(new CommentSuccessEvent());
                            }

                            @Override
                            public void onError(BaseResponse baseResponse) {
                                ToastUtil.showToastApplication(baseResponse.getMsg());
                            }
                        });
                    }
                });
                popup.show();
                break;
        }
    }

    public class CommentAdapter extends RecyclerView.Adapter<CommentHolder> {

        @NonNull
        @Override
        public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_comment, parent, false);
            return new CommentHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
            // The author name comes from getUser_name and the text line from getName; the avatar
            // is loaded through GlideUtils.setImageCircle.
            CourseCommentBean.CommentBean bean = commentList.get(position);
            holder.nameTv.setText(bean.getUser_name());
            holder.contentTv.setText(bean.getName());
            holder.timeTv.setText(bean.getCreatetime());
            GlideUtils.setImageCircle(bean.getUser_image(), holder.coverIv);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return commentList != null ? commentList.size() : 0;
        }
    }

    public class CommentHolder extends RecyclerView.ViewHolder {

        ImageView coverIv;
        TextView nameTv;
        TextView timeTv;
        TextView contentTv;

        /**
         * Each holder looks up its four views once, so binding a recycled row only sets their
         * contents.
         */
        public CommentHolder(@NonNull View itemView) {
            super(itemView);
            coverIv = itemView.findViewById(R.id.comment_cover_iv);
            nameTv = itemView.findViewById(R.id.comment_name_tv);
            timeTv = itemView.findViewById(R.id.comment_time_tv);
            contentTv = itemView.findViewById(R.id.comment_content_tv);
        }
    }
}
