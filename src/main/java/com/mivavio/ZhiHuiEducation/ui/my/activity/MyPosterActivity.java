/*
 * Shows poster templates in a grid and turns a tapped template into a shareable poster. initView
 * requests the template list once, and onGetPosterTemplateSuccess refills posterList and notifies
 * the adapter. A tap sends the chosen template's id to MyPresenter. onGetPosterShareSuccess then
 * opens DialogPosterShare with the returned string. Both requests show the loading indicator, and
 * every callback, including onError, hides it.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.common.DialogPosterShare;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.my.adapter.PosterAdapter;
import com.mivavio.ZhiHuiEducation.ui.my.bean.PosterTemplateBean;
import com.mivavio.ZhiHuiEducation.ui.my.presenter.MyPresenter;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IPosterShareViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IPosterTemplateViewer;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的海报: invite posters (template type 1); a tapped one is composed with the user's code
 * (share type 2, no course) and shared.
 */
public class MyPosterActivity extends BaseActivity implements IPosterTemplateViewer, IPosterShareViewer {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.poster_gv)
    GridView posterGv;

    /**
     * The same list object is given to PosterAdapter and is only cleared and refilled, never
     * reassigned.
     */
    private List<PosterTemplateBean.PosterBean> posterList = new ArrayList<>();
    private PosterAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_poster;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的海报");
        adapter = new PosterAdapter(this, posterList);
        posterGv.setAdapter(adapter);
        posterGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showLoading();
                // position indexes posterList directly, which relies on the grid showing
                // posterList in order. The arguments are the user id, the template id, an empty
                // course value and share type 2.
                MyPresenter.getInstance().onGetPosterShare(KaApplication.getInstance().getUid(), posterList.get(position).getId(), "", 2, MyPosterActivity.this);
            }
        });
        showLoading();
        // Requested once with fixed arguments, and there is no refresh or paging on this screen.
        MyPresenter.getInstance().onGetPosterTemplate(KaApplication.getInstance().getUid(), "1", "1", "10000", this);
    }

    @OnClick(R.id.tv_left)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onGetPosterTemplateSuccess(PosterTemplateBean bean) {
        hideLoading();
        // The whole list is replaced on each success; a null list from the server leaves the grid
        // empty.
        posterList.clear();
        if (bean.getList() != null) {
            posterList.addAll(bean.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetPosterShareSuccess(String data) {
        hideLoading();
        // A new dialog is created for each successful share, holding the returned string.
        new DialogPosterShare(this, data).show();
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }
}
