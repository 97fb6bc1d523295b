/*
 * Loads paged team-member lists for the team screen. Each of the four methods sends a GET with the
 * caller's ticket as its token, the requested page and a fixed page size of 10. Each parses the
 * reply as GsProbationaryLeader and hands it to its own TeamView callback. The calls share no
 * state, so paging depends only on the page argument the caller passes.
 */
package com.bellator.ljyh.mvp;

import android.app.Activity;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBasePresenter;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.mvp.View.TeamView;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsProbationaryLeader;
import com.bellator.ljyh.tools.SeverUrl;

public class TeamPresentr extends MVPBasePresenter<TeamView> {
    private Activity context;
    private TeamView mvpBaseView;

    public TeamPresentr(Activity context, TeamView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
        this.context = context;
    }

    /**
     * page is sent unchanged with no range check, so the caller must supply whatever numbering the
     * endpoint expects.
     */
    public void Probationaryleader(String ticket, int page) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        // The page size is fixed at 10 in all four list requests, so changing it means editing
        // each method.
        httpParams.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_REGIMENTALCOMMANDER);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(httpParams);
        // OKGO_GET_TYPE_NO_VIEW asks MyOkgoUtils for no progress view. Only onSuccessShowData is
        // overridden, so the view gets no callback when a request does not succeed.
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, GsProbationaryLeader.class, new MyBaseMvpView<GsProbationaryLeader>() {
            @Override
            public void onSuccessShowData(GsProbationaryLeader data) {
                super.onSuccessShowData(data);
                mvpBaseView.Regimentalcommander(data);
            }
        });
    }

    /**
     * Uses the same endpoint (GET_REGIMENTALCOMMANDER) and the same parameters as
     * Probationaryleader. The two differ only in the view callback that receives the result, which
     * here is Officialdelegation.
     */
    public void getOfficialdelegation(String ticket, int page) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        httpParams.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_REGIMENTALCOMMANDER);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(httpParams);
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, GsProbationaryLeader.class, new MyBaseMvpView<GsProbationaryLeader>() {
            @Override
            public void onSuccessShowData(GsProbationaryLeader data) {
                super.onSuccessShowData(data);
                mvpBaseView.Officialdelegation(data);
            }
        });
    }

    /**
     * Same request shape sent to GET_SENIORHEADREGIMENT; the result goes to SeniorHeadRegiment.
     */
    public void SeniorRegiment(String ticket, int page) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        httpParams.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_SENIORHEADREGIMENT);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(httpParams);
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, GsProbationaryLeader.class, new MyBaseMvpView<GsProbationaryLeader>() {
            @Override
            public void onSuccessShowData(GsProbationaryLeader data) {
                super.onSuccessShowData(data);
                mvpBaseView.SeniorHeadRegiment(data);
            }
        });
    }

    /**
     * Same request shape sent to GET_LEADERARMYGROUP; the result goes to leaderarmygroup.
     */
    public void leadergroup(String ticket, int page) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        httpParams.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_LEADERARMYGROUP);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(httpParams);
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, GsProbationaryLeader.class, new MyBaseMvpView<GsProbationaryLeader>() {
            @Override
            public void onSuccessShowData(GsProbationaryLeader data) {
                super.onSuccessShowData(data);
                mvpBaseView.leaderarmygroup(data);
            }
        });
    }

}
