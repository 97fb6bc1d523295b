/*
 * Shows one date's detail list, taking the date and an amount from the launching intent and
 * loading the rows page by page from the server. Pull-to-refresh and load-more update the page
 * counter and then call getShoprevenue. That method sends the date and page in a GET request and
 * hands the parsed list to the shared loading helper. Because getShoprevenue reads the date,
 * initData must run before the first refresh.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ProfitAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

public class RegimentalcdDetails extends MVPBaseActivity<NullView,AAAPresentr> implements NullView{

    @BindView(R.id.lvshopdetail)
    ListView lvshopdetail;
    /**
     * Restarts at 1 on refresh and increases by one on each load-more.
     */
    private int page = 1;
    private ProfitAd profitAd;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.tvdate)
    TextView tvdate;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    /**
     * Set once from the intent in initData and sent with every page request.
     */
    private String date;
    private String money;
    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.regimentalcddetails_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "团购管理收益明细", null);
        Intent intent = getIntent();
        date = intent.getStringExtra("date");
        // The amount arrives under the "sy" key and is shown as given, after a currency sign.
        money = intent.getStringExtra("sy");
        tvdate.setText(date);
        tvmoney.setText("¥ "+money);
        // initView attaches this adapter, so it must be created before initView runs.
        profitAd = new ProfitAd(base);


    }

    @Override
    protected void initView() {

        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The first page is requested when this automatic refresh fires onRefresh.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after one load-more page is 2, so getShoprevenue asks for the
                // second page.
                page++;

                getShoprevenue();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;

                getShoprevenue();
            }
        });
        lvshopdetail.setAdapter(profitAd);
    }
    /**
     * Reads the `date` and `page` fields at call time, so each request reflects the latest refresh
     * or load-more.
     */
    public void getShoprevenue() {
        HttpParams params = new HttpParams();
        params.put("date", date);
        params.put("page", page);
        // Each page holds a fixed size of 10 rows.
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_DETAILSPURCHASE);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        // The parsed response comes back through an inline view callback instead of the NullView
        // presenter.
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsShoprevenue.class, new MyBaseMvpView<GsShoprevenue>() {
            @Override
            public void onSuccessShowData(GsShoprevenue data) {
                super.onSuccessShowData(data);
                List<GsShoprevenue.shopinformation.Shoprevenue> Shoprevenuelist = data.getData().getList();
                Log.d("ccccccccccccccc", String.valueOf(Shoprevenuelist.size()));
                // The page is passed along with the list so the helper can fill the adapter and
                // end the refresh or load-more state.
                tools.initLoadRefreshData(page, Shoprevenuelist, profitAd, mRefreshLayout, includeFailnetworkd);
            }
        });
    }


}
