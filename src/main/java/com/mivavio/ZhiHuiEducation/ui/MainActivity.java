/*
 * initView wires each tab button to showTab and opens tab 0. showTab creates each fragment lazily
 * on its first visit and afterwards only hides and shows it, so a tab keeps its state between
 * switches, and marks only the chosen button selected. getUnreadMsgCount asks HomePresenter for
 * the unread status when logged in and otherwise feeds "0". getUnreadMsgSuccess writes that status
 * to the badge of every fragment created so far and shows the badge unless the status is empty or
 * "0".
 */
package com.mivavio.ZhiHuiEducation.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.base.BaseActivity;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.ui.course.CourseFragment;
import com.mivavio.ZhiHuiEducation.ui.evaluation.EvaluationFragment;
import com.mivavio.ZhiHuiEducation.ui.home.HomeFragment;
import com.mivavio.ZhiHuiEducation.ui.home.presenter.HomePresenter;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IUnReadMsgViewer;
import com.mivavio.ZhiHuiEducation.ui.my.MyFragment;

/**
 * The start screen: the four tabs (home, courses, evaluations, my) over a bar that switches them.
 */
public class MainActivity extends BaseActivity implements IUnReadMsgViewer {

    /**
     * Index i here pairs with index i in fragments and with the type created in showTab: 0 home, 1
     * course, 2 evaluation, 3 my.
     */
    private final int[] tabIds = {R.id.main_tab_home, R.id.main_tab_course, R.id.main_tab_evaluation, R.id.main_tab_my};

    private final Fragment[] fragments = new Fragment[4];

    /**
     * Stays -1 until the first showTab, so that call has no fragment to hide.
     */
    private int current = -1;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        for (int i = 0; i < tabIds.length; i++) {
            // A final copy of i, so each lambda captures its own index.
            final int index = i;
            findViewById(tabIds[i]).setOnClickListener(v -> showTab(index));
        }
        showTab(0);
    }

    public void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? new HomeFragment() : index == 1 ? new CourseFragment()
                    : index == 2 ? new EvaluationFragment() : new MyFragment();
            transaction.add(R.id.main_container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitNow applies the transaction at once, so the fragment is attached before current
        // and the selected states change.
        transaction.commitNow();
        current = index;
        for (int i = 0; i < tabIds.length; i++) {
            findViewById(tabIds[i]).setSelected(i == index);
        }
    }

    /** Asks the back end whether the user has unread messages; each tab's badge follows. */
    public void getUnreadMsgCount() {
        if (KaApplication.getInstance().isLogin()) {
            HomePresenter.getInstance().getUnreadMsg(this);
        } else {
            getUnreadMsgSuccess("0");
        }
    }

    @Override
    public void getUnreadMsgSuccess(String status) {
        boolean unread = status != null && !status.isEmpty() && !"0".equals(status);
        // A tab never opened has no fragment and so no badge; each cast depends on the fixed slot
        // order in showTab.
        TextView[] badges = {
                fragments[0] == null ? null : ((HomeFragment) fragments[0]).unreadTv,
                fragments[1] == null ? null : ((CourseFragment) fragments[1]).unreadTv,
                fragments[2] == null ? null : ((EvaluationFragment) fragments[2]).unreadTv,
                fragments[3] == null ? null : ((MyFragment) fragments[3]).unreadTv};
        for (TextView badge : badges) {
            if (badge != null) {
                badge.setText(status);
                badge.setVisibility(unread ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Errors from the unread request are ignored, so the badges keep their last state.
     */
    @Override
    public void onError(BaseResponse response) {
    }
}
