/*
 * Supplies the parallel lists that build the main screen's bottom tabs: titles, selected and
 * unselected icon resource ids, and page fragments. There are two sets. The NoRC getters return
 * four entries, and the RC getters return five, adding a RegimentalFragmnet page with its own
 * title and icons at index 3. The lists in a set are matched by index, so entry i of the titles,
 * icons and fragments describes one tab. Adding, removing or reordering an entry in one getter
 * needs the same change in its three siblings. Each call builds a new list, and the fragment
 * getters create new fragment instances each time.
 */
package com.bellator.ljyh.mvp.Model;

import android.support.v4.app.Fragment;

import com.bellator.ljyh.R;
import com.bellator.ljyh.ui.MianFragmnet.Goodthingsinthislife;
import com.bellator.ljyh.ui.MianFragmnet.HomeFragmnet;
import com.bellator.ljyh.ui.MianFragmnet.MyFragmnet;
import com.bellator.ljyh.ui.MianFragmnet.RegimentalFragmnet;
import com.bellator.ljyh.ui.MianFragmnet.ShoppingCartFragmnet;

import java.util.ArrayList;
import java.util.List;

public class MainActivityModel {
    /**
     * Four titles, in the same index order as getNoRCIconUnselectIds, getNoRCIconSelectIds and
     * getNoRCFramnet.
     */
    public List<String> getNoRCTitles() {
        List<String> mTitles = new ArrayList<>();
        mTitles.add("主页");
        mTitles.add("今生好物");
        mTitles.add("福利车");
        mTitles.add("我的");
        return mTitles;
    }

    /**
     * The home entry here is nn_home_icon, while the five-tab set uses n_home_icon, so the two
     * sets differ in more than the extra tab.
     */
    public List<Integer> getNoRCIconUnselectIds() {
        List<Integer> mIconUnselectIds = new ArrayList<>();
        mIconUnselectIds.add(R.drawable.nn_home_icon);
        mIconUnselectIds.add(R.drawable.jing_xuan_icon_no);
        mIconUnselectIds.add(R.drawable.n_car_icon);
        mIconUnselectIds.add(R.drawable.nn_my_icon);
        return mIconUnselectIds;
    }

    /**
     * Despite the local variable's name, these are the selected-state icons, and the home entry is
     * hhome_icon rather than the five-tab set's home_icon.
     */
    public List<Integer> getNoRCIconSelectIds() {
        List<Integer> mIconUnselectIds = new ArrayList<>();
        mIconUnselectIds.add(R.drawable.hhome_icon);
        mIconUnselectIds.add(R.drawable.jing_xuan_icon);
        mIconUnselectIds.add(R.drawable.car_icon);
        mIconUnselectIds.add(R.drawable.my_icon);
        return mIconUnselectIds;
    }

    /**
     * Fragments are created fresh on every call, so the adapter that receives this list owns the
     * only references to them.
     */
    public List<Fragment> getNoRCFramnet() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragmnet());
        fragmentList.add(new Goodthingsinthislife());
        fragmentList.add(new ShoppingCartFragmnet());
        fragmentList.add(new MyFragmnet());
        return fragmentList;
    }


    /**
     * Five titles; the one at index 3 lines up with RegimentalFragmnet in getRCFramnet and the
     * commander icons.
     */
    public List<String> getRCTitles() {
        List<String> mTitles = new ArrayList<>();
        mTitles.add("主页");
        mTitles.add("今生好物");
        mTitles.add("福利车");
        mTitles.add("会员管理");
        mTitles.add("我的");
        return mTitles;
    }

    public List<Integer> getRCIconUnselectIds() {
        List<Integer> mIconUnselectIds = new ArrayList<>();
        mIconUnselectIds.add(R.drawable.n_home_icon);
        mIconUnselectIds.add(R.drawable.jing_xuan_icon_no);
        mIconUnselectIds.add(R.drawable.n_car_icon);
        mIconUnselectIds.add(R.drawable.n_commander_icon);
        mIconUnselectIds.add(R.drawable.nn_my_icon);
        return mIconUnselectIds;
    }

    public List<Integer> getRCIconSelectIds() {
        List<Integer> mIconUnselectIds = new ArrayList<>();
        mIconUnselectIds.add(R.drawable.home_icon);
        mIconUnselectIds.add(R.drawable.jing_xuan_icon);
        mIconUnselectIds.add(R.drawable.car_icon);
        mIconUnselectIds.add(R.drawable.commander_icon);
        mIconUnselectIds.add(R.drawable.my_icon);
        return mIconUnselectIds;
    }

    /**
     * The order must match getRCTitles exactly, because a tab at position i shows the fragment at
     * position i.
     */
    public List<Fragment> getRCFramnet() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragmnet());
        fragmentList.add(new Goodthingsinthislife());
        fragmentList.add(new ShoppingCartFragmnet());
        fragmentList.add(new RegimentalFragmnet());
        fragmentList.add(new MyFragmnet());
        return fragmentList;
    }

}
