/*
 * Lets the user edit a name and send it to the server. initData puts the "shopname" intent extra
 * into etshopname. A click on btbc runs updatteshop, which posts the edited text as "agentname" to
 * SeverUrl.POST_UPDATESHOP with the login ticket. On a reply code of 200 it shows a toast and
 * closes the activity. The activity creates an AAAPresentr, but the request goes through
 * MyOkgoUtils directly rather than through the presenter.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsTiXian;
import com.bellator.ljyh.tools.SeverUrl;

public class ShopMgActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.btbc)
    Button btbc;
    @BindView(R.id.etshopname)
    EditText etshopname;
    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }



    @Override
    protected int setLayoutResId() {
        return R.layout.shopmg_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true,"会员管理",null);
        // A missing extra gives null, which the EditText shows as empty text.
        String shopname=getIntent().getStringExtra("shopname");

        etshopname.setText(shopname);
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.btbc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btbc:
                updatteshop();
                break;
        }
    }


    public void updatteshop(){
        HttpParams params = new HttpParams();
        // The text is sent exactly as typed, including an empty or whitespace-only value.
        params.put("agentname",etshopname.getText().toString());

        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_UPDATESHOP);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsTiXian.class, new MyBaseMvpView<GsTiXian>() {
            @Override
            public void onSuccessShowData(GsTiXian data) {
                super.onSuccessShowData(data);
                // For any other code nothing happens here beyond the superclass handling, and the
                // screen stays open.
                if (data.getCode() == 200) {
                    tools.showToast(base,"修改成功");
                   finish();
                }
            }
        });
    }
}
