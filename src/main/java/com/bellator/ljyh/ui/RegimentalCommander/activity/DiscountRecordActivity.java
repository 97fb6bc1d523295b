/*
 * Shows withdrawal totals and a list of withdrawal records, and opens WithdrawalDetails when a
 * record is tapped. initData creates the WithdrawalAd adapter and requests the data at once with
 * Datelist, while initView installs the item click handler, which reads the tapped row back from
 * that adapter. When the response arrives, the two totals are written and, if there are no
 * records, the fallback layout is switched to its empty state. Each record is then added to the
 * adapter as a withdrawalBean, and only after that is the adapter set on the list.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.WithdrawalAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsDateList;
import com.bellator.ljyh.ui.RegimentalCommander.bean.withdrawalBean;
import com.bellator.ljyh.tools.SeverUrl;

public class DiscountRecordActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.Accumulatedwithdrawal)
    TextView Accumulatedwithdrawal;
    @BindView(R.id.Accumulatedincome)
    TextView Accumulatedincome;
    @BindView(R.id.lvDiscountRecord)
    ListView lvDiscountRecord;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;


    /**
     * Both the response handler and the click handler use this adapter, so a clicked position maps
     * to the row added at that index.
     */
    private WithdrawalAd withdrawalAd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.discountrecord_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "提现记录", null);

        withdrawalAd = new WithdrawalAd(base);

        Datelist();
    }

    @Override
    protected void initView() {

        lvDiscountRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes the row's time and withdrawal text as the extras "date" and "tixian" for
                // WithdrawalDetails to read.
                Intent intent = new Intent(base, WithdrawalDetails.class);
                intent.putExtra("date",withdrawalAd.getItem(i).getTvtime());
                intent.putExtra("tixian",withdrawalAd.getItem(i).getTvwithdrawal());
                startActivity(intent);
            }
        });
    }


    /**
     * A GET request that carries only the login ticket and no query parameters; the response is
     * parsed into GsDateList.
     */
    public void Datelist(){
        HttpBean mHttpBean=new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_DATELIST);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsDateList.class, new MyBaseMvpView<GsDateList>() {
            @Override
            public void onSuccessShowData(GsDateList data) {
                super.onSuccessShowData(data);
                // Both totals are shown with a "￥ " prefix, followed by the sum fields exactly as
                // returned.
                Accumulatedwithdrawal.setText("￥ "+data.getData().getSum_tixian_money());
                Accumulatedincome.setText("￥ "+data.getData().getSum_money());

                // With zero records the NetworkLayout is made visible and set to its empty layout;
                // the loop below then adds nothing, and the adapter is still attached.
                if (data.getData().getList().size()==0){
                    includeFailnetworkd.setVisibility(View.VISIBLE);
                    includeFailnetworkd.setEmtyLayout();
                }

                for (int i = 0; i <data.getData().getList().size() ; i++) {

                    // Each row keeps the date as returned and turns the money into text with
                    // String.valueOf.
                    withdrawalAd.addItem(new withdrawalBean(data.getData().getList().get(i).getDate(),String.valueOf(data.getData().getList().get(i).getMoney())));
                }
                // The list gets its adapter only after every row has been added.
                lvDiscountRecord.setAdapter(withdrawalAd);
            }
        });
    }

}
