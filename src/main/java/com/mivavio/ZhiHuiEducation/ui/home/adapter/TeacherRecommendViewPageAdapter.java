/*
 * Pager adapter that serves a fixed list of RecommendTeacherFragment pages, with a blank title for
 * each page. instantiateItem casts each page to RecommendTeacherFragment, so every entry in the
 * list must be of that type. Pages are never removed, because destroyItem is overridden with an
 * empty body.
 */
package com.mivavio.ZhiHuiEducation.ui.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mivavio.ZhiHuiEducation.ui.home.fragment.RecommendTeacherFragment;

import java.util.List;

/**
 * 类描述：ViewPage的适配器
 */
public class TeacherRecommendViewPageAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fragments;
    public TeacherRecommendViewPageAdapter(@NonNull FragmentManager fm,List<Fragment> fragmentList) {
       super(fm);
        this.fragments=fragmentList;
    }
    @Override
    public Fragment getItem(int position) {
        // Returns null for a null or empty list; getCount reports 0 pages in that case.
        return fragments==null||fragments.size()==0?null:fragments.get(position);
    }
    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The cast throws ClassCastException if the list holds any other Fragment type.
        RecommendTeacherFragment fragment = (RecommendTeacherFragment) super.instantiateItem(container, position);
        return fragment;
    }

    /**
     * 每个Tab不显示标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    // 不销毁页面，保留已创建的Fragment
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
