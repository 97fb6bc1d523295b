/*
 * Shows the shipment tracking for one order. It reads the order id from the intent, requests the
 * tracking data from the server once during initData, and fills in the carrier name, the tracking
 * number, a one-line latest status and a list of all tracking entries. The list adapter is created
 * before the request so that the success callback can hand the entries to it. The first entry of
 * the returned list is treated as the newest: it is shown in the summary line and flagged for the
 * adapter.
 */
package com.bellator.ljyh.ui.My.activity;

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
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.My.adapter.LogisticsInfoAD;
import com.bellator.ljyh.ui.My.bean.GsLogisticsData;
import com.bellator.ljyh.ui.My.bean.LogisticsBean;

import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

/**
 * 作用：物流详情
 */
public class LookLogisticsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.lvLogistics)
    ListView lvLogistics;
    @BindView(R.id.tvLogisticsInfo)
    TextView tvLogisticsInfo;
    @BindView(R.id.tvLogisticsName)
    TextView tvLogisticsName;
    @BindView(R.id.tvLogisticsNumber)
    TextView tvLogisticsNumber;
    private LogisticsInfoAD mLogisticsInfoAD;
    /**
     * Order id from the intent extra "id", sent to the server as the "oid" parameter. It is null
     * when the extra is missing.
     */
    private String id;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_look_logistics;
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        showTitleBarLayout(true, "物流详情", null);
        mLogisticsInfoAD = new LogisticsInfoAD(base);
        lvLogistics.setAdapter(mLogisticsInfoAD);
        // Must run after the adapter is attached, because the success callback writes into
        // mLogisticsInfoAD.
        getLogisticsData();
    }

    @Override
    protected void initView() {

    }


    public void getLogisticsData() {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_LOGISTICS_DATA);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NETWORKLAYOUT);
        mHttpBean.setFailnetworkd(failnetworkd);
        HttpParams params = new HttpParams();
        params.put("oid", id);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsLogisticsData.class, new MyBaseMvpView<GsLogisticsData>() {
            @Override
            public void onSuccessShowData(GsLogisticsData data) {
                super.onSuccessShowData(data);
                // The carrier name and number come from the data level, while the tracking entries
                // come from the nested deliver object.
                GsLogisticsData.DataBean.DeliverBean deliver = data.getData().getDeliver();
                List<LogisticsBean> list = deliver.getList();
                tvLogisticsName.setText(data.getData().getDeliver_name());
                tvLogisticsNumber.setText(data.getData().getDeliver_sn());
                //最新一条物流信息
                if (list != null) {
                    // With a null or empty list, the summary line keeps its layout text and
                    // nothing is flagged. Example: for entries [A, B], the summary shows A's
                    // status and time separated by three spaces, and A is marked with
                    // setOneData(true).
                    if (list.size() > 0) {
                        tvLogisticsInfo.setText("物流信息:" + list.get(0).getStatus() + "   " + list.get(0).getTime());
                        list.get(0).setOneData(true);
                    }
                }

                // The adapter receives the whole list, including the flagged first entry, on each
                // successful response.
                mLogisticsInfoAD.setList(list);

            }
        });
    }
}
