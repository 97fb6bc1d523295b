package com.bellator.ljyh.ui.Home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.bellator.ljyh.base.BasePagerAdapter;

import java.util.List;

/**
 * Pager of category pages with their titles, for a TabLayout set up with the pager. Entry i of
 * titles and fragments describe the same page.
 */
public class MainPagerAdapter extends BasePagerAdapter {
    private List<String> titles;

    public MainPagerAdapter(FragmentManager fm, List<String> titles, List<? extends Fragment> fragments) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
