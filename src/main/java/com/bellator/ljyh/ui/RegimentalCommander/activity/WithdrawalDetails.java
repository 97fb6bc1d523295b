/*
 * Shows a paged list of withdrawal records for one date passed in by the caller, under a header
 * with that date and a cumulative amount. initData reads the intent extras and builds the adapter,
 * and initView wires the refresh layout so that pull-to-refresh starts again from page one and
 * load-more moves to the next page. Both paths call tixianlist, which posts page, date and page
 * size to the server and hands each parsed page to a shared helper that updates the adapter, the
 * refresh layout and the failure view.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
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
import com.bellator.ljyh.ui.RegimentalCommander.adapter.DiscountRecordAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsWithdrawalDetails;
import com.bellator.ljyh.view.CListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

public class WithdrawalDetails extends MVPBaseActivity<NullView,AAAPresentr>implements NullView{


    @BindView(R.id.clvwithdrawaldetal)
    CListView clvwithdrawaldetal;
    @BindView(R.id.tvtime)
    TextView tvtime;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    /**
     * 1-based number of the page to request next.
     */
    private int page=1;
    private DiscountRecordAd discountRecordAd;
    /**
     * Both come from intent extras: date is also sent as the request's date filter, while tixian
     * is only shown in the header.
     */
    private String date,tixian;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.withdrawaldetails_activity;
    }

    @Override
    protected void initData() {
        Intent intent=getIntent();
        date=intent.getStringExtra("date");
        tixian=intent.getStringExtra("tixian");
        tvtime.setText(date);
        // With no "tixian" extra, string concatenation shows the word null after the currency
        // sign.
        tvmoney.setText("累计提现："+"￥"+tixian);
        showTitleBarLayout(true,"提现记录",null);
        // initView sets this adapter on the list, so initData has to run before initView or the
        // list gets a null adapter.
        discountRecordAd=new DiscountRecordAd(base);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout,true,true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so a load-more after page 2 asks for
                // page 3.
                page++;
                tixianlist();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always goes back to the first page.
                page=1;
                tixianlist();
            }
        });
        clvwithdrawaldetal.setAdapter(discountRecordAd);
    }
    //提现列表
    public void tixianlist(){
        HttpParams params = new HttpParams();
        // With a fixed page size of 10, page 3 asks the server for records 21 to 30.
        params.put("page", page);
        params.put("date", date);
        params.put("pagesize", 10);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_DISCOUNTRECORD);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        // The response is parsed into GsWithdrawalDetails; only the success case is overridden
        // here, so other outcomes fall to MyBaseMvpView.
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsWithdrawalDetails.class, new MyBaseMvpView<GsWithdrawalDetails>() {
            @Override
            public void onSuccessShowData(GsWithdrawalDetails data) {
                super.onSuccessShowData(data);
                List<GsWithdrawalDetails.tixian.tixiandeyails>datelist=data.getData().getList();
                Log.d("ccccccccccccccc",String.valueOf(datelist.size()));
                // The page number goes to the helper together with the new records, the adapter,
                // the refresh layout and the failure view.
                tools.initLoadRefreshData(page,datelist,discountRecordAd,mRefreshLayout,includeFailnetworkd);
            }


        });
    }
}
