/*
 * Lists the user's exchange records in pages of 10 from one POST, with pull-to-refresh and
 * load-more set up in initView. Refresh resets page to 1, and load-more raises it before dhjilu
 * sends it. A failed request lowers it again and stops both indicators. Tapping a row opens
 * OrderDetailsActivity with that record's id as the orderId extra.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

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
import com.bellator.ljyh.ui.My.activity.OrderDetailsActivity;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ExchangerecordAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsDhjilu;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

public class ExchangerecordActivity extends MVPBaseActivity<NullView,AAAPresentr> implements NullView {

    @BindView(R.id.clvdhjlu)
    ListView clvdhjlu;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;

    /**
     * Page number that dhjilu sends; reset to 1 on refresh.
     */
    private  int page=1;
    private ExchangerecordAd exchangerecordAd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.exchangerecord_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true,"兑换记录",null);
        // initView passes this adapter to clvdhjlu, so it has to exist before initView runs.
        exchangerecordAd = new ExchangerecordAd(base);

    }

    @Override
    protected void initView() {

        // Refresh and load-more are set up here in initView only; this class has no onResume
        // override repeating it.
        tools.initRefreshLayout(mRefreshLayout, true, true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                dhjilu();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                dhjilu();
            }
        });
        clvdhjlu.setAdapter(exchangerecordAd);

        clvdhjlu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent =new Intent(base,OrderDetailsActivity.class);
                // The row position indexes the adapter directly, and the record's id is sent as a
                // string.
                intent.putExtra("orderId",String.valueOf(exchangerecordAd.getItem(i).getId()));
                startActivity(intent);
            }
        });

    }

    /**
     * Posts the page and a page size of 10 with the login ticket; the order list in the response
     * goes to the shared paging helper together with the current page.
     */
    public void dhjilu(){

        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize",10);

        HttpBean mHttpBean =new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_PROMOTIONCOLLECTION);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsDhjilu.class, new MyBaseMvpView<GsDhjilu>() {
            @Override
            public void onSuccessShowData(GsDhjilu data) {
                super.onSuccessShowData(data);




                List<GsDhjilu.databean.order_lists> Order_list = data.getData().getOrder_list();

                Log.d("ccccccccccccccc", String.valueOf(Order_list.size()));
                tools.initLoadRefreshData(page, Order_list, exchangerecordAd, mRefreshLayout,includeFailnetworkd);


            }
            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // A failed load-more gives its page back, so the next pull asks for it again.
                if (page > 1) {
                    page--;
                }
                // Both finish calls are made because the failure may come from either a refresh or
                // a load-more.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });

    }
}
