/*
 * Shows a promotion-reward screen: a summary of masks (usable, today's gain, received, cumulative)
 * and the goods that can be claimed, above a paged list of past claim records. tgreward fills the
 * summary and stores num, shopid and id, which the claim button reads later. ReceivingRecords
 * fetches one page of records into receivingRecordsAd. Both run on every resume and on each
 * pull-to-refresh or load-more, after page has been reset to 1 or advanced. Tapping a record opens
 * its order details, and the claim button opens the goods page in free mode once num reaches five.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.My.activity.OrderDetailsActivity;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ReceivingRecordsAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsPromotionAward;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsPromotionCollection;
import com.bellator.ljyh.view.CListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

public class FacialmaskActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.lvfacialmask)
    CListView lvfacialmask;
    /**
     * Adapter for the claim records. initView attaches whatever this field holds, so it must
     * already have been created in initData.
     */
    private ReceivingRecordsAd receivingRecordsAd;
    @BindView(R.id.tvCanbeled)
    TextView tvCanbeled;
    @BindView(R.id.tvshopname)
    TextView tvshopname;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvtoday)
    TextView tvtoday;
    @BindView(R.id.tvAlreadyled)
    TextView tvAlreadyled;
    @BindView(R.id.tvCumulative)
    TextView tvCumulative;
    @BindView(R.id.btlinqu)
    Button btlinqu;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    /**
     * Usable count from the last successful reward response. It stays 0 until tgreward succeeds,
     * so an early tap on the claim button only shows the toast.
     */
    private int num = 0;
    /**
     * Record page to request. It is reset to 1 on refresh and incremented on load-more, in both
     * cases before ReceivingRecords reads it.
     */
    private int page = 1;
    /**
     * Taken from tg_reward's id in the reward response and passed on unchanged as the int "shopID"
     * extra.
     */
    private int shopid;
    /**
     * Goods id from goods_info in the reward response, sent as a String "goodsId" extra. Inside
     * the item click listener the row id parameter has the same name and hides this field.
     */
    private int id;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.facialmask_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "产品推广奖励", null);
        receivingRecordsAd = new ReceivingRecordsAd(base);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // tgreward runs here and again from onRefresh once autoRefresh fires, so each resume sends
        // the reward request twice and the records request once.
        tgreward();
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances page and then fetches that page. The reward summary is read
                // again too, although its request does not use page.
                page++;
                ReceivingRecords();
                tgreward();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again from page 1.
                page = 1;
                ReceivingRecords();
                tgreward();
            }
        });
        lvfacialmask.setAdapter(receivingRecordsAd);
        lvfacialmask.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id parameter of this callback is the row id, not the goods field, and the
                // order id is read from the adapter item instead.
                Intent intent=new Intent(base, OrderDetailsActivity.class);
                // Every adapter item is a linqudetails, and its numeric id is sent as a
                // String "orderId" extra.
                intent.putExtra("orderId",String.valueOf(receivingRecordsAd.getItem(position).getId()));
                startActivity(intent);

            }
        });
    }

    @OnClick({R.id.btlinqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btlinqu:
                // claiming needs at least five usable masks
                if (num >= 5) {
                    // With num at 5 or more the goods page opens in free mode, using shopid and id
                    // from the last tgreward. For example, usable 5 opens it, while usable 4 shows
                    // the toast below instead.
                    Intent intent = new Intent(base, GoodsDetailsActivity.class);
                    intent.putExtra("free", "free");
                    intent.putExtra("shopID", shopid);
                    intent.putExtra("goodsId", String.valueOf(id));
                    startActivity(intent);
                } else {
                    tools.showToast(base, "面膜数量大于5片才可领取");
                }
                break;
        }
    }

    public void tgreward() {

        // Authenticated GET for the reward summary, sent in OKGO_GET_TYPE_NO_VIEW mode with the
        // ticket from getTicket as token.
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_PROMOTIONAWARD);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils
                .newInstance()
                .startHttpRequest(
                        base,
                        mHttpBean,
                        GsPromotionAward.class,
                        new MyBaseMvpView<GsPromotionAward>() {
                            @Override
                            public void onSuccessShowData(GsPromotionAward data) {
                                super.onSuccessShowData(data);
                                // These three fields feed the claim button. Only a successful
                                // response writes them, so a failed request leaves the previous
                                // values in place.
                                id = data.getData().getGoods_info().getId();
                                shopid = data.getData().getTg_reward().getId();
                                num = data.getData().getTg_reward().getUsable();
                                tvCanbeled.setText(String.valueOf(data.getData().getTg_reward().getUsable()));
                                // Today's gain is shown with a leading plus, e.g. a value of 3
                                // shows as "+3".
                                tvtoday.setText("+" + data.getData().getTg_reward().getToday_tg());
                                tvAlreadyled.setText(String.valueOf(data.getData().getTg_reward().getReceive()));
                                tvCumulative.setText(String.valueOf(data.getData().getTg_reward().getNum()));
                                tvshopname.setText(data.getData().getGoods_info().getTitle());
                                // The unit goes between the fixed prefix and a closing
                                // parenthesis.
                                tvCompany.setText("(单位：" + data.getData().getGoods_info().getUnit() + ")");
                            }
                        });
    }


    public void ReceivingRecords() {
        // Asks for ten records per page, posting page and the size under the key pageize.
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_PROMOTIONCOLLECTION);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        MyOkgoUtils
                .newInstance()
                .startHttpRequest(
                        base,
                        mHttpBean,
                        GsPromotionCollection.class,
                        new MyBaseMvpView<GsPromotionCollection>() {
                            @Override
                            public void onSuccessShowData(GsPromotionCollection data) {
                                super.onSuccessShowData(data);
                                // page is read when this response arrives, not when the request
                                // was built, so the helper gets whatever page holds at that
                                // moment.
                                List<GsPromotionCollection.linqulist.linqudetails> shopsales = data.getData().getOrder_list();
                                Log.d("ccccccccccccccc", String.valueOf(shopsales.size()));
                                // The shared paging helper receives the current page, this page's
                                // records, the adapter, the refresh layout and the network-failure
                                // layout.
                                tools.initLoadRefreshData(page, shopsales, receivingRecordsAd, mRefreshLayout, includeFailnetworkd);
                            }
                        });
    }


}
