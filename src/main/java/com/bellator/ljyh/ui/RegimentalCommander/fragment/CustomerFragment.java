/*
 * Shows the customer records as a paged list with pull-to-refresh. initView sets up the refresh
 * layout and starts an automatic refresh. Refresh and load-more both call Customerlist, which
 * posts the current page to the customer endpoint. The nested list in the response goes to the
 * shared tools helper, together with the page number, the adapter, the refresh layout and the
 * failure view. The page field is the one piece of state shared by the listener and the request
 * callback.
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
import com.bellator.ljyh.ui.RegimentalCommander.adapter.CustomerAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsTodayVisitor;
import com.bellator.ljyh.view.CListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

public class CustomerFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {

    Unbinder unbinder, unbinder1;
    @BindView(R.id.lvcustomer)
    CListView lvcustomer;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    private CustomerAd customerAd;
    /**
     * Page number sent with each request. It starts at 1, goes back to 1 on refresh and rises by
     * one before each load-more, so a load-more after the first page sends page 2.
     */
    private int page = 1;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.customerfragment_layout;
    }

    @Override
    protected void initData() {
        // Adapter for the customer rows. initView attaches it to the list, and the request
        // callback passes it to the shared helper.
        customerAd = new CustomerAd(base);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        mRefreshLayout.autoRefresh();//触发自动刷新
        // Both branches only change page and then make the same request. Refresh must reset page
        // before it calls Customerlist, or it would ask for a later page again.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                Customerlist();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                Customerlist();
            }
        });
        lvcustomer.setAdapter(customerAd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a POST carrying the current page and a fixed page size of 10. The user's ticket is
     * the token and Configs.OKGO_GET_TYPE_NO_VIEW is the get type. MyOkgoUtils then starts the
     * request with GsTodayVisitor as the response type.
     */
    public void Customerlist() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_CUSTOMER);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance()
                .startHttpRequest(base, mHttpBean, GsTodayVisitor.class, new MyBaseMvpView<GsTodayVisitor>() {
                    @Override
                    public void onSuccessShowData(GsTodayVisitor data) {
                        super.onSuccessShowData(data);
                        // The rows sit two levels down: the response's data object holds another
                        // data object, whose list is used here.
                        List<GsTodayVisitor.visitor.visitordate> Customerdate = data.getData().getData();
                        Log.d("ccccccccccccccc", String.valueOf(Customerdate.size()));
                        // page is read when the response arrives and goes to the helper with the
                        // adapter, the refresh layout and the failure view.
                        tools.initLoadRefreshData(page, Customerdate, customerAd, mRefreshLayout, includeFailnetworkd);
                    }
                });
    }

}
