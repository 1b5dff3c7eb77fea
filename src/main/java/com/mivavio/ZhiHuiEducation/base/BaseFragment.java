/*
 * Base fragment: onCreateView inflates the layout from getLayoutRes, binds views to it, calls
 * initView and then adds top padding. The padding is applied only inside MainActivity, the one
 * activity BaseActivity leaves unpadded. Toasts go through the host activity, which must be a
 * BaseActivity.
 */
package com.mivavio.ZhiHuiEducation.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivavio.ZhiHuiEducation.ui.MainActivity;
import com.mivavio.ZhiHuiEducation.utils.StatusBarUtil;

public abstract class BaseFragment extends Fragment {


    public abstract int getLayoutRes();

    public abstract void initView();

    public View rootView;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initView();

        setViewPaddingTop();

        return rootView;
    }

    public void showToast(String content){
        ((BaseActivity) getActivity()).showToast(content);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields when the view is torn down; rootView itself keeps its
        // reference.
        unbinder.unbind();
    }

    private void setViewPaddingTop(){
        if(getActivity() instanceof MainActivity && rootView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)rootView;
            View targetView = viewGroup.getChildAt(0);
            if(targetView != null) {
                targetView.setPadding(0, StatusBarUtil.statusBarHeight, 0, 0);
            } else {
                rootView.setPadding(0, StatusBarUtil.statusBarHeight, 0, 0);
            }
        }
    }

}
