/*
 * Runs WeChat sign-in in three steps. wxLogin sends an auth request to the WeChat app,
 * onWxLoginCode trades the returned code for an access token and openid, and getWxUserInfo uses
 * those to fetch the profile that opens the next screen. initData must register with EventBus
 * before a code can arrive, and onDestroy unregisters. A progress dialog spans both HTTP requests
 * and is hidden either when the profile arrives or in wxLoginFail.
 */
package com.bellator.ljyh.ui.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.funwin.ljyh.wxapi.WXLoginCode;
import com.funwin.ljyh.wxapi.WXUserInfo;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.ButtonUtils;
import com.bellator.ljyh.tools.Configs;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-in screen: WeChat sign-in, or mobile and password through PhoneLoginActivity. WeChat
 * answers through WXEntryActivity, which posts the code as a WXLoginCode; this screen then fetches
 * the WeChat user and hands it to YqmYzActivity, which registers with a welfare code.
 */
public class LoginActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    /**
     * WeChat's open API. The JVM system property "wx.api.url" replaces it, so a run can point the
     * app at another server.
     */
    private static final String WX_API_URL = System.getProperty("wx.api.url", "https://api.weixin.qq.com/");
    /**
     * Sent as the secret parameter of the code-for-token request in onWxLoginCode.
     */
    private static final String WX_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    @BindView(R.id.tvWxLogin)
    TextView tvWxLogin;
    @BindView(R.id.tvToPhoneLogin)
    TextView tvToPhoneLogin;
    private IWXAPI api;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        // Without this registration onWxLoginCode never receives the code posted after WeChat
        // answers.
        EventBus.getDefault().register(this);
        showTitleBarLayout(true, "登录", null);
        api = WXAPIFactory.createWXAPI(base, Configs.WX_APP_ID, true);
        api.registerApp(Configs.WX_APP_ID);
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.tvWxLogin, R.id.tvToPhoneLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvWxLogin:
                // A rapid second tap, as reported by ButtonUtils.isFastDoubleClick, sends no
                // second auth request.
                if (!ButtonUtils.isFastDoubleClick()) {
                    wxLogin();
                }
                break;
            case R.id.tvToPhoneLogin:
                // PhoneLoginActivity comes back here explicitly, so this screen closes.
                startActivity(new Intent(base, PhoneLoginActivity.class));
                finish();
                break;
        }
    }

    private void wxLogin() {
        // Without the WeChat app the request cannot be delivered, so the user is told and nothing
        // is sent.
        if (!api.isWXAppInstalled()) {
            tools.showToast(base, "您还未安装微信客户端!");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope is what lets the later userinfo call return profile data.
        req.scope = "snsapi_userinfo";
        req.state = "wx_login";
        api.sendReq(req);
    }

    /**
     * WXEntryActivity posts the code that WeChat gave; it is traded for a token and the token for
     * the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLoginCode(WXLoginCode wxLoginCode) {
        HttpParams params = new HttpParams();
        params.put("appid", Configs.WX_APP_ID);
        params.put("secret", WX_APP_SECRET);
        params.put("code", wxLoginCode.getRespCode());
        params.put("grant_type", "authorization_code");
        // Shown once for both requests; only getWxUserInfo's success branch or wxLoginFail hides
        // it.
        tools.showProgress(base);
        OkGo.<String>get(WX_API_URL + "sns/oauth2/access_token").tag(this).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject json = new JSONObject(s);
                    // WeChat can report a failure in a body that arrived without an HTTP error, so
                    // errcode is checked. A body missing access_token or openid throws
                    // JSONException and fails the same way.
                    if (json.has("errcode")) {
                        wxLoginFail(json.optString("errmsg"));
                    } else {
                        getWxUserInfo(json.getString("access_token"), json.getString("openid"));
                    }
                } catch (JSONException e) {
                    wxLoginFail(e.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                wxLoginFail(getString(R.string.secerErro));
            }
        });
    }

    private void getWxUserInfo(String accessToken, String openid) {
        HttpParams params = new HttpParams();
        params.put("access_token", accessToken);
        params.put("openid", openid);
        OkGo.<String>get(WX_API_URL + "sns/userinfo").tag(this).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                tools.hideProgress();
                // A plain text search for the errcode key is done here, before the body is parsed.
                if (s.contains("\"errcode\"")) {
                    wxLoginFail(s);
                    return;
                }
                // YqmYzActivity registers this WeChat user once a welfare code is checked.
                WXUserInfo mWXUserInfo = new Gson().fromJson(s, WXUserInfo.class);
                Intent intent = new Intent(base, YqmYzActivity.class);
                intent.putExtra("userInfo", mWXUserInfo);
                startActivity(intent);
                // Sign-in is closed so that going back from YqmYzActivity does not return here.
                finish();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                wxLoginFail(getString(R.string.secerErro));
            }
        });
    }

    /**
     * Every failure path ends here: it hides the progress dialog, logs the reason and shows one
     * generic toast.
     */
    private void wxLoginFail(String msg) {
        tools.hideProgress();
        tools.logD("=========微信登录失败:" + msg);
        tools.showToast(base, "微信登录失败!");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering later login codes to this destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
