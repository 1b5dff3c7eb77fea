package com.mivavio.ZhiHuiEducation.ui.course.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mivavio.ZhiHuiEducation.ui.course.fragment.ChapterDirectoryFragment;
import com.mivavio.ZhiHuiEducation.ui.course.fragment.CourseDetailFragment;

import java.util.List;

/**
 * Hosts exactly two pages: position 0 must be a CourseDetailFragment and every other position a
 * ChapterDirectoryFragment, or the casts in instantiateItem throw.
 */
public class CourseDetailPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList;

    public CourseDetailPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The casts only check page types; the returned object is whatever the base class created
        // or already held.
        if (position == 0)
            return  (CourseDetailFragment) super.instantiateItem(container, position);
        else
            return  (ChapterDirectoryFragment) super.instantiateItem(container, position);


    }
    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    // The pages are always those of fragmentList, never the copies restored from saved state.
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    // Pages are kept alive rather than destroyed.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
