/*
 * A fragment screen that fetches a category list from the server with a GET request and turns each
 * entry into a tab title plus a PagerFragment page shown in a ViewPager that the TabLayout
 * follows. initData sets up the title bar and state view and sends a request, and initView wires
 * the refresh layout so that both pull-to-refresh and load-more send the same request again. Each
 * successful answer clears and rebuilds mTitles and lisfFragment together, so the two stay
 * index-aligned, then replaces the adapter and listeners. Success and failure both end the refresh
 * animation. The tab styling reaches into the TabLayout's child views: a selected title is 20sp
 * bold in one color, and an unselected one is 14sp in another.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.adapter.MainPagerAdapter;
import com.bellator.ljyh.ui.RegimentalCommander.bean.todaywuGS;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.PagerFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

/**
 * The fragment serves as its own NullView and hands itself to AAAPresentr, but its request goes
 * straight through MyOkgoUtils.
 */
public class Goodthingsinthislife  extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.tabLayoutHomeClass)
    TabLayout tabLayoutHomeClass;
    @BindView(R.id.viewpagerHome)
    ViewPager viewpagerHome;
    Unbinder unbinder;

    /**
     * Index of the page last reported by onPageSelected; it starts at 0, the first page.
     */
    private int pagetItem = 0;
    /**
     * Tab titles, where index i belongs to the page at index i in lisfFragment because one loop
     * pass fills both.
     */
    private List<String> mTitles = new ArrayList<>();
    private List<PagerFragment> lisfFragment = new ArrayList<>();

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.goodthingsfm;
    }

    @Override
    protected void initData() {
        setFullScreen();
        // The status bar color is taken from the white resource through the hosting activity, so
        // an activity must be attached here.
        setStateColor(getActivity().getResources().getColor(R.color.white));
        mTitleBarLayout.setVisibility(View.VISIBLE);
        mTitleBarLayout.setTitle("今生好物");
        mTitleBarLayout.setLefeShow(true, R.drawable.ic_back, null);
        showStateView(true);
        getGoodthings();

    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout,true,false);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                 // Load-more sends the same full request as refresh, and each answer replaces the
                 // whole tab set instead of appending to it.
                 getGoodthings();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                 getGoodthings();
            }
        });
    }

    public void getGoodthings(){
        HttpBean mHttpBean=new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.TODAY_WU);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        // The ticket from the base class travels as the request token.
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean,
                todaywuGS.class, new MyBaseMvpView<todaywuGS>() {
                    @Override
                    public void onSuccessShowData(todaywuGS data) {
                        super.onSuccessShowData(data);
                        // Clearing both lists first makes them match the new answer, so a second
                        // refresh does not double the pages.
                        lisfFragment.clear();mTitles.clear();
                        for (int i = 0; i < data.getData().getList() .size(); i++) {
                            mTitles.add(data.getData().getList() .get(i).getName());
                            // Integer.parseInt turns an id such as "12" into 12 and throws
                            // NumberFormatException for any id that is not a decimal integer; the
                            // loop index i goes in as the third argument.
                            lisfFragment.add(PagerFragment.newInstance(Integer.parseInt(data.getData().getList() .get(i).getId()), 1, i));
                            TabLayout.Tab tab = tabLayoutHomeClass.newTab();
                            tab.setText(data.getData().getList() .get(i).getName());
                            tabLayoutHomeClass.addTab(tab);
                        }
                        // Reaches the first tab's TextView through the TabLayout's own view tree:
                        // child 0 is the tab strip, each strip child is a tab view, and child 1 of
                        // a tab view is its title. An empty list has no tab view to style.
                        if (tabLayoutHomeClass.getTabCount() > 0) {
                            TextView title = (TextView) ((LinearLayout) ((LinearLayout) tabLayoutHomeClass.getChildAt(0)).getChildAt(0)).getChildAt(1);
                            title.setTextSize(20);
                            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        }
                        // The listeners of an earlier answer are dropped before this one's are added.
                        tabLayoutHomeClass.clearOnTabSelectedListeners();
                        tabLayoutHomeClass.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {

                                // tab.getPosition() picks the matching child of the tab strip, so
                                // position 2 is the third tab view.
                                TextView title = (TextView) ((LinearLayout) ((LinearLayout) tabLayoutHomeClass.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                                title.setTextSize(20);
                                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                title.setTextColor(getResources().getColor(R.color.huang));
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {
                                TextView title = (TextView) ((LinearLayout) ((LinearLayout) tabLayoutHomeClass.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                                title.setTextSize(14);
                                // The color is set after setTextAppearance so that this call
                                // cannot override it.
                                title.setTextAppearance(getActivity(), 0);
                                title.setTextColor(getResources().getColor(R.color.nodeColor));
                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });
                        //设置ViewPager适配器
                        viewpagerHome.clearOnPageChangeListeners();
                        // The child fragment manager ties the pages to this fragment, and the
                        // adapter gets the same two lists the loop just filled.
                        viewpagerHome.setAdapter(new MainPagerAdapter(getChildFragmentManager(), mTitles, lisfFragment));
                        //使用viewpagerHome与TabLayout进行绑定
                        tabLayoutHomeClass.setupWithViewPager(viewpagerHome);
                        //设置预加载数量
                        viewpagerHome.setOffscreenPageLimit(2);
                        //ViewPager设置页面变化监听器
                        viewpagerHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                pagetItem = position;
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                        // The refresh animation ends only after the pages and listeners are
                        // rebuilt.
                        mRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onfailShow(String code) {
                        super.onfailShow(code);
                        // A failed request also ends the refresh animation, so the spinner does
                        // not stay on screen.
                        mRefreshLayout.finishRefresh();
                    }
                });
    }



}
