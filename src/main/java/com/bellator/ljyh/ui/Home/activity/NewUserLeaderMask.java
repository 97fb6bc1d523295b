/*
 * Shows a paged grid of goods from the POST_USERFREECOLLECTION endpoint, with pull-to-refresh and
 * load-more. The refresh layout's listener either sets page to 1 or increments it, then calls
 * getfreeshop. getfreeshop posts page and a page size, and its success callback hands the list to
 * tools.initLoadRefreshData together with the current page. page is shared by the listener and
 * both callbacks. Tapping a grid item opens the goods details for that item's type and id.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.NewUserLeaderMaskAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsNewUserLeaderMask;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

public class NewUserLeaderMask extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.llback)
    LinearLayout llback;
    @BindView(R.id.gvnewfree)
    CGridView gvnewfree;

    /**
     * 1-based page number sent to the server. Refresh resets it to 1, load-more advances it, and a
     * failed load-more rolls it back.
     */
    private int page = 1;

    NewUserLeaderMaskAd newUserLeaderMaskAd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.newuserleadermask_activity;
    }

    @Override
    protected void initData() {
        setFullScreen();

        // initView sets this adapter on the grid and registers its click callback, so it must
        // exist before initView runs.
        newUserLeaderMaskAd = new NewUserLeaderMaskAd(base);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast assumes initRefreshLayout installed a ClassThisFooter. Any other footer throws
        // ClassCastException here.
        ClassThisFooter classFoot = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        classFoot.setTextSizeTitle(13);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so getfreeshop asks for the next page. For
                // example, page 1 becomes 2.
                page++;
                getfreeshop();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next response count as the first page again.
                page = 1;
                getfreeshop();
            }
        });
        gvnewfree.setAdapter(newUserLeaderMaskAd);
        newUserLeaderMaskAd.chufaonclick(new NewUserLeaderMaskAd.SetOnclick() {
            @Override
            public void onclick(int position) {
                // position indexes the adapter, so the item is looked up twice to read its type
                // and its id. The id is passed on as a String.
                IntentTools.startGoodsDetailsActivity(base, newUserLeaderMaskAd.getItem(position).getType(), String.valueOf(newUserLeaderMaskAd.getItem(position).getId()));
            }
        });
    }

    @OnClick(R.id.llback)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llback:
                finish();
                break;
        }
    }

    public void getfreeshop() {
        HttpParams params = new HttpParams();

        params.put("page", page);
        // Requests 10 items per page.
        params.put("pageize", 10);

        HttpBean mHttpBean =
                new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_USERFREECOLLECTION);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        // getTicket supplies the token sent with the request.
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().
                startHttpRequest(base, mHttpBean, GsNewUserLeaderMask.class, new MyBaseMvpView<GsNewUserLeaderMask>() {
                    @Override
                    public void onSuccessShowData(GsNewUserLeaderMask data) {
                        super.onSuccessShowData(data);
                        List<GsNewUserLeaderMask.Databean.shopfree> shopfreelist = data.getData().getNew_user_goods_list();
                        Log.d("ccccccccccccccc", String.valueOf(shopfreelist.size()));
                        // The success path does not finish the refresh or the load-more itself.
                        // Instead, mRefreshLayout is handed to initLoadRefreshData along with
                        // page.
                        tools.initLoadRefreshData(page, shopfreelist, newUserLeaderMaskAd, mRefreshLayout, null);
                    }

                    @Override
                    public void onfailShow(String msg) {
                        super.onfailShow(msg);
                        // Both finish calls are made because the failed request may have come from
                        // either a refresh or a load-more. Otherwise the indicator keeps spinning.
                        // A failed load-more gives its page back, so the next one asks for it again.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }

                    }
                });
    }
}
