/*
 * Wraps OkGo HTTP calls so that screens get either a parsed bean or a failure message through a
 * MyBaseMvpView. A caller passes an HttpBean holding the URL, HTTP method, params, token and
 * display mode; startHttpRequest runs the request and, for the network-layout mode, wires that
 * bean's NetworkLayout so a reload repeats it. startRequestData checks connectivity, shows
 * progress or layout states, sends the request and reads the JSON code field: 200 yields the bean,
 * 402 or 405 clears the saved login and opens the login screen, and anything else is a failure.
 * All requests share the singleton's GlobalTools for toasts, logs and progress.
 */
package com.bellator.ljyh.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.bellator.ljyh.LjyhApp;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.view.dialogflm.DialogInfo;

import java.io.PrintWriter;
import java.io.StringWriter;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe：请求网络封装工具类 Okgo版
 */
public class MyOkgoUtils {

    //okgo请求单例
    public static MyOkgoUtils myOkhttpConnet;
    /**
     * Shared GlobalTools instance, fetched when this object is built and used for every toast, log
     * line, progress dialog and saved-login update below.
     */
    private GlobalTools tools = GlobalTools.getInstance();

    /**
     * 单例模式
     *
     * @return 本类对象
     */
    public static MyOkgoUtils newInstance() {
        // Builds the instance on the first call while the field is null and hands back that same
        // object on every later call.
        if (myOkhttpConnet == null) {
            synchronized (MyOkgoUtils.class) {
                myOkhttpConnet = new MyOkgoUtils();
            }
        }
        return myOkhttpConnet;
    }



    /**
     * 判断是否有可用网络
     *
     * @param context
     * @return 0没有可用的网络
     */
    public int isNetConnecteds(Context context) {
        //获取手机所有连接管理对象
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        //获取网络连接管理的对象
        NetworkInfo infoed = manager.getActiveNetworkInfo();
        // Result is 1 only when an active network exists and reports itself available; no active
        // network, or one not available, leaves 0, which callers test with != 0.
        int mint = 0;
        if (infoed != null && infoed.isAvailable()) {
            mint = 1;
        }
        return mint;
    }


