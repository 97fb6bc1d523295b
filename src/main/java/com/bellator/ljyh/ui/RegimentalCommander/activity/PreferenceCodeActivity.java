/*
 * Shows a list of codes. initData fills a PreferenceAd with three fixed PreferenceCodeBean rows,
 * each a label and a boolean flag, and attaches it to the bound CListView. getcode posts the login
 * ticket as a TICKET parameter to the home goods address and parses the reply as GsHomeGoodsList.
 * Its success callback passes the data only to the super implementation and does not touch
 * preferenceAd.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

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
import com.bellator.ljyh.ui.Home.bean.GsHomeGoodsList;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.PreferenceAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.PreferenceCodeBean;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.tools.SeverUrl;

public class PreferenceCodeActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.lvpreferencecode)
    CListView lvpreferencecode;
    /**
     * Created and filled in initData; the shown code does not change it afterwards.
     */
    private PreferenceAd preferenceAd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.preferencecode_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "我的客户", null);
        preferenceAd = new PreferenceAd(base);
        // The rows differ only in their boolean flag (true, false, true); the text is the same for
        // all three.
        preferenceAd.addItem(new PreferenceCodeBean("优惠码：32WDQ89213", true));
        preferenceAd.addItem(new PreferenceCodeBean("优惠码：32WDQ89213", false));
        preferenceAd.addItem(new PreferenceCodeBean("优惠码：32WDQ89213", true));
        lvpreferencecode.setAdapter(preferenceAd);
    }

    @Override
    protected void initView() {

    }

    public void getcode() {
        // The ticket goes in the form parameters here, while the withdraw requests pass it through
        // setToken.
        HttpParams params = new HttpParams();
        params.put("TICKET", getTicket());
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.GET_HOME_GOODS);
        // This get type differs from the OKGO_GET_TYPE_NO_VIEW used by the withdraw screen.
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(
                base,
                mHttpBean,
                GsHomeGoodsList.class,
                new MyBaseMvpView<GsHomeGoodsList>() {
                    @Override
                    public void onSuccessShowData(GsHomeGoodsList data) {
                        super.onSuccessShowData(data);
                    }
                });
    }
}
