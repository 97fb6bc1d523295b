/*
 * Shows a paged list fetched from SeverUrl.GET_SHOPREVENUE in a CListView, with both
 * pull-to-refresh and load-more. initData creates the ShopMgAd adapter that initView attaches, so
 * initView relies on initData having run first. Refresh resets page to 1 and load-more raises it,
 * and both then call getShoprevenue. That method sends the page with the user's ticket and passes
 * the result to tools.initLoadRefreshData.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.support.annotation.NonNull;
import android.util.Log;

import butterknife.BindView;
import butterknife.Unbinder;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ShopMgAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;
import com.bellator.ljyh.view.CListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

public class ShopmgFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.lvshopmg)
    CListView lvshopmg;
    private ShopMgAd shopMgAd;
    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;
    private int page = 1;

    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.shopmgfragment_layout;
    }

    @Override
    protected void initData() {
        shopMgAd = new ShopMgAd(base);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // A refresh is started here instead of calling getShoprevenue directly. The first page
        // then loads through the onRefresh handler below, which sets page to 1.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getShoprevenue();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getShoprevenue();
            }
        });
        // The adapter attached here is the one built in initData. If that had not run yet, the
        // list would get null.
        lvshopmg.setAdapter(shopMgAd);
    }

    public void getShoprevenue() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_SHOPREVENUE);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        // The ticket from getTicket() goes out as the request token, together with page and a page
        // size of 10.
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsShoprevenue.class, new MyBaseMvpView<GsShoprevenue>() {
            @Override
            public void onSuccessShowData(GsShoprevenue data) {
                super.onSuccessShowData(data);
                List<GsShoprevenue.shopinformation.Shoprevenue> Shoprevenuelist = data.getData().getList();
                Log.d("ccccccccccccccc", String.valueOf(Shoprevenuelist.size()));
                // All list updating and footer handling for this screen happens in
                // tools.initLoadRefreshData. The page passed is the field's value when the
                // response arrives, not necessarily the value the request was sent with.
                tools.initLoadRefreshData(page, Shoprevenuelist, shopMgAd, mRefreshLayout, includeFailnetworkd);

            }
        });
    }
    @Override

    public void onDestroy() {
        super.onDestroy();
    }
}
