/*
 * Presenter for the profit screens: it sets up a four-page pager and issues four GET requests,
 * each carrying the caller's ticket as its token. Every request goes through MyOkgoUtils with the
 * stored activity, and the reply is parsed into the given bean class. An anonymous MyBaseMvpView
 * then forwards the parsed data to the matching ProfitView method. The requests return at once and
 * results arrive later through those callbacks. Only onSuccessShowData is overridden, so any other
 * outcome is left to MyBaseMvpView's own handling and the view hears nothing.
 */
package com.bellator.ljyh.mvp;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBasePresenter;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.mvp.View.ProfitView;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsGiftMg;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsMarkMg;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.GiftMgFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.GroupMgFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.MarketsubsidiesFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.ShopmgFragment;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.util.ArrayList;
import com.bellator.ljyh.tools.SeverUrl;

public class ProfitPresentr extends MVPBasePresenter<ProfitView> {

    private Activity activity;

    /**
     * Receives every parsed result; it is set once in the constructor and is the only target of
     * the callbacks.
     */
    private ProfitView mvpBaseView;

    public ProfitPresentr(ProfitView mvpBaseView, Activity activity) {
        this.mvpBaseView = mvpBaseView;
        this.activity = activity;
    }





    /**
     * 初始化tab.配合viewPager use
     * @param mFragmentManager
     * @param vpMainView
     */
    public void initFlmTabData(FragmentManager mFragmentManager, NoscrollViewPager vpMainView) {
        ArrayList<Fragment> listFragment = new ArrayList<Fragment>();
        ArrayList<String> listTitles = new ArrayList<String>();

        // Page indexes follow this order: 0 is shop, 1 is group, 2 is gift, 3 is market subsidies,
        // and page 0 is shown first.
        listFragment.add(new ShopmgFragment());
        listFragment.add(new GroupMgFragment());
        listFragment.add(new GiftMgFragment());
        listFragment.add(new MarketsubsidiesFragment());

        vpMainView.setAdapter(new BasePagerAdapter(mFragmentManager, listFragment));
        // A limit of 5 is more than the four pages, so all of them stay loaded after creation.
        vpMainView.setOffscreenPageLimit(5);
        vpMainView.setCurrentItem(0);
    }


    /**
     * Fetches one page of shop revenue; the caller chooses the page number and the size is fixed
     * at 10, so page=3 is sent along with 10.
     */
    public void getShoprevenue(String ticket, int page) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_SHOPREVENUE);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(params);

        // The reply is parsed as GsShoprevenue; the super call runs the base callback's behaviour
        // before the data reaches ShopRevenue.
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, GsShoprevenue.class, new MyBaseMvpView<GsShoprevenue>() {
            @Override
            public void onSuccessShowData(GsShoprevenue data) {
                super.onSuccessShowData(data);
                mvpBaseView.ShopRevenue(data);
            }
        });
    }


    /**
     * Sends no query parameters, only the token; the reply is parsed as GsGiftMg and passed to
     * GiftMg.
     */
    public void giftmg(String ticket) {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_GIFTBENEFITS);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(ticket);

        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, GsGiftMg.class, new MyBaseMvpView<GsGiftMg>() {
            @Override
            public void onSuccessShowData(GsGiftMg data) {
                super.onSuccessShowData(data);
                mvpBaseView.GiftMg(data);
            }
        });
    }


    /**
     * Also parses its reply as GsGiftMg, the same class used for the gift request, then passes it
     * to GroupMg; a change to GsGiftMg affects both.
     */
    public void getGroup(String ticket) {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_GROUPPURCHASEINCOME);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(ticket);

        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, GsGiftMg.class, new MyBaseMvpView<GsGiftMg>() {
            @Override
            public void onSuccessShowData(GsGiftMg data) {
                super.onSuccessShowData(data);
                mvpBaseView.GroupMg(data);
            }
        });
    }


    /**
     * Market subsidy request with the token only; the reply is parsed as GsMarkMg and passed to
     * MarkMg.
     */
    public void getMark(String ticket) {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_MARKETSUBSIDIES);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(ticket);

        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, GsMarkMg.class, new MyBaseMvpView<GsMarkMg>() {
            @Override
            public void onSuccessShowData(GsMarkMg data) {
                super.onSuccessShowData(data);
                mvpBaseView.MarkMg(data);
            }
        });
    }
}
