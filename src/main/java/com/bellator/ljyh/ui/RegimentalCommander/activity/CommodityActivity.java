/*
 * Shows a paged list of product sales in a refreshable list view. initData creates the CommodityAd
 * adapter, and initView attaches it to the list, so initView relies on initData having run first.
 * initView also wires pull-to-refresh and load-more to the shared page counter and starts an
 * automatic refresh. Each refresh or load-more calls shopsales, which posts the current page to
 * the sales endpoint and passes the returned rows to tools.initLoadRefreshData, together with the
 * page, the adapter, the refresh layout and the fallback layout.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.NonNull;
import android.util.Log;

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
import com.bellator.ljyh.ui.RegimentalCommander.adapter.CommodityAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShopSales;
import com.bellator.ljyh.view.CListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

public class CommodityActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.lvcommodity)
    CListView lvcommodity;


    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;


    /**
     * Page number sent with each request. It starts at 1, is reset to 1 on refresh and is
     * incremented on load-more, so it names the page the next shopsales call fetches.
     */
    private int page = 1;


    private CommodityAd commodityAd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.commodity_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "商品销量详情", null);

        commodityAd = new CommodityAd(base);


    }

    @Override
    protected void initView() {


        tools.initRefreshLayout(mRefreshLayout, true, true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before fetching; after page 1 has loaded, the next
                // request asks for page 2.
                page++;
                shopsales();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 before fetching.
                page = 1;
                shopsales();
            }
        });
        lvcommodity.setAdapter(commodityAd);

    }

    /**
     * Builds a POST with the current page and a page size of 10, adds the login ticket as the
     * token, and sends it through MyOkgoUtils; the response is parsed into GsShopSales and
     * delivered to the callback below.
     */
    public void shopsales() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);

        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_SALESCOMMODITIES);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsShopSales.class, new MyBaseMvpView<GsShopSales>() {
            @Override
            public void onSuccessShowData(GsShopSales data) {
                super.onSuccessShowData(data);
                // The rows sit two levels deep: the response's data object holds its own data
                // field, and that field is the list of salesdate entries.
                List<GsShopSales.shopdate.salesdate> shopsales = data.getData().getData();
                Log.d("ccccccccccccccc", String.valueOf(shopsales.size()));

                // Hands the requested page, the rows, the adapter, the refresh layout and the
                // fallback layout to the shared tools helper, which updates the list and the
                // refresh state.
                tools.initLoadRefreshData(page, shopsales, commodityAd, mRefreshLayout, includeFailnetworkd);
            }
        });

    }


}
