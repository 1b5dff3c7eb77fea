/*
 * Supplies a fixed list of fragments as the pages of a ViewPager, one page per entry and in list
 * order. Pages are never torn down and have no titles, so every fragment that has been shown stays
 * in the fragment manager.
 */
package com.mivavio.ZhiHuiEducation.ui.consultant.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 忧虑问诊tab对应的页面
 */

public class TeacherConsultantViewPageAdapter  extends FragmentStatePagerAdapter {
    List<Fragment> fragments;

    public TeacherConsultantViewPageAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns no page when the list is null or empty; getCount is 0 in both cases, so the
        // pager should not ask for a page then.
        if(fragments == null || fragments.size() == 0)
            return null;
        return fragments.get(position);
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        if (fragments != null)
            return fragments.size();
        else
            return 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        return fragment;
    }

    /**
     * Because super.destroyItem is not called, the fragment's state is not saved and the fragment
     * is not removed from the manager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept alive instead of being destroyed
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
