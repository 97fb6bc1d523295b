package com.bellator.ljyh.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.huijupay.PackageInfo;
import com.bellator.ljyh.huijupay.UnifyPayDao;
import com.bellator.ljyh.huijupay.Unifypay;
import com.bellator.ljyh.ui.Home.adapter.SelectPayTypeAD;
import com.bellator.ljyh.ui.Home.bean.GsPayBean;
import com.bellator.ljyh.ui.Home.bean.SelectPayBean;
import com.bellator.ljyh.view.SelectDialog;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.funwin.ljyh.wxapi.EventPayCode;
import com.funwin.ljyh.wxapi.WxPayData;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The photo-source chooser, the pay-type dialog and the starts of every payment channel. Payment
 * results are not returned: they are posted as EventPayCode (0 ok, 1 failed, -2 cancelled, -4
 * WeChat could not be called).
 */
public class Dialogutils {

    /**
     * Bottom chooser with "拍照" (position 0) and "相册" (position 1); the listener acts on the
     * position.
     */
    public static void showDialog(SelectDialog.SelectDialogListener listener, Activity activity) {
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        SelectDialog dialog = new SelectDialog(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, listener, names);
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Shows the pay-type dialog for an existing order, then asks the server to pay it with the
     * chosen type and starts that payment. Balance payment (type 1) is confirmed once more first.
     * from tells the calling screen (1 order details, 0 order list); the flow is the same for both.
     */
    public static void startPayDialog(final Activity act, final FragmentManager fm, final String orderId,
                                      final String ticket, final List<SelectPayBean> payTypeList, int from) {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_pay_view)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        final SelectPayTypeAD mSelectPayTypeAD = new SelectPayTypeAD(act);
                        mSelectPayTypeAD.setList(payTypeList);
                        ListView clvDialogPaymentType = holder.getView(R.id.clvDialogPaymentType);
                        clvDialogPaymentType.setAdapter(mSelectPayTypeAD);
                        clvDialogPaymentType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                for (int i = 0; i < payTypeList.size(); i++) {
                                    payTypeList.get(i).setSelcet(false);
                                }
                                payTypeList.get(position).setSelcet(true);
                                mSelectPayTypeAD.notifyDataSetChanged();
                            }
                        });
                        TextView tvDialogConfirmPayment = holder.getView(R.id.tvDialogConfirmPayment);
                        tvDialogConfirmPayment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int startPayType = -1;
                                for (int i = 0; i < payTypeList.size(); i++) {
                                    if (payTypeList.get(i).isSelcet()) {
                                        startPayType = payTypeList.get(i).getPayType();
                                    }
                                }
                                if (startPayType == -1) {
                                    GlobalTools.getInstance().showToast(act, "请选择支付方式!");
                                } else if (startPayType == 1) {
                                    ConfirmDialog.newInstance("余额支付！", "确定余额支付?", new ConfirmDialog.OnqudingCallBack() {
                                        @Override
                                        public void onQueding(BaseDialog confirmDialog) {
                                            sqpay(act, orderId, ticket, 1);
                                            confirmDialog.dismiss();
                                            dialog.dismiss();
                                        }
                                    }).show(fm);
                                } else {
                                    sqpay(act, orderId, ticket, startPayType);
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(fm);
    }

    /**
     * Asks the server to pay the orders and starts the payment of the pay type it answers with.
     * A balance payment is already done when the answer comes, so it is reported as success.
     */
    private static void sqpay(final Activity act, String orderids, String ticket, int payType) {
        HttpParams params = new HttpParams();
        params.put("orderids", orderids, new boolean[0]);
        params.put("paytype", payType, new boolean[0]);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.SQPAY);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(act, mHttpBean, GsPayBean.class, new MyBaseMvpView<GsPayBean>() {
            @Override
            public void onSuccessShowData(GsPayBean data) {
                super.onSuccessShowData(data);
                GsPayBean.DataBean payData = data.getData();
                switch (payData.getPay_type()) {
                    case 4://微信支付
                        WxPayData mWxPayData = new WxPayData();
                        mWxPayData.setAppid(payData.getAppid());
                        mWxPayData.setNoncestr(payData.getNoncestr());
                        mWxPayData.setPackages(payData.getPackageX());
                        mWxPayData.setPartnerid(payData.getPartnerid());
                        mWxPayData.setTimestamp(payData.getTimestamp());
                        mWxPayData.setSign(payData.getSign());
                        mWxPayData.setPrepayid(payData.getPrepayid());
                        startWxPay(act, mWxPayData);
                        break;
                    case 1://余额支付
                        EventBus.getDefault().post(new EventPayCode(0));
                        break;
                    case 5://支付宝支付
                        startZfgPay(act, payData.getAlipay_res());
                        break;
                    case 8://华聚支付
                        startHuijuPay(act, payData);
                        break;
                    case 10://华聚支付宝支付
                        startHuijuZfbPay(act, payData.getUrl());
                        break;
                }
            }
        });
    }

    /**
     * Sends a WeChat pay request. The app has no pay-result entry activity: the settlement screen
     * moves on when the user comes back to it (onResume). When WeChat cannot be called,
     * EventPayCode -4 is posted.
     */
    public static void startWxPay(Activity act, WxPayData data) {
        IWXAPI api = WXAPIFactory.createWXAPI(act, Configs.WX_APP_ID);
        api.registerApp(Configs.WX_APP_ID);
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.packageValue = data.getPackages();
        req.sign = data.getSign();
        if (!api.sendReq(req)) {
            EventBus.getDefault().post(new EventPayCode(-4));
        }
    }

    /**
     * Runs the Alipay payment on a worker thread and posts its result: 9000 → 0, 6001 (cancelled)
     * → -2, anything else → 1.
     */
    public static void startZfgPay(final Activity act, final String orderString) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(act).payV2(orderString, true);
                String resultStatus = result == null ? null : result.get("resultStatus");
                int code;
                if ("9000".equals(resultStatus)) {
                    code = 0;
                } else if ("6001".equals(resultStatus)) {
                    code = -2;
                } else {
                    code = 1;
                }
                EventBus.getDefault().post(new EventPayCode(code));
            }
        }).start();
    }

    /**
     * Places the Huiju order off the main thread, then opens the WeChat mini-program that takes the
     * payment. Posts EventPayCode 1 when the order brings no mini-program data, -4 when WeChat
     * cannot be called.
     */
    public static void startHuijuPay(final Activity act, final GsPayBean.DataBean payBean) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Unifypay unifypay = UnifyPayDao.getInstance(act).unifiedorder(payBean);
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (unifypay == null || unifypay.getPackage_json() == null) {
                            EventBus.getDefault().post(new EventPayCode(1));
                            return;
                        }
                        PackageInfo packageInfo = unifypay.getPackage_json();
                        IWXAPI api = WXAPIFactory.createWXAPI(act, Configs.WX_APP_ID);
                        api.registerApp(Configs.WX_APP_ID);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = packageInfo.getOriginal_id();
                        req.path = "pages/index/index?prepay_id=" + packageInfo.getPrepay_id();
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        if (!api.sendReq(req)) {
                            EventBus.getDefault().post(new EventPayCode(-4));
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Opens the Huiju Alipay payment page in the browser.
     */
    public static void startHuijuZfbPay(Activity act, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        act.startActivity(intent);
    }
}
