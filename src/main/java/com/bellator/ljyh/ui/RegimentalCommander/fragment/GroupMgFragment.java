/*
 * Shows the shop revenue as a paged list with pull-to-refresh, and opens RegimentalcdDetails for a
 * tapped row. initData creates the ShopMgAd adapter and asks for the current page at once.
 * initView sets up the refresh layout, starts an automatic refresh, makes refresh go back to page
 * 1 and load-more go to the next page, and attaches the same adapter. getGroup sends a GET with
 * page and page size to the shop revenue endpoint and hands the returned list to the shared
 * load/refresh helper. The click handler reads its extras from the adapter that helper fills.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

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
import com.bellator.ljyh.ui.RegimentalCommander.activity.RegimentalcdDetails;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.GroupMgAd;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ShopMgAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

public class GroupMgFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    Unbinder unbinder,unbinder1;

    @BindView(R.id.lvgroup)
    ListView lvgroup;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    private ShopMgAd shopMgAd;
    private GroupMgAd groupMgAd;
    /**
     * Page sent by getGroup. Refresh sets it to 1 and load-more adds one before calling getGroup.
     */
    private int page = 1;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.groupmg_layout;
    }

    @Override
    protected void initData() {
        shopMgAd = new ShopMgAd(base);
        // This request uses the page field as it stands, which is 1 unless a listener has already
        // changed it.
        getGroup();
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        mRefreshLayout.autoRefresh();//触发自动刷新
        // As in the other paged lists, page changes before getGroup runs, so the request always
        // carries the new value.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getGroup();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getGroup();
            }
        });
        // The list and the request callback share shopMgAd, so the rows the helper loads are the
        // ones the click handler reads.
        lvgroup.setAdapter(shopMgAd);
        lvgroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(base, RegimentalcdDetails.class);
                // "date" is the day part of the row's time, as the detail request sends it.
                intent.putExtra("date", shopMgAd.getItem(position).getAddtime().split(" ")[0]);
                // Money is passed as getMoney returns it, while the date extra is cut down to its
                // day part on the line above.
                intent.putExtra("sy", shopMgAd.getItem(position).getMoney());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends a GET with page and a fixed page size of 10 as HttpParams and the user's ticket as the
     * token. The response is read as GsShoprevenue.
     */
    public void getGroup() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean httpBean = new HttpBean();
        httpBean.setHttpGetType(Configs.OKGO_GET);
        httpBean.setHttpurl(SeverUrl.GET_SHOPREVENUE2);
        httpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        httpBean.setToken(getTicket());
        httpBean.setHttpParams(params);
        MyOkgoUtils.newInstance()
                .startHttpRequest(base, httpBean, GsShoprevenue.class, new MyBaseMvpView<GsShoprevenue>() {
                    @Override
                    public void onSuccessShowData(GsShoprevenue data) {
                        super.onSuccessShowData(data);
                        // Here the rows come straight from data.getList(), one level shallower
                        // than the customer and fans responses.
                        List<GsShoprevenue.shopinformation.Shoprevenue> Shoprevenuelist = data.getData().getList();
                        Log.d("ccccccccccccccc", String.valueOf(Shoprevenuelist.size()));
                        // The helper gets the page current when the response arrives, the adapter
                        // the list shows, the refresh layout and the failure view.
                        tools.initLoadRefreshData(page, Shoprevenuelist, shopMgAd, mRefreshLayout, includeFailnetworkd);
                    }
                });

    }
}
