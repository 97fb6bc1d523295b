/*
 * Shows a paged list fetched from SeverUrl.POST_TODAYVISITOR in a CListView, with pull-to-refresh
 * and load-more. The VisitorAd adapter is made in initData and attached in initView, so initView
 * depends on initData having run first. Refresh sets page to 1 and load-more raises it, and both
 * then call todayvisitor. That method sends page, size and ticket, then lets
 * tools.initLoadRefreshData apply the result.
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
import com.bellator.ljyh.ui.RegimentalCommander.adapter.VisitorAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsTodayVisitor;
import com.bellator.ljyh.view.CListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

public class VisitorFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.llvistor)
    CListView llvistor;
    Unbinder unbinder1;
    Unbinder unbinder;
    private VisitorAd visitorAd;
    private int page = 1;
    Unbinder unbinder2;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.visitorfragment_layout;
    }

    @Override
    protected void initData() {
        visitorAd = new VisitorAd(base);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The automatic refresh replaces a direct call to todayvisitor. The first page therefore
        // arrives through the onRefresh handler below, which sets page to 1.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                todayvisitor();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                todayvisitor();
            }
        });
        // visitorAd must already exist from initData at this point.
        llvistor.setAdapter(visitorAd);
    }

    @Override

    public void onDestroy() {
        super.onDestroy();
    }

    public void todayvisitor() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_TODAYVISITOR);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        // Each request carries the ticket from getTicket() as its token, with page and a page size
        // of 10.
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsTodayVisitor.class, new MyBaseMvpView<GsTodayVisitor>() {
            @Override
            public void onSuccessShowData(GsTodayVisitor data) {
                super.onSuccessShowData(data);
                // The item list sits two levels down in the response, under
                // data.getData().getData().
                List<GsTodayVisitor.visitor.visitordate> visitordate = data.getData().getData();
                Log.d("ccccccccccccccc", String.valueOf(visitordate.size()));
                // Replacing or appending, and the footer and empty-view state, are all decided in
                // tools.initLoadRefreshData. It receives page as the field stands when this
                // response comes back.
                tools.initLoadRefreshData(page, visitordate, visitorAd, mRefreshLayout, includeFailnetworkd);

            }
        });

    }
}
