/*
 * Presenter that fills a non-swiping ViewPager with three pages, visitor, fan and customer
 * fragments, and opens it on the first page. The constructor only stores the view and the
 * activity; initFlmTabData does all the work and has to be given the fragment manager that should
 * own the pages.
 */
package com.bellator.ljyh.mvp;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.MVPBasePresenter;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.CustomerFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.FansFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.VisitorFragment;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.util.ArrayList;

public class CustomerPresentr extends MVPBasePresenter<NullView> {

    private Activity activity;

    private NullView mvpBaseView;

    public CustomerPresentr(NullView mvpBaseView, Activity activity) {
        this.mvpBaseView = mvpBaseView;
        this.activity = activity;
    }


    /**
     * 初始化tab.配合viewPager use
     * @param mFragmentManager
     * @param vpMainView
     */
    public void initFlmTabData(FragmentManager mFragmentManager, NoscrollViewPager vpMainView) {
        ArrayList<Fragment> listFragment = new ArrayList<Fragment>();
        ArrayList<String> listTitles = new ArrayList<String>();

        // The order of adding sets the page indexes: 0 is visitors, 1 is fans, 2 is customers, and
        // setCurrentItem(0) shows visitors first.
        listFragment.add(new VisitorFragment());
        listFragment.add(new FansFragment());
        listFragment.add(new CustomerFragment());

        vpMainView.setAdapter(new BasePagerAdapter(mFragmentManager, listFragment));
        // A limit of 5 is more than the three pages, so every page stays loaded once created
        // instead of being torn down when off screen.
        vpMainView.setOffscreenPageLimit(5);
        vpMainView.setCurrentItem(0);

    }
}
