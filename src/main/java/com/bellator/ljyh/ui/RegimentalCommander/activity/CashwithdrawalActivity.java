/*
 * Fetches the wallet's balance, total income and bank-card count with a GET request on each
 * onResume and fills the three text views. The fetched balance is kept in a field and passed on
 * when the user opens the withdrawal screen. The other two rows open the bank-card list and the
 * transaction records.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsMyBalance;
import com.bellator.ljyh.tools.SeverUrl;

/**
 * 我的钱包
 */
public class CashwithdrawalActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.lltixian)
    LinearLayout lltixian;
    @BindView(R.id.rlbank)
    RelativeLayout rlbank;
    @BindView(R.id.rldr)
    RelativeLayout rldr;
    @BindView(R.id.tvbalance)
    TextView tvbalance;
    @BindView(R.id.Accumulatedincome)
    TextView Accumulatedincome;
    @BindView(R.id.banknum)
    TextView banknum;//您的银行卡数量

    /**
     * Holds the money string from the last balance reply. It is null until the first reply
     * arrives, and whatever it holds is what the withdrawal screen receives under "yue".
     */
    private String balance;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.cashwithdrawal_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "我的钱包", null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the balance and card count current after the user
        // returns from the withdrawal or card screens.
        getyue();
    }

    @OnClick({R.id.lltixian, R.id.rlbank, R.id.rldr})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.lltixian://账户余额
                intent = new Intent(base, MyCashwithdrawalActivity.class);
                // Passes whatever the last reply held, so a tap before the first reply sends a
                // null balance.
                intent.putExtra("yue", balance);
                startActivity(intent);
                break;
            case R.id.rlbank://银行卡
                startActivity(new Intent(base, BankcardActivity.class));
                break;
            case R.id.rldr://交易记录
                startActivity(new Intent(base, DiscountRecordActivity.class));
                break;
        }
    }

    /**
     * 获取我的余额
     */

    public void getyue() {

        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_REGIMENT_MYBALANCE);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsMyBalance.class, new MyBaseMvpView<GsMyBalance>() {
            @Override
            public void onSuccessShowData(GsMyBalance data) {
                super.onSuccessShowData(data);
                // The money text is used as given, both stored and shown after the currency sign;
                // "12.50", for example, shows as "¥ 12.50".
                balance = data.getData().getMoney();
                tvbalance.setText("¥ " + data.getData().getMoney());
                Accumulatedincome.setText("累计收益：¥" + data.getData().getIncome_money());
                // A count of zero shows a not-added notice instead of "0张"; two cards show "2张".
                if (data.getData().getBank_card_count() == 0) {
                    banknum.setText("未添加");

                } else
                    banknum.setText(data.getData().getBank_card_count() + "张");
            }
        });
    }
}
