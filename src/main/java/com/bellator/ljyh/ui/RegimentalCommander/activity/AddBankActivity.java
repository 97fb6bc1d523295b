/*
 * Collects a bank card's bank name, account holder, card number and mobile number, and posts them
 * to the add-card endpoint with the user's ticket as token. The button listener set up in initData
 * checks the four fields in order and calls addbank only when none of them is empty. The server's
 * reply text is always toasted. The screen closes only on code 200, which returns the user to the
 * screen that opened it.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsAddbank;
import com.bellator.ljyh.tools.SeverUrl;

/**
 * 添加收款账户
 */
public class AddBankActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    /**
     * Bound by AddBankActivity_ViewBinding; its text is sent under the key bank_name.
     */
    @BindView(R.id.etOpeningBank)
    EditText etOpeningBank;
    @BindView(R.id.etbankcard)
    EditText etbankcard;
    @BindView(R.id.etOpener)
    EditText etOpener;
    @BindView(R.id.etphone)
    EditText etphone;
    @BindView(R.id.btnext)
    Button btnext;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.addbank_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "验证银行卡信息", null);

        btnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in the order card number, holder, phone, bank, so only the first
                // empty field is reported. A field holding only spaces is not empty and passes.
                if (TextUtils.isEmpty(etbankcard.getText().toString()))
                    tools.showToast(base, "银行卡号不能为空");
                else if (TextUtils.isEmpty(etOpener.getText().toString()))
                    tools.showToast(base, "开户人不能为空");
                else if (TextUtils.isEmpty(etphone.getText().toString()))
                    tools.showToast(base, "手机号不能为空");
                else if (TextUtils.isEmpty(etOpeningBank.getText().toString()))
                    tools.showToast(base, "开户银行不能为空");
                else addbank();
            }
        });
    }

    /**
     * 添加银行卡
     */

    public void addbank() {

        // Each field's text is sent as typed, without trimming. The holder goes out as
        // account_name and the card number as card_no.
        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("bank_name", etOpeningBank.getText().toString());
        mHttpParams.put("account_name", etOpener.getText().toString());
        mHttpParams.put("card_no", etbankcard.getText().toString());
        mHttpParams.put("mobile", etphone.getText().toString());

        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_ADDBANK);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(mHttpParams);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsAddbank.class, new MyBaseMvpView<GsAddbank>() {
            @Override
            public void onSuccessShowData(GsAddbank data) {
                super.onSuccessShowData(data);
                // The reply's data text is shown for success and failure alike. On any code other
                // than 200 the form stays open with its input, so the user can correct it and tap
                // again.
                tools.showToast(base, data.getData());
                if (data.getCode() == 200) {
                    finish();
                }
            }
        });

    }
}
