/*
 * Bottom-sheet dialog that lists poster templates in a horizontal row. Tapping a template asks
 * MyPresenter for a share poster built from the current user id, that template's id, the course id
 * and the share type given to the constructor. The dialog is itself the request's callback. On
 * success it closes and opens DialogPosterShare with the returned image URL, and on error it shows
 * the response message as an application toast.
 */
package com.mivavio.ZhiHuiEducation.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.my.bean.PosterTemplateBean;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IPosterShareViewer;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;
import com.mivavio.ZhiHuiEducation.utils.ToastUtil;

import java.util.List;

public class DialogPoster extends Dialog implements IPosterShareViewer  {

    @BindView(R.id.dialog_poster_rv)
    RecyclerView dialogPosterRv;
    @BindView(R.id.dialog_cancel_tv)
    TextView dialogCancelTv;
    private Context mContext;
    private List<PosterTemplateBean.PosterBean> mList;
    private String mCourseId;
    /**
     * Passed unchanged to each share request.
     */
    private int mShareType;

    public DialogPoster(@NonNull Context context, List<PosterTemplateBean.PosterBean> list, String courseId, int shareType) {
        // The share_dialog_sty style is applied; onCreate anchors the window to the bottom at full
        // width.
        super(context, R.style.share_dialog_sty);
        this.mContext = context;
        this.mList = list;
        this.mCourseId = courseId;
        this.mShareType = shareType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_poster);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置dialog占满全屏
        lp.y = 0;
        window.setAttributes(lp);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // The horizontal orientation lays the templates out side by side.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dialogPosterRv.setLayoutManager(manager);
        dialogPosterRv.setAdapter(new DialogPosterAdapter());
    }


    @OnClick(R.id.dialog_cancel_tv)
    public void onViewClicked() {
        dismiss();
    }

    public class DialogPosterAdapter extends RecyclerView.Adapter<DialogPosterHolder>{

        @NonNull
        @Override
        public DialogPosterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_item_poster, parent, false);
            return new DialogPosterHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DialogPosterHolder holder, int position) {
            GlideUtils.setImageFillet(5, mList.get(position).getImage(), holder.posterIv);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the position at bind time, and the template id is read
                    // from mList when the tap happens.
                    MyPresenter.getInstance().onGetPosterShare(KaApplication.getInstance().getUid(), mList.get(position).getId(), mCourseId, mShareType, DialogPoster.this);

                }
            });
        }

        @Override
        public int getItemCount() {
            // A null template list shows no items.
            return mList != null ? mList.size() : 0;
        }
    }

    @Override
    public void onGetPosterShareSuccess(String imgUrl) {
        // This dialog is dismissed before the share dialog opens, so one bottom dialog shows at a
        // time; mContext is used because this dialog is closing.
        dismiss();
        DialogPosterShare dialog = new DialogPosterShare(mContext, imgUrl);
        dialog.show();
    }

    public class DialogPosterHolder extends RecyclerView.ViewHolder{
        ImageView posterIv;

        public DialogPosterHolder(@NonNull View itemView) {
            super(itemView);
            // The image view is looked up once per holder and reused when the row is bound again.
            posterIv = itemView.findViewById(R.id.item_dialog_poster_iv);
        }
    }

    @Override
    public void onError(BaseResponse baseResponse) {
        ToastUtil.showToastApplication(baseResponse.getMsg());
    }
}