    /***
     * 公共请求方法
     *
     * @param context      上下文
     * @param mHttpBean    封装的请求对象
     * @param iBaseMvpView mvp回调
     * @param classOfT     object类
     * @param <T>          改造成泛型传递bean类
     */
    public <T> void startHttpRequest(final Activity context, final HttpBean mHttpBean, final Class<T> classOfT, final MyBaseMvpView<T> iBaseMvpView) {
        // The first attempt runs immediately; only for the network-layout mode is a reload
        // listener then attached, which repeats startRequestData with the very same bean, class
        // and view, so each reload tap is one more full attempt including the connectivity check.
        startRequestData(context, mHttpBean, classOfT, iBaseMvpView);
        if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
            mHttpBean.getFailnetworkd().setOnReloadListeners(new NetworkLayout.NoNetWorkLayoutCallback() {
                @Override
                public void reloadData() {
                    //无网络用搞图层 点击重新加载数据
                    //默认无网络图层 重新请求网络
                    startRequestData(context, mHttpBean, classOfT, iBaseMvpView);
                }
            });
        }//有网络无网络图层设置结束
    }


    /**
     * 无网络图层和底层接口列表重新加载需重新请求网络 故提出该方法
     *
     * @param context      上下文
     * @param mHttpBean    封装的请求对象
     * @param iBaseMvpView mvp回调
     * @param classOfT     object类
     */
    private <T> void startRequestData(final Activity context, final HttpBean mHttpBean, final Class<T> classOfT, final MyBaseMvpView<T> iBaseMvpView) {
        // Connectivity is read afresh on every attempt, so a reload after the user turns
        // networking on goes to the request branch.
        boolean isnetConn = isNetConnecteds(context) != 0;
        if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
            // Called before the outcome is known, online or offline, so each attempt starts from
            // that layout state before the branches below set a final one.
            mHttpBean.getFailnetworkd().setAgainGetMsg();
        }
        // Offline path sends no request and shows the no-network toast for every display mode.
        if (!isnetConn) {
            //设置无网络默认图层 可以设置网络没打开或无网络连接
            if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
                mHttpBean.getFailnetworkd().setNonetWorkVisible();//无网络图层
                mHttpBean.getFailnetworkd().setNetworkErroMsg(context.getString(R.string.NoNetwork));
                // For getType 131 the view receives onfailShow once when offline, here with the
                // string resource; other types get the fixed text below.
                iBaseMvpView.onfailShow(context.getString(R.string.NoNetwork));
            }
            tools.showToast(context, context.getString(R.string.NoNetwork));
            if (mHttpBean.getGetType() != Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
                iBaseMvpView.onfailShow("当前没有可用网络");
            }
        } else {
            tools.logD("请求的url:" + mHttpBean.getHttpurl());
            // The progress dialog is opened only in progress mode and closed in that same mode at
            // the end of onSuccess or in onError.
            if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_PROGRESS) {
                tools.showProgress(context);
            }
            BaseRequest mBaseRequest;
            // GET, PUT and DELETE map to their OkGo builders; any other value, known or not, is
            // sent as POST.
            switch (mHttpBean.getHttpGetType()) {
                case Configs.OKGO_GET:
                    mBaseRequest = OkGo.get(mHttpBean.getHttpurl());
                    break;
                case Configs.OKGO_PUT:
                    mBaseRequest = OkGo.put(mHttpBean.getHttpurl());
                    break;
                case Configs.OKGO_DEL:
                    mBaseRequest = OkGo.delete(mHttpBean.getHttpurl());
                    break;
                default:
                    mBaseRequest = OkGo.post(mHttpBean.getHttpurl());
                    break;
            }

            // Tagging with the activity lets OkGo requests be cancelled by that tag; params come
            // from the bean, and the bean's token travels in the TICKET header for every HTTP
            // method.
            mBaseRequest.tag(context)
                    .params(mHttpBean.getHttpParams())
                    .headers("TICKET", mHttpBean.getToken())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // Any HTTP success flips the layout to its content state before the
                            // body is read; later branches may replace it with an empty or error
                            // state.
                            if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
                                mHttpBean.getFailnetworkd().setHasGetMsgVisible();
                            }
                            logLongMessage("后台返回的json:" + s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // optInt and optString do not throw for a missing field: a body
                                // without code gives 0, handled by the default branch, and one
                                // without msg gives an empty message.
                                int code = jsonObject.optInt("code");
                                String message = jsonObject.optString("msg");
                                tools.logD("===================code：" + code);
                                // 402 and 405 mean the session is gone: the saved login is
                                // overwritten with null, setJpAlias is called with an empty alias,
                                // the layout shows the expired-login text, exitAppExceptMain runs
                                // and LoginActivity is started before the view receives the server
                                // message.
                                if (code == 405 || code == 402) {
                                    //清除缓存
                                    tools.saveObject(context, Configs.SAVE_LOGIN_KEY, Configs.SAVE_LOGIN_SP_NAME, null);
                                    tools.setJpAlias(context, "", 2, 2);
                                    if (mHttpBean.isShowErroMsg()) {
                                        tools.showToast(context, context.getString(R.string.login_tishi_msg));
                                    }
                                    if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
                                        mHttpBean.getFailnetworkd().setVisibility(View.VISIBLE);
                                        mHttpBean.getFailnetworkd().setEmtyLayout();//加载默认无数据情况
                                        mHttpBean.getFailnetworkd().setNoDataMsg("您的登录信息已失效,请重新登录!");
                                    }
                                    DialogInfo mDialogInfo = new DialogInfo("提示", "您的登录信息已失效,请重新登录!", "取消", "立即登录");
                                    mDialogInfo.setLeftStrTextColor(context.getResources().getColor(R.color.bg_color_red));
                                    LjyhApp.getAppInstance().exitAppExceptMain();
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                    iBaseMvpView.onfailShow(message);
                                }
                                // After the session branch, 402 and 405 hit an empty case, so
                                // they are not toasted or reported a second time.
                                switch (code) {
                                    // Only code 200 is parsed: Gson maps the whole body string,
                                    // not a sub-field, onto classOfT, so the bean class describes
                                    // the full response, including code and msg if it wants them.
                                    case 200:
                                        if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
                                            mHttpBean.getFailnetworkd().setHasGetMsgVisible();
                                        }
                                        try {
                                            iBaseMvpView.onSuccessShowData(new Gson().fromJson(s, classOfT));
                                        } catch (Exception e) {
                                            // A Gson failure is turned into a failure callback
                                            // whose text carries the full stack trace, also
                                            // written to the log.
                                            StringWriter sw = new StringWriter();
                                            e.printStackTrace(new PrintWriter(sw, true));
                                            String stackTrace = sw.toString();
                                            tools.logD("=========解析json异常:" + stackTrace);
                                            iBaseMvpView.onfailShow("json解析异常" + stackTrace);
                                        }
                                        break;
                                    case 402:
                                    case 405:

                                        break;
                                    default:
                                        // Every other code, including 0 from a missing field,
                                        // toasts the server message only when the bean allows it,
                                        // shows the layout's empty state with that message and
                                        // reports it to the view.
                                        if (mHttpBean.isShowErroMsg()) {
                                            tools.showToast(context, message);
                                        }
                                        if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
                                            mHttpBean.getFailnetworkd().setEmtyLayout();//加载默认无数据情况
                                            mHttpBean.getFailnetworkd().setNoDataMsg(message);
                                        }
                                        iBaseMvpView.onfailShow(message);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A body that is not a JSON object fails like a server error.
                                onError(call, response, e);
                            }
                            // Runs after every parsed code, 402 and 405 included, so the progress
                            // dialog closes even after the login screen has been started.
                            if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_PROGRESS) {
                                tools.hideProgress();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // Failure order: the view is told first with a fixed text, the layout
                            // switches to its no-network layer and progress closes; only then is
                            // connectivity checked again to pick the toast and layout text.
                            super.onError(call, response, e);
                            iBaseMvpView.onfailShow("请求服务器失败");
                            if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
                                mHttpBean.getFailnetworkd().setNonetWorkVisible();
                            }
                            if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_PROGRESS) {
                                tools.hideProgress();
                            }
                            // For example, losing the network mid-request gives the NoNetwork
                            // string, while a timeout with the device still connected gives the
                            // secerErro string; both set the wifi image on the layout.
                            if (!(isNetConnecteds(context) != 0)) {
                                if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
                                    mHttpBean.getFailnetworkd().setNetworkErroMsg(context.getString(R.string.NoNetwork));
                                    mHttpBean.getFailnetworkd().setNetworkImage(R.drawable.wifi);
                                }
                                tools.showToast(context, context.getString(R.string.NoNetwork));
                            } else {
                                if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
                                    mHttpBean.getFailnetworkd().setNetworkErroMsg(context.getString(R.string.secerErro));
                                    mHttpBean.getFailnetworkd().setNetworkImage(R.drawable.wifi);
                                }
                                tools.showToast(context, context.getString(R.string.secerErro));
                            }
                        }
                    });
        }
    }

    // 由于logcat对输出的字符长度有限制，因此手动将json格式输出，并分行
    private void logLongMessage(String s) {
        // Splits s into chunks of 2001 characters: a 4500-character body logs as 2001, 2001 and
        // 498 characters; an empty or short string logs once unchanged.
        int max_str_length = 2001;
        while (s.length() > max_str_length) {
            tools.logD(s.substring(0, max_str_length));
            s = s.substring(max_str_length);
        }
        tools.logD(s);
    }
}
