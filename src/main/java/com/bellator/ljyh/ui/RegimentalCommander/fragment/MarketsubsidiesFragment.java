/*
 * Shows market subsidy rows with date, amount and monthly member count, loaded once with no paging
 * or refresh. initData creates the adapter and sends a GET with the user's ticket to the
 * market-subsidies endpoint. The callback shows the empty layout when the list is empty, adds one
 * three-field ShoppackgeBean per entry, and then attaches the adapter to the list.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.MarketsubsidiesAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsMarkMg;
import com.bellator.ljyh.ui.RegimentalCommander.bean.ShoppackgeBean;
import com.bellator.ljyh.tools.SeverUrl;

public class MarketsubsidiesFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    Unbinder unbinder, unbinder1;
    @BindView(R.id.lvMarketsubsidies)
    ListView lvMarketsubsidies;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    private MarketsubsidiesAd marketsubsidiesAd;
    private int page = 1;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.marketsubsidies_activity;
    }

    @Override
    protected void initData() {
        marketsubsidiesAd = new MarketsubsidiesAd(base);
        // Loaded once, here. No refresh or load-more handler calls getMark again.
        getMark();
    }

    /**
     * Nothing to set up here: the adapter is attached in the request callback, and no click or
     * refresh handling is installed.
     */
    @Override
    protected void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void getMark() {
        HttpBean mHttpBean = new HttpBean();
        // GET carrying only the token; no page parameters are sent, so the whole list comes in one
        // response.
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_MARKETSUBSIDIES);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance()
                .startHttpRequest(base, mHttpBean, GsMarkMg.class, new MyBaseMvpView<GsMarkMg>() {
                    @Override
                    public void onSuccessShowData(GsMarkMg data) {
                        super.onSuccessShowData(data);
                        // An empty list shows the failure view's empty layout. The adapter is
                        // still attached below, with no rows.
                        if (data.getData().getList().size() == 0) {
                            includeFailnetworkd.setVisibility(View.VISIBLE);
                            includeFailnetworkd.setEmtyLayout();
                        }
                        for (int i = 0; i < data.getData().getList().size(); i++) {
                            // Each row holds the date, the money and the month member count, the
                            // last two turned into text with String.valueOf. It uses
                            // ShoppackgeBean's three-argument constructor, while the gift list
                            // uses two.
                            marketsubsidiesAd.addItem(new ShoppackgeBean(data.getData().getList().get(i).getDate(),
                                    String.valueOf(data.getData().getList().get(i).getMoney()), String.valueOf(data.getData().getList().get(i).getMonth_member_count())));
                        }
                        // The adapter is attached only after the rows are added, so the list has
                        // none before the first response.
                        lvMarketsubsidies.setAdapter(marketsubsidiesAd);
                    }
                });
    }
}
