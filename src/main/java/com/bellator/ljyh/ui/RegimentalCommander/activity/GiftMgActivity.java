/*
 * Shows a gift-management earnings screen for one date. The date and total amount come from the
 * launching intent's "date" and "sy" extras. A paged list and four gift and free reward totals
 * come from the GET_GIFTDETAILS endpoint. getgiftdetails sends date and the current page; on
 * success it fills giftMgAd through tools.initLoadRefreshData and rewrites the totals, and on
 * failure it rolls page back and stops the refresh indicators.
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
import com.bellator.ljyh.ui.RegimentalCommander.adapter.GiftMgAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsGiftDetials;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

public class GiftMgActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView{

    @BindView(R.id.lvgiftmg)
    ListView lvgiftmg;
    private GiftMgAd giftMgAd;
    @BindView(R.id.tvsr)
    TextView tvsr;
    @BindView(R.id.tvdate)
    TextView tvdate;
    @BindView(R.id.libao_shouyi)
    TextView libao_shouyi;
    @BindView(R.id.libao_num)
    TextView libao_num;
    @BindView(R.id.free_shouyi)
    TextView free_shouyi;
    @BindView(R.id.free_num)
    TextView free_num;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    /**
     * Next page to request. Only the refresh and load-more listeners and the failure rollback
     * change it.
     */
    private int page=1;
    /**
     * Date from the intent, sent with every page request so that all pages cover the same day. It
     * is null if the extra is missing.
     */
    private String date;
    /**
     * Only displayed in tvsr and never sent to the server.
     */
    private String money;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.giftmg_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "礼包管理收益", null);
        giftMgAd=new GiftMgAd(base);
        Intent intent=getIntent();
        date=intent.getStringExtra("date");
        money=intent.getStringExtra("sy");
        tvdate.setText(date);
        // The amount is shown after a fixed prefix, e.g. an extra of "12.50" shows as "¥ 12.50".
        tvsr.setText("¥ "+money);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more bumps page before the request, and onfailShow takes it back if the
                // request fails.
                page++;
                getgiftdetails();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh asks for page 1 again, and that response also rewrites the totals.
                page = 1;
                getgiftdetails();
            }
        });
        lvgiftmg.setAdapter(giftMgAd);
    }
    public void getgiftdetails() {
        // Sent as GET parameters carrying only date and page; no page size is included.
        HttpParams params = new HttpParams();
        params.put("date", date);
        params.put("page", page);

        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_GIFTDETAILS);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils
                .newInstance()
                .startHttpRequest(
                        base,
                        mHttpBean,
                        GsGiftDetials.class,
                        new MyBaseMvpView<GsGiftDetials>() {
                            @Override
                            public void onSuccessShowData(GsGiftDetials data) {
                                super.onSuccessShowData(data);
                                List<GsGiftDetials.giftdetails.giftlist> giftdetailsdate = data.getData().getList();
                                Log.d("ccccccccccccccc", String.valueOf(giftdetailsdate.size()));
                                // The list goes to the shared paging helper together with page,
                                // which is read at response time.
                                tools.initLoadRefreshData(page, giftdetailsdate, giftMgAd, mRefreshLayout,
                                        includeFailnetworkd);
                                // The four totals are rewritten from every page's response, not
                                // only the first.
                                libao_shouyi.setText(data.getData().getIdentity_reward_money());
                                libao_num.setText(data.getData().getIdentity_reward_num());
                                free_shouyi.setText(data.getData().getFree_reward_money());
                                free_num.setText(data.getData().getFree_reward_num());

                            }

                            @Override
                            public void onfailShow(String msg) {
                                super.onfailShow(msg);
                                // A failed load-more gives its page back, so the next pull asks
                                // for it again; both indicators stop.
                                if (page > 1) {
                                    page--;
                                }
                                mRefreshLayout.finishRefresh();
                                mRefreshLayout.finishLoadMore();
                            }
                        });
    }
}
