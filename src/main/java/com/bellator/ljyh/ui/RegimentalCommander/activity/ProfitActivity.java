/*
 * Shows a profit-summary screen in one of two layouts, picked by the integer "type" intent extra.
 * Types 3 and 5 show a four-tab pager with shop, group, gift and market figures, and types 7 and 9
 * show a pull-to-refresh, paged reward list. Tab clicks and list refreshes call ProfitPresentr,
 * and the ProfitView overrides at the end write each response into the shared summary labels. In
 * list mode the `type` and `page` fields also decide how ShopRevenue treats the returned list, so
 * initData must set `type` before any response arrives.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.mvp.ProfitPresentr;
import com.bellator.ljyh.mvp.View.ProfitView;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ProfitAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsGiftMg;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsMarkMg;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;
import com.bellator.ljyh.view.NoscrollViewPager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ProfitActivity extends MVPBaseActivity<ProfitView, ProfitPresentr> implements ProfitView {
    @BindView(R.id.lltab)
    LinearLayout lltab;
    @BindView(R.id.vp_main_view)
    NoscrollViewPager vpMainView;
    @BindView(R.id.tvjz)
    TextView tvjz;
    @BindView(R.id.llshop)
    LinearLayout llshop;
    @BindView(R.id.llgroup)
    LinearLayout llgroup;
    @BindView(R.id.llmarket)
    LinearLayout llmarket;
    @BindView(R.id.llgift)
    LinearLayout llgift;
    @BindView(R.id.lldaijs)
    LinearLayout lldaijs;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.rlshopsy)
    RelativeLayout rlshopsy;
    @BindView(R.id.Forecastmonth)
    TextView Forecastmonth;
    @BindView(R.id.Tobesettled)
    TextView Tobesettled;
    @BindView(R.id.lvshop)
    ListView lvshop;
    @BindView(R.id.tvxs)
    TextView tvxs;
    @BindView(R.id.xsnum)
    TextView xsnum;
    @BindView(R.id.yueyj)
    TextView yueji;
    /**
     * Page number sent with every getShoprevenue call. Only the listener in fresh() changes it, so
     * in the tabbed modes it stays at 1.
     */
    private int page = 1;
    /**
     * Screen mode from the "type" extra, 0 when the extra is absent. initData branches on it, and
     * ShopRevenue checks it again to decide whether the list goes into the adapter.
     */
    private int type;
    private ProfitAd profitAd;
    @BindView(R.id.shopnum)
    TextView shopnum;
    @BindView(R.id.groupnum)
    TextView groupnum;
    @BindView(R.id.giftnum)
    TextView giftnum;
    @BindView(R.id.tvjznum)
    TextView tvjznum;

    @BindView(R.id.marketnum)
    TextView marketnum;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @Override
    protected ProfitPresentr createPresenter() {
        // The presenter receives this activity as its ProfitView, so the overrides below receive
        // its results.
        return new ProfitPresentr(this,base);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.profit_activity;
    }

    @Override
    protected void initData() {

        type = getIntent().getIntExtra("type", 0);
        // The adapter is created for every type but only attached to lvshop in fresh(), so it
        // shows rows only in list mode.
        profitAd=new ProfitAd(base);
        // 3 and 5 show the tabbed pages, 7 and 9 the refreshable reward list
        switch (type) {
            // Types 7 and 9 behave the same. Any type other than 3, 5, 7 or 9, including the
            // default 0, leaves the inflated layout unchanged and sends no request.
            case 7:
                // The list-mode views are made visible before fresh() starts the first refresh, so
                // the list appears in its final layout.
                Regimentalcommander();
                fresh();
                break;

            case 3:
                // In tab mode the summary request is sent once here. ShopRevenue then fills the
                // labels but skips the list, because type is neither 7 nor 9.
                mPresenter.getShoprevenue(getTicket(),page);
                // Type 3 forces the gift tab visible, while type 5 hides the market tab instead.
                llgift.setVisibility(View.VISIBLE);
                showtab();
                break;
            case 9:
                Regimentalcommander();
                fresh();
                break;
            case 5:
                llmarket.setVisibility(View.GONE);
                mPresenter.getShoprevenue(getTicket(),page);
                showtab();
                break;
        }
    }
    /**
     * Swaps the tab bar and pager for the list-mode header, divider and list, and sets the
     * list-mode title.
     */
    public void Regimentalcommander() {
        lltab.setVisibility(View.GONE);
        vpMainView.setVisibility(View.GONE);
        rlshopsy.setVisibility(View.VISIBLE);
        view1.setVisibility(View.VISIBLE);
        lvshop.setVisibility(View.VISIBLE);
        showTitleBarLayout(true, "会员奖励", null);

    }

    @Override
    protected void initView() {

    }
    public void fresh(){
        // Enables both pull-to-refresh and load-more on the shared refresh layout.
        tools.initRefreshLayout(mRefreshLayout,true,true);
        // No request is sent directly here. The first page comes from onRefresh, which resets page
        // to 1, once the automatic refresh fires it.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load-more requests the next page. For example, after two load-mores from a
                // fresh start, page is 3.
                page++;
                mPresenter.getShoprevenue(getTicket(),page);
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts at page 1, so ShopRevenue receives page 1 and
                // the new list.
                page=1;
                mPresenter.getShoprevenue(getTicket(),page);
            }
        });
        lvshop.setAdapter(profitAd);
    }
    public void showtab() {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        // The presenter fills the pager with the tab pages. onViewClicked later selects them by
        // index 0 to 3, so that order must match the tabs.
        mPresenter.initFlmTabData(mFragmentManager, vpMainView);
        // The shop tab starts selected to match the pager's initial page.
        setTabSelcet(true, false, false, false);
        showTitleBarLayout(true, "店铺收益", null);
    }
    /**
     * Each caller passes exactly one true, so exactly one tab is in the selected state at a time.
     */
    private void setTabSelcet(boolean shop, boolean group, boolean gift, boolean market) {
        llshop.setSelected(shop);
        llgroup.setSelected(group);
        llgift.setSelected(gift);
        llmarket.setSelected(market);

    }

    /**
     * Each branch keeps the pager index, selected state, labels, presenter request and tab
     * backgrounds consistent. The chosen tab turns white and the rest turn grey.
     */
    @OnClick({R.id.llshop, R.id.llgroup, R.id.llgift, R.id.llmarket})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llshop:
                vpMainView.setCurrentItem(0);
                setTabSelcet(true, false, false, false);
                // The shop and group branches make lldaijs and view2 visible again, because the
                // gift and market branches hide them.
                lldaijs.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                yueji.setText("本月预计会员奖励");
                tvjz.setText("已到账");
                // This call reuses the current page, which is still 1 in tab mode.
                mPresenter.getShoprevenue(getTicket(),page);
                llshop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llgroup.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llgift.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llmarket.setBackgroundColor(Color.parseColor("#DFDFDF"));
                showTitleBarLayout(true, "店铺收益", null);
                break;
            case R.id.llgroup:
                vpMainView.setCurrentItem(1);
                lldaijs.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                setTabSelcet(false, true, false, false);
                tvjz.setText("已到账");
                yueji.setText("本月预计级差奖励");
                // The group tab fetches its own figures, which arrive through GroupMg.
                mPresenter.getGroup(getTicket());
                llshop.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llgroup.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llgift.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llmarket.setBackgroundColor(Color.parseColor("#DFDFDF"));
                showTitleBarLayout(true, "我的收益", null);
                break;
            case R.id.llgift:
                vpMainView.setCurrentItem(2);
                setTabSelcet(false, false, true, false);
                // The gift figures arrive through GiftMg. It overwrites only Forecastmonth and
                // tvjznum, so the other labels keep their earlier values.
                mPresenter.giftmg(getTicket());
                llshop.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llgroup.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llgift.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llmarket.setBackgroundColor(Color.parseColor("#DFDFDF"));
                lldaijs.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                tvjz.setText("累计已结收益");
                yueji.setText("本月预计奖励");
                tvjznum.setText("¥ 88");
                showTitleBarLayout(true, "我的收益", null);
                break;
            case R.id.llmarket:
                vpMainView.setCurrentItem(3);
                setTabSelcet(false, false, false, true);
                yueji.setText("本月预计奖励");
                // The market figures arrive through MarkMg, which also updates only Forecastmonth
                // and tvjznum.
                mPresenter.getMark(getTicket());
                llshop.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llgroup.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llgift.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llmarket.setBackgroundColor(Color.parseColor("#FFFFFF"));
                lldaijs.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                tvjz.setText("累计已结收益");
                tvjznum.setText("¥ 88");
                showTitleBarLayout(true, "我的收益", null);
                break;

        }
    }

    @Override
    public void ShopRevenue(GsShoprevenue gsShoprevenue) {
        Forecastmonth.setText("¥ "+gsShoprevenue.getData().getSum_money());
        Tobesettled.setText(String.valueOf(gsShoprevenue.getData().getDjs_num()));
        tvjznum.setText(String.valueOf(gsShoprevenue.getData().getYdz_num()));

        xsnum.setText("¥ "+gsShoprevenue.getData().getSum_dianpu_money());
        shopnum.setText("¥ "+gsShoprevenue.getData().getSum_dianpu_money());
        groupnum.setText("¥ "+gsShoprevenue.getData().getSum_team_money());
        giftnum.setText("¥ "+gsShoprevenue.getData().getSum_libao_money());
        marketnum.setText("¥ "+gsShoprevenue.getData().getSum_market_money());
        List<GsShoprevenue.shopinformation.Shoprevenue> Shoprevenuelist =  gsShoprevenue.getData().getList();
        Log.d("ccccccccccccccc1", ""+gsShoprevenue.getData().getSum_dianpu_money());
        // The list is used only in list mode. The current page goes with it, so the shared helper
        // fills the adapter and ends the refresh or load-more state.
        if (type==7||type==9){
            tools.initLoadRefreshData(page,Shoprevenuelist,profitAd,mRefreshLayout,includeFailnetworkd);
        }


    }

    @Override
    public void GroupMg(GsGiftMg gsGiftMg) {
        Forecastmonth.setText("¥ "+gsGiftMg.getData().getSum_money());
        Tobesettled.setText(String.valueOf(gsGiftMg.getData().getDjs_num()));
        tvjznum.setText(String.valueOf(gsGiftMg.getData().getYdz_num()));
        xsnum.setText("¥ "+gsGiftMg.getData().getSum_dianpu_money());
        Log.d("ccccccccccccccc2", ""+gsGiftMg.getData().getSum_dianpu_money());
        giftnum.setText("¥ "+gsGiftMg.getData().getSum_libao_money());
        marketnum.setText("¥ "+gsGiftMg.getData().getSum_market_money());
    }

    @Override
    public void GiftMg(GsGiftMg gsGiftMg) {
        Forecastmonth.setText("¥ "+gsGiftMg.getData().getMonth_money());
        tvjznum.setText("¥ "+gsGiftMg.getData().getSum_money());

    }

    @Override
    public void MarkMg(GsMarkMg gsMarkMg) {
        Forecastmonth.setText("¥ "+gsMarkMg.getData().getMonth_money());
        tvjznum.setText("¥ "+gsMarkMg.getData().getSum_money());

    }
}
