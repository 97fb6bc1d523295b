/*
 * Shows the user's fans as a paged list with pull-to-refresh. initData builds the FansAd adapter,
 * and initView sets up the refresh layout, starts an automatic refresh and attaches the adapter.
 * Refresh resets page to 1 and load-more moves to the next page. Both then call fans(), which
 * posts that page to the fans endpoint. The response's nested list goes to the shared tools helper
 * along with the page, adapter, refresh layout and failure view.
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
import com.bellator.ljyh.ui.RegimentalCommander.adapter.FansAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsFans;
import com.bellator.ljyh.view.CListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

public class FansFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {

    Unbinder unbinder, unbinder1;
    @BindView(R.id.lvfans)
    CListView lvfans;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    /**
     * Current page for the fans request. It is reset to 1 on refresh and incremented before each
     * load-more, so after two load-mores it is 3.
     */
    private int page = 1;
    private FansAd fansAd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fansfragment_layout;
    }

    @Override
    protected void initData() {
        fansAd = new FansAd(base);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        mRefreshLayout.autoRefresh();//触发自动刷新
        // Each listener changes page first and then calls fans(), so the request always sends the
        // updated page.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                fans();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                fans();
            }
        });
        lvfans.setAdapter(fansAd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * POSTs page and a fixed page size of 10 to the fans endpoint. The user's ticket is the token
     * and GsFans is the response type.
     */
    public void fans() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_FANS);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance()
                .startHttpRequest(base, mHttpBean, GsFans.class, new MyBaseMvpView<GsFans>() {
                    @Override
                    public void onSuccessShowData(GsFans data) {
                        super.onSuccessShowData(data);
                        // The fan rows are two levels deep, inside the data object of the
                        // response's data.
                        List<GsFans.fanslist.fansdetails> fansdate = data.getData().getData();
                        Log.d("ccccccccccccccc", String.valueOf(fansdate.size()));
                        // The page read here is the field's value when the response arrives. It
                        // goes to the helper with the adapter, the refresh layout and the failure
                        // view.
                        tools.initLoadRefreshData(page, fansdate, fansAd, mRefreshLayout, includeFailnetworkd);

                    }
                });
    }
}
