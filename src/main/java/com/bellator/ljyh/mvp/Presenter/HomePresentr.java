/*
 * Sends the home screen's network requests and passes the parsed results to the HomeFlmView given
 * at construction. Each public method fills an HttpBean with the HTTP method, a SeverUrl endpoint,
 * the OKGO_GET_TYPE_NO_VIEW type and the ticket. It then hands that bean, a result class and a
 * MyBaseMvpView callback to MyOkgoUtils.startHttpRequest together with the stored Activity.
 * Results arrive asynchronously in the callback's onSuccessShowData. The methods differ in how
 * they send the ticket (as a token, as a form parameter, or both) and in which view methods they
 * call. getBannerData and getShopInfo never pass success data to the view.
 */
package com.bellator.ljyh.mvp.Presenter;

import android.app.Activity;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBasePresenter;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.mvp.View.HomeFlmView;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.GsBanner;
import com.bellator.ljyh.ui.Home.bean.GsHomeGoodsList;
import com.bellator.ljyh.ui.Home.bean.GsHomeInfo;
import com.bellator.ljyh.ui.Home.bean.GsShopInfo;
import com.bellator.ljyh.ui.Home.bean.NewIndexShopGs;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GradeJudgmentBean;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsNewUserLeaderMask;
import com.bellator.ljyh.tools.SeverUrl;

public class HomePresentr extends MVPBasePresenter<HomeFlmView> {
    /**
     * Kept separately from the base presenter; every callback below calls this reference directly.
     */
    private HomeFlmView mvpBaseView;
    /**
     * Passed to every startHttpRequest call as the request's context.
     */
    private Activity activity;

    public HomePresentr(Activity activity, HomeFlmView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
        this.activity = activity;
    }

    /**
     * POST with the ticket sent only as a token and no form parameters. Only success is forwarded,
     * to GradeJudgment; failures go no further than the base callback.
     */
    public void GradeJudgment(String ticket) {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_INTEGRAL);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, GradeJudgmentBean.class, new MyBaseMvpView<GradeJudgmentBean>() {
            @Override
            public void onSuccessShowData(GradeJudgmentBean data) {
                super.onSuccessShowData(data);
                mvpBaseView.GradeJudgment(data);
            }
        });
    }

    /**
     * Paged request with a fixed page size of 10 under the key "pageize". The key is sent exactly
     * as written, so the server side depends on that spelling.
     */
    public void getfreeshop(String ticket, int page) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_USERFREECOLLECTION);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, GsNewUserLeaderMask.class, new MyBaseMvpView<GsNewUserLeaderMask>() {
            @Override
            public void onSuccessShowData(GsNewUserLeaderMask data) {
                super.onSuccessShowData(data);
                mvpBaseView.Getfreeshop(data);
            }

            // This override only delegates to super, so the view never hears about a failure of
            // this request.
            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
            }
        });
    }

    /**
     * The only GET request in this class; the ticket goes only as a token.
     */
    public void NewIndexShop(String ticket) {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_NEWINDEXSHOP);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, NewIndexShopGs.class, new MyBaseMvpView<NewIndexShopGs>() {
            @Override
            public void onSuccessShowData(NewIndexShopGs data) {
                super.onSuccessShowData(data);
                mvpBaseView.NewIndexShop(data);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
            }
        });
    }

    /**
     * Here the ticket is a "TICKET" form parameter, not a token. The success callback only calls
     * super, so nothing reaches mvpBaseView from this request.
     */
    public void getBannerData(String ticket) {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.GET_BANNER);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        HttpParams params = new HttpParams();
        params.put("TICKET", ticket);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, GsBanner.class, new MyBaseMvpView<GsBanner>() {
            @Override
            public void onSuccessShowData(GsBanner data) {
                super.onSuccessShowData(data);
            }
        });
    }

    /**
     * Failures reach the view through OnErroMsg, but success data is not forwarded, so the view
     * sees only errors from this call.
     */
    public void getShopInfo(String ticket) {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.GET_SHOP_INFO);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        HttpParams params = new HttpParams();
        params.put("TICKET", ticket);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean,
                GsShopInfo.class, new MyBaseMvpView<GsShopInfo>() {
                    @Override
                    public void onSuccessShowData(GsShopInfo data) {
                        super.onSuccessShowData(data);
                    }

                    @Override
                    public void onfailShow(String msg) {
                        super.onfailShow(msg);
                        mvpBaseView.OnErroMsg(msg);
                    }
                });
    }

    /**
     * The ticket is sent twice, as a lowercase "ticket" form parameter and as the token, along
     * with a fixed device value of 3.
     */
    public void getHomeShopInfo(String ticket) {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.GET_AGENT_SHOP_INFO);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        HttpParams params = new HttpParams();
        params.put("device", 3);
        params.put("ticket", ticket);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean,
                GsHomeInfo.class, new MyBaseMvpView<GsHomeInfo>() {
                    @Override
                    public void onSuccessShowData(GsHomeInfo data) {
                        super.onSuccessShowData(data);
                        // Success goes to OnHomeInfoData; failures share OnErroMsg with the
                        // shop-info and goods-list requests.
                        mvpBaseView.OnHomeInfoData(data);
                    }

                    @Override
                    public void onfailShow(String msg) {
                        super.onfailShow(msg);
                        mvpBaseView.OnErroMsg(msg);
                    }
                });
    }

    /**
     * The page number is passed through unchanged with 10 items per page, and the ticket is sent
     * only as a "TICKET" form parameter.
     */
    public void getHomeGoodsList(int page, String ticket) {
        HttpParams params = new HttpParams();
        params.put("TICKET", ticket);
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.GET_HOME_GOODS);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean,
                GsHomeGoodsList.class, new MyBaseMvpView<GsHomeGoodsList>() {
                    @Override
                    public void onSuccessShowData(GsHomeGoodsList data) {
                        super.onSuccessShowData(data);
                        // Each page is handed to OnGoodsListData on its own; any merging with
                        // earlier pages is left to the view.
                        mvpBaseView.OnGoodsListData(data);
                    }

                    @Override
                    public void onfailShow(String msg) {
                        super.onfailShow(msg);
                        mvpBaseView.OnErroMsg(msg);
                    }
                });
    }
}
