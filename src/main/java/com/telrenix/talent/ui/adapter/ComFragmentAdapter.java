/*
 * Pager adapter over its own copy of a fragment list: loadData swaps the whole set, and
 * getItemPosition reports fragments no longer in the list as gone so the pager drops their pages.
 */
package com.telrenix.talent.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的 Fragment 页；只有当前页会 resume
 */
public class ComFragmentAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();

    public ComFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the current page reaches onResume, which is what lets LazyFragment defer work until
        // its page is shown.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Copying means later changes to the caller's list do not affect the pager.
        mFragments.addAll(fragments);
    }

    /**
     * 换成新的一组页
     */
    public void loadData(List<Fragment> fragments) {
        mFragments.clear();
        mFragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // 不在当前一组里的页（loadData 换掉的）要移除
        int index = mFragments.indexOf(object);
        // After loadData with [B, C], an old page A gives -1 and is removed, while C keeps
        // position 1.
        return index < 0 ? POSITION_NONE : index;
    }
}
