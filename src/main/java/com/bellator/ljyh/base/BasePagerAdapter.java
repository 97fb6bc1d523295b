/*
 * Serves a ViewPager the fragments of the list given at construction, in list order, so page n is
 * element n and the page count is the list size.
 */
package com.bellator.ljyh.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, without page titles.
 */
public class BasePagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;

    public BasePagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing here.
        return fragments == null ? 0 : fragments.size();
    }
}
