/*
 * Builds the main screen's bottom tab bar and pager from MainActivityModel and limits navigation
 * for users who are not logged in. initMainActivityViewData picks the five-tab or four-tab set
 * according to isShowRC. It combines the titles and icon ids into TabEntity objects, puts the
 * fragments in a BasePagerAdapter, and links tab selection to the pager. The listener keeps the
 * isLogin value from the time of the call, so a later login has no effect on it until the method
 * is called again.
 */
package com.bellator.ljyh.mvp.Presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.MVPBasePresenter;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.TabEntity;
import com.bellator.ljyh.mvp.Model.MainActivityModel;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MianPresentr extends MVPBasePresenter<NullView> {
    private NullView mvpBaseView;
    private MainActivityModel model;
    /**
     * Used to launch LoginActivity when a logged-out user taps a tab that needs a login.
     */
    private Activity activityl;

    public MianPresentr(Activity activity, NullView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
        this.model = new MainActivityModel();
        this.activityl = activity;
    }

    /**
     * The tab count comes from mTitles, so each icon list must be at least as long; a shorter one
     * throws IndexOutOfBoundsException inside the loop.
     */
    public void initMainActivityViewData(final boolean isLogin, boolean isShowRC, final CommonTabLayout ctlMianTab, final NoscrollViewPager viewPager, FragmentManager fm) {
        final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        List<String> mTitles = isShowRC ? model.getRCTitles() : model.getNoRCTitles();
        List<Integer> mIconSelectIds = isShowRC ? model.getRCIconSelectIds() : model.getNoRCIconSelectIds();
        List<Integer> mIconUnselectIds = isShowRC ? model.getRCIconUnselectIds() : model.getNoRCIconUnselectIds();
        final List<Fragment> listFlm = isShowRC ? model.getRCFramnet() : model.getNoRCFramnet();

        for (int i = 0; i < mTitles.size(); i++) {
            mTabEntities.add(new TabEntity(
                    mTitles.get(i),
                    mIconSelectIds.get(i),
                    mIconUnselectIds.get(i)
            ));
        }
        ctlMianTab.setTabData(mTabEntities);
        viewPager.setAdapter(new BasePagerAdapter(fm, listFlm));
        // The limit equals the page count (4 or 5), so every page stays alive once created instead
        // of being rebuilt on swipes.
        viewPager.setOffscreenPageLimit(listFlm.size());
        viewPager.setCurrentItem(0);

        ctlMianTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Logged-in users may open any tab.
                if (isLogin) {
                    viewPager.setCurrentItem(position);
                } else {
                    // Only the first two tabs are reachable without login
                    if (position == 0 || position == 1) {
                        viewPager.setCurrentItem(position);
                    } else {
                        // The tab bar and the pager are both reset to tab 0 before login opens, so
                        // the highlighted tab and the visible page agree after the user comes
                        // back.
                        ctlMianTab.setCurrentTab(0);
                        viewPager.setCurrentItem(0);
                        activityl.startActivity(new Intent(activityl, LoginActivity.class));
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }
}
