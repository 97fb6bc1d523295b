/*
 * Drives the checkout screen. It loads the default address, then posts the goods, address and
 * flags from the launching intent to fetch the priced order lines and the allowed pay types.
 * Tapping submit opens a pay-type sheet. The confirmed type either creates orders (through
 * chuanguelibaoOrder or saveNormalOrder) or, once intetnOrderId holds ids from an earlier attempt,
 * goes straight to sqpay. sqpay hands the server's payment data to a wallet, balance or web flow,
 * and the shared isOpenZfbUrl flag lets onResume move the user on to the order pages after an
 * external payment. Payment results also arrive as EventPayCode events on the main thread, and
 * success refreshes the stored user info before the screen closes.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.funwin.ljyh.wxapi.EventPayCode;
import com.funwin.ljyh.wxapi.WxPayData;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.Dialogutils;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.adapter.OrderSettlementShopAD;
import com.bellator.ljyh.ui.Home.adapter.SelectPayTypeAD;
import com.bellator.ljyh.ui.Home.bean.GsDefAddress;
import com.bellator.ljyh.ui.Home.bean.GsOrderSettlement;
import com.bellator.ljyh.ui.Home.bean.GsOrderSetx;
import com.bellator.ljyh.ui.Home.bean.GsPayBean;
import com.bellator.ljyh.ui.Home.bean.GsShopInfo;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.SelectPayBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.Home.bean.WxOrderInfo;
import com.bellator.ljyh.ui.My.bean.AddressBean;
import com.bellator.ljyh.ui.My.bean.UpdataOrderNum;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.bellator.ljyh.tools.SeverUrl;

/**
 * 订单确认，生成订单页
 * gids:购买商品的id,
 * cartids 购物车ids
 * integral_type 是否是传国粮宝的协议,
 * invite_code 传过来的推荐码
 * free:是否jg1.0升级包
 * type :商品类型
 */

public class OrderSettlementActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    /**
     * Order lines are filled in only after getGoodsInfo returns a non-empty goods list; until then
     * the list stays empty.
     */
    @BindView(R.id.clvOrderQrGoods)
    CListView clvOrderQrGoods;//订单商品适配器
    @BindView(R.id.tvOrderQrToPrice)
    TextView tvOrderQrToPrice;//订单合计
    /**
     * Its label depends on the type of the first goods item, and it is hidden whenever
     * integral_type is non-null.
     */
    @BindView(R.id.tvOrderQrToYunfei)
    TextView tvOrderQrToYunfei;//订单运费
    @BindView(R.id.tvOrderQrTijao)
    TextView tvOrderQrTijao;//确定支付
    @BindView(R.id.rlSelcetLogistics)
    RelativeLayout rlSelcetLogistics;//选择物流
    @BindView(R.id.ivSelectBack)
    ImageView ivSelectBack;//返回
    /**
     * Prompt row shown when the default address is empty; both it and rlAddressInfo open the
     * address picker with request code 301.
     */
    @BindView(R.id.rlSelcetAddress)
    RelativeLayout rlSelcetAddress;//没有地址
    @BindView(R.id.rlAddressInfo)
    RelativeLayout rlAddressInfo;//有地址
    @BindView(R.id.clvOrderDetailsUserName)
    TextView clvOrderDetailsUserName;//收货人
    @BindView(R.id.clvOrderDetailsMoblie)
    TextView clvOrderDetailsMoblie;//手机号
    @BindView(R.id.clvOrderDetailsAddress)
    TextView clvOrderDetailsAddress;//地址
    @BindView(R.id.llOrderQrDb)
    LinearLayout llOrderQrDb;
    @BindView(R.id.lldz)
    LinearLayout lldz;
    /**
     * Shows the carrier confirmed in the carrier sheet; the value that is sent to the server lives
     * in logistisName.
     */
    @BindView(R.id.tvSelcetLogistics)
    TextView tvSelcetLogistics;
    private OrderSettlementShopAD mOrderGoodsListAD;
    /**
     * Comma-joined ids of the orders this screen created. While it is empty, confirming a pay type
     * creates orders; once set, a retry only re-requests payment for these ids. It is also the
     * target of the order-details page.
     */
    private String intetnOrderId;//提交订单返回的订单id
    /**
     * Set only by setAddressData and sent to the goods and order endpoints; submit requires it
     * unless integral_type is non-null.
     */
    private String addressID;
    private IWXAPI msgApi;
    private String gids;//多个商品的id
    private String cartids;//购物车id
    private String invite_code;//推荐码
    /**
     * When it equals "CwtzLoginActivity", a finished payment refreshes user info instead of
     * opening an order page; any non-empty value also routes order creation through
     * chuanguelibaoOrder.
     */
    private String cwtz; // 是否是创业礼包判断
    private String free;   //是否jg1.0升级包
    private String youfei;
    /**
     * Most checks test only whether it is non-null (getGoodsInfo uses isEmpty). When non-null, the
     * address rows and fee line are hidden and orders go through chuanguelibaoOrder with
     * integral_type 5.
     */
    private String integral_type;   //是否jg传国粮包的协议
    private String str;
    /**
     * Rebuilt by getGoodsInfo and handed to every pay sheet, so selection flags set in one sheet
     * are still set the next time it opens.
     */
    private List<SelectPayBean> payTypeList = new ArrayList<>();
    /**
     * Set when sqpay hands off to WeChat, Alipay or the web-based flows. It is never cleared here,
     * so every later onResume runs the post-payment navigation.
     */
    private boolean isOpenZfbUrl = false; //判断是否从弹出支付页面返回
    /**
     * Read from extra "type" with default 0; values 2 and 3 make saveNormalOrder send the chosen
     * carrier.
     */
    private int type;//商品类型
    /**
     * Empty until the user taps or confirms a carrier; empty is treated as the first carrier in
     * the sheet.
     */
    private String logistisName = "";

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_order_settlement;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // The WeChat API instance is created with the configured app id; the payment itself starts
        // through Dialogutils.startWxPay.
        msgApi = WXAPIFactory.createWXAPI(base, Configs.WX_APP_ID);
        showTitleBarLayout(true, "结算", null);
        // Missing string extras stay null. Several later checks use TextUtils.isEmpty, while
        // integral_type is mostly compared with null, so an empty string for it still switches on
        // its path in most places.
        gids = getIntent().getStringExtra("gids");//上个页面传过来的id
        cartids = getIntent().getStringExtra("cartids");//上个页面传过来的cartids
        invite_code = getIntent().getStringExtra("invite_code");
        cwtz = getIntent().getStringExtra("cwtz");
        free = getIntent().getStringExtra("free");
        youfei = getIntent().getStringExtra("yunfei");
        integral_type = getIntent().getStringExtra("integral_type");
        type = getIntent().getIntExtra("type", 0);

        // integral_type is passed to the adapter too; the adapter's first item later supplies the
        // total that chuanguelibaoOrder sends.
        mOrderGoodsListAD = new OrderSettlementShopAD(base, integral_type);
        clvOrderQrGoods.setAdapter(mOrderGoodsListAD);
    }

    @Override
    protected void initView() {
        // getDefAddress calls getGoodsInfo again from its success callback once addressID is
        // known. The goods request is therefore sent twice on open: first with a null address,
        // then with the default one.
        getDefAddress();
        getGoodsInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // True only after sqpay launched an external payment. Coming back to the screen is then
        // taken as the end of the payment whatever its outcome, and the same navigation as the
        // balance branch of sqpay runs.
        if (isOpenZfbUrl) {
            if (!TextUtils.isEmpty(cwtz) && TextUtils.equals("CwtzLoginActivity", cwtz)) {
                updetaUserinfo();
            } else {
                if (TextUtils.isEmpty(cartids)) { //不是购物车产生的订单，单独产生的订单，跳转到单独的订单页面
                    IntentTools.startOrderDetailsActivity(base, intetnOrderId);
                } else {
                    //如果是购物车产生的订单，跳转到我的订单页
                    IntentTools.startOrderActivity(base, 0);
                }
                // finish runs only on the order-page branch; the user-info branch finishes inside
                // updetaUserinfo's success callback.
                finish();
            }
        }

    }

    @OnClick({R.id.rlAddressInfo, R.id.rlSelcetAddress, R.id.rlSelcetLogistics, R.id.tvOrderQrTijao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlAddressInfo:
                // Request code 301 is matched in onActivityResult, which applies the picked
                // address and refetches the goods.
                IntentTools.startMyAddressActivity(base, Configs.INTENT_ORDER_FOR_ADDRESS, 301);
                break;
            case R.id.rlSelcetAddress:
                IntentTools.startMyAddressActivity(base, Configs.INTENT_ORDER_FOR_ADDRESS, 301);
                break;
            case R.id.tvOrderQrTijao:
                // An address id is required, except for the integral_type flow, where the address
                // rows are hidden.
                if (integral_type != null || !TextUtils.isEmpty(addressID)) {
                    startPayDialog();
                } else {
                    tools.showToast(base, "请选择收货地址!");
                }
                break;
            case R.id.rlSelcetLogistics:
                // The carrier list is rebuilt on every show, with the carrier chosen before marked
                // (the first one if none was).
                CommonDialog.newInstance().setLayoutId(R.layout.dialog_pay_view)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                                final List<SelectPayBean> dataList = new ArrayList<>();
                                // Example: with logistisName empty or "中通快递", the first row is
                                // marked; only "邮政快递" marks the second.
                                dataList.add(new SelectPayBean(!"邮政快递".equals(logistisName), "中通快递", R.drawable.zhong_tonglogo));
                                dataList.add(new SelectPayBean("邮政快递".equals(logistisName), "邮政快递", R.drawable.ems_logo));
                                SelectPayTypeAD mSelectPayTypeAD = new SelectPayTypeAD(base);
                                mSelectPayTypeAD.setList(dataList);
                                ListView clvDialogPaymentType = holder.getView(R.id.clvDialogPaymentType);
                                clvDialogPaymentType.setAdapter(mSelectPayTypeAD);
                                TextView tvDialogConfirmPayment = holder.getView(R.id.tvDialogConfirmPayment);
                                tvDialogConfirmPayment.setText("确 认");
                                TextView tvSlevcetty = holder.getView(R.id.tvSlevcetty);
                                tvSlevcetty.setText("选择物流公司");
                                clvDialogPaymentType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Selection is exclusive, and position 0 maps to the first
                                        // carrier and any other position to the second.
                                        // logistisName changes on tap, before confirm, so closing
                                        // the sheet without confirming still keeps the tapped
                                        // carrier for saveNormalOrder, although the label does not
                                        // change.
                                        for (int i = 0; i < dataList.size(); i++) {
                                            dataList.get(i).setSelcet(false);
                                        }
                                        dataList.get(position).setSelcet(true);
                                        mSelectPayTypeAD.notifyDataSetChanged();
                                        logistisName = position == 0 ? "中通快递" : "邮政快递";

                                    }
                                });

                                tvDialogConfirmPayment.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Confirming without any tap falls back to the first
                                        // carrier, which matches the row marked by default.
                                        if (TextUtils.isEmpty(logistisName)) {
                                            logistisName = "中通快递";
                                        }
                                        tvSelcetLogistics.setText(logistisName);
                                        dialog.dismiss();
                                    }
                                });

                            }

                        })
                        .setShowBottom(true)
                        .show(getSupportFragmentManager());

                break;
        }

    }

    /**
     * 获取订单商品接口
     */
    private void getGoodsInfo() {
        HttpParams params = new HttpParams();
        // gids, cartids and addressid are always sent, even when null. integral_type and free are
        // sent as fixed flags (integral_type 5, flag 3) rather than as their own values.
        params.put("gids", gids, new boolean[0]);
        params.put("cartids", cartids, new boolean[0]);
        params.put("addressid", addressID, new boolean[0]);
        if (!TextUtils.isEmpty(integral_type)) {
            params.put("integral_type", 5, new boolean[0]);
        }

        if (!TextUtils.isEmpty(invite_code)) {
            params.put("invite_code", invite_code, new boolean[0]);
        }
        if (!TextUtils.isEmpty(free)) {
            params.put("flag", 3, new boolean[0]);
        }
        tools.logD("=======gids:" + gids);
        tools.logD("=======cartids:" + cartids);

        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.ADD_ORDER);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NETWORKLAYOUT);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        Log.d("zzzzzzzzzzzz", params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsOrderSettlement.class, new MyBaseMvpView<GsOrderSettlement>() {
            @Override
            public void onSuccessShowData(GsOrderSettlement data) {
                super.onSuccessShowData(data);
                // When the goods list is missing or empty nothing on screen changes, and
                // payTypeList keeps its previous content.
                if (data.getData().getGoodslist() != null && data.getData().getGoodslist().size() > 0) {
                    mOrderGoodsListAD.setList(data.getData().getGoodslist());
                    List<Integer> pay_type = data.getData().getPay_type();
                    // Cleared before the rebuild, so a refetch after an address change replaces
                    // the options and resets the selection to the WeChat default.
                    payTypeList.clear();
                    //重新排序支付方式，微信支付放在首位

                    Collections.reverse(pay_type);
                    // After the server order is reversed, wxIndex becomes the last position
                    // holding 4, or 0 when there is none; the four list operations then swap
                    // positions 0 and wxIndex. Example: reversed [5, 4, 1], wxIndex 1: the adds
                    // give [4, 5, 4, 1] then [4, 5, 5, 4, 1], remove(1) gives [4, 5, 4, 1], and
                    // remove(2) gives [4, 5, 1]. With wxIndex 0 the same steps leave the list
                    // unchanged.
                    int wxIndex = 0;
                    for (int j = 0; j < pay_type.size(); j++) {
                        if (pay_type.get(j) == 4) {
                            wxIndex = j;
                        }
                    }
                    pay_type.add(0, pay_type.get(wxIndex));
                    pay_type.add(wxIndex + 1, pay_type.get(1));
                    pay_type.remove(1);
                    pay_type.remove(wxIndex + 1);

                    // Only codes 1, 4 and 5 get a row, and other codes are dropped. Only the
                    // WeChat row starts selected, so without a 4 the sheet opens with nothing
                    // selected.
                    for (int i = 0; i < pay_type.size(); i++) {
                        Integer integer = pay_type.get(i);
                        switch (integer) {
                            case 1://余额
                                payTypeList.add(new SelectPayBean(false, "余额支付  (可用余额 ¥" + data.getData().getBalance_money() + ")", R.drawable.ye, integer));
                                break;
                            case 4://微信
                                payTypeList.add(new SelectPayBean(true, "微信付款", R.drawable.we_chat_pay, integer));
                                break;
                            case 5://支付宝
                                Log.d("zzzzzzzz", "" + integer);
                                payTypeList.add(new SelectPayBean(false, "支付宝付款", R.drawable.alipay_c, integer));
                                break;

                        }
                    }
                    // Only the first goods item of the first order line decides the label; type 2
                    // gets the label that includes the product price.
                    if (data.getData().getGoodslist().get(0).getGoods().get(0).getType() == 2) {
                        tvOrderQrToYunfei.setText("产品+仓储费+打包费+物流费: ¥ " + data.getData().getYoufei());

                    } else {
                        tvOrderQrToYunfei.setText("运费+仓储费+打包费: ¥ " + data.getData().getYoufei());
                    }
                    if (integral_type != null) {
                        tvOrderQrToYunfei.setVisibility(View.GONE);
                    }

                    tvOrderQrToPrice.setText("合计: ¥ " + data.getData().getAllgoodsprice());

                }
            }


        });
    }

    /**
     * 传国粮宝的支付协议
     */
    private void chuanguelibaoOrder(int payType) {
        tools.logD("====创业礼包接口invite_code:" + invite_code);
        // The team id comes from the "shop" preferences and is 0 when none is stored.
        int shopID = tools.getSpInstance(base, "shop").getInt("shopID", 0);

        HttpParams params = new HttpParams();
        params.put("goodsid", gids, new boolean[0]);
        // For the integral_type flow the total is taken from the first adapter item; otherwise 1
        // is sent. In both cases gids goes as goodsid.
        if (integral_type != null) {  //判断是否是传国粮购买的协议
            params.put("total", mOrderGoodsListAD.getItem(0).getTotal(), new boolean[0]);
        } else {
            params.put("total", 1, new boolean[0]);
        }

        params.put("addressid", addressID, new boolean[0]);
        params.put("paytype", payType, new boolean[0]);
        params.put("teamid", shopID, new boolean[0]);
        // invite_code is sent here even when null, while saveNormalOrder and getGoodsInfo skip an
        // empty one.
        params.put("invite_code", invite_code, new boolean[0]);
        params.put("paytype", payType, new boolean[0]);
        if (integral_type != null) {
            params.put("integral_type", 5, new boolean[0]);
        }
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.SAVE_ORDER);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsOrderSetx.class, new MyBaseMvpView<GsOrderSetx>() {
            @Override
            public void onSuccessShowData(GsOrderSetx data) {
                super.onSuccessShowData(data);
                // The created orders' ids are joined with commas and the trailing comma is
                // removed. Example: ids 12 and 15 give "12,15".
                List<GsOrderSetx.DataBeanX.DataBean> orderList = data.getData().getData();
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < orderList.size(); i++) {
                    sb.append(orderList.get(i).getId() + ",");
                }
                sb.deleteCharAt(sb.toString().length() - 1);
                String orderId = sb.toString();
                tools.logD("==========orderId:" + orderId);
                //生成订单返回的订单id
                intetnOrderId = orderId;
                // The ids are stored before payment starts, so a failed or cancelled payment is
                // retried against the same orders through the sqpay branch of startPayDialog.
                sqpay(orderId, payType);

            }

        });
    }

    /**
     * 产生普通订单
     */
    private void saveNormalOrder(int payType) {
        if (TextUtils.isEmpty(addressID)) {
            tools.showToast(base, "请选择收货地址!");
            return;
        }

        int shopID = tools.getSpInstance(base, "shop").getInt("shopID", 0);

        HttpParams params = new HttpParams();
        // goodsid and cartid are each sent only when present, so an order can come from direct
        // goods, cart rows or both.
        if (!TextUtils.isEmpty(gids)) {
            params.put("goodsid", gids, new boolean[0]);
            tools.logD("==========goodsid:" + gids);
        }

        if (!TextUtils.isEmpty(cartids)) {
            params.put("cartid", cartids, new boolean[0]);
        }

        params.put("addressid", addressID, new boolean[0]);
        params.put("paytype", payType, new boolean[0]);
        params.put("teamid", shopID, new boolean[0]);

        // The carrier is sent only for types 2 and 3, and it is the empty string if the user never
        // tapped or confirmed a carrier.
        if (type == 2 || type == 3) {
            params.put("deliver_name", logistisName, new boolean[0]);
        }


        if (!TextUtils.isEmpty(invite_code)) {
            params.put("invite_code", invite_code, new boolean[0]);
        }

        // Sends the same flag 3 that getGoodsInfo sends for free.
        if (!TextUtils.isEmpty(free)) {
            params.put("flag", 3, new boolean[0]);
        }
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.SAVE_NORMAL_ORDER);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsOrderSetx.class, new MyBaseMvpView<GsOrderSetx>() {
            @Override
            public void onSuccessShowData(GsOrderSetx data) {
                super.onSuccessShowData(data);
                // Ids are joined the same way as in chuanguelibaoOrder: ids 7 and 8 become "7,8".
                List<GsOrderSetx.DataBeanX.DataBean> orderList = data.getData().getData();
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < orderList.size(); i++) {
                    sb.append(orderList.get(i).getId() + ",");
                }

                sb.deleteCharAt(sb.toString().length() - 1);
                String orderId = sb.toString();
                //生成订单返回的订单id
                intetnOrderId = orderId;
                sqpay(orderId, payType);
            }

        });
    }

    /**
     * 支付接口
     */
    private void sqpay(String orderids, int payType) {

        HttpParams params = new HttpParams();
        // orderids may hold several comma-joined ids. The branch below is chosen by the pay_type
        // in the server reply, not by the requested one.
        params.put("orderids", orderids, new boolean[0]);
        params.put("paytype", payType, new boolean[0]);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.SQPAY);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsPayBean.class, new MyBaseMvpView<GsPayBean>() {
            @Override
            public void onSuccessShowData(GsPayBean data) {
                super.onSuccessShowData(data);
                GsPayBean.DataBean payData = data.getData();
                int pay_type = payData.getPay_type();
                // Branches that open an external app or page set isOpenZfbUrl so that onResume
                // takes over on return; a code other than 1, 4, 5, 8 or 10 does nothing.
                switch (pay_type) {
                    case 4://微信支付
                        // The server-signed fields are copied one for one into WxPayData, which
                        // Dialogutils.startWxPay receives.
                        WxPayData mWxPayData = new WxPayData();
                        mWxPayData.setAppid(payData.getAppid());
                        mWxPayData.setNoncestr(payData.getNoncestr());
                        mWxPayData.setPackages(payData.getPackageX());
                        mWxPayData.setPartnerid(payData.getPartnerid());
                        mWxPayData.setTimestamp(payData.getTimestamp());
                        mWxPayData.setSign(payData.getSign());
                        mWxPayData.setPrepayid(payData.getPrepayid());
                        Dialogutils.startWxPay(base, mWxPayData);
                        isOpenZfbUrl = true;
                        break;
                    case 1://余额支付，直接跳转到订单页面
                        // Balance payment opens no external app, so the navigation happens here
                        // directly instead of in onResume, with the same cwtz and cartids rules.
                        if (!TextUtils.isEmpty(cwtz) && TextUtils.equals("CwtzLoginActivity", cwtz)) {
                            updetaUserinfo();
                        } else {
                            if (TextUtils.isEmpty(cartids)) { //不是购物车产生的订单，单独产生的订单，跳转到单独的订单页面

                                IntentTools.startOrderDetailsActivity(base, intetnOrderId);

                            } else {
                                IntentTools.startOrderActivity(base, 0);
                            }
                            finish();
                        }
                        break;
                    case 5://支付宝支付
                        Dialogutils.startZfgPay(base, payData.getAlipay_res());
                        isOpenZfbUrl = true;

                        break;
                    case 8: //华聚支付
                        Dialogutils.startHuijuPay(base, payData);
                        // Before this flow continues, a WxOrderInfo with the order ids and cart
                        // ids is saved under SAVE_WX_ORDER_KEY in SAVE_WX_ORDER_SP_NAME.
                        WxOrderInfo mWxOrderInfo = new WxOrderInfo(true, intetnOrderId, cartids);
                        tools.saveObject(base, Configs.SAVE_WX_ORDER_KEY, Configs.SAVE_WX_ORDER_SP_NAME, mWxOrderInfo);
                        isOpenZfbUrl = true;

                        break;
                    case 10: //华聚支付宝支付
                        tools.logD("==========pay url:" + payData.getUrl());
                        Dialogutils.startHuijuZfbPay(base, payData.getUrl());
                        isOpenZfbUrl = true;
                        break;
                }

            }
        });
    }

    /**
     * 获取默认地址
     */
    private void getDefAddress() {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.GET_DEF_ADDRESS);
        // Uses the no-view request type and sends no parameters, only the token.
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsDefAddress.class, new MyBaseMvpView<GsDefAddress>() {
            @Override
            public void onSuccessShowData(GsDefAddress data) {
                super.onSuccessShowData(data);
                AddressBean address = data.getData().getData();

                // An empty address text counts as having no default address, so the picker prompt
                // is shown instead of the details row.
                if (!TextUtils.isEmpty(address.getAddress())) {
                    setAddressData(address);
                    rlAddressInfo.setVisibility(View.VISIBLE);
                    rlSelcetAddress.setVisibility(View.GONE);
                } else {
                    rlSelcetAddress.setVisibility(View.VISIBLE);
                    rlAddressInfo.setVisibility(View.GONE);
                }
                // For the integral_type flow both rows are hidden whatever the result, and the
                // goods are still refetched.
                if (integral_type != null) {
                    rlAddressInfo.setVisibility(View.GONE);
                    rlSelcetAddress.setVisibility(View.GONE);
                }
                //得到地址后重新获取商品确认信息
                getGoodsInfo();
            }

        });
    }

    /**
     * 填充默认信息
     *
     * @param addressData
     */
    private void setAddressData(AddressBean addressData) {
        // Applies an address from either the default-address load or the picker result. The shown
        // line joins province, city, area and street with no separators, and the new addressID is
        // read by every later goods and order request.
        rlAddressInfo.setVisibility(View.VISIBLE);
        rlSelcetAddress.setVisibility(View.GONE);
        clvOrderDetailsUserName.setText(addressData.getRealname());
        clvOrderDetailsMoblie.setText(addressData.getMobile());
        clvOrderDetailsAddress.setText(addressData.getProvince() + addressData.getCity() + addressData.getArea() + addressData.getAddress());
        addressID = addressData.getId();
        if (integral_type != null) {
            rlAddressInfo.setVisibility(View.GONE);
            rlSelcetAddress.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request 301 is handled. The picked address comes back as
        // the Serializable extra "data", and the goods are refetched so that prices and fees use
        // the new address id.
        if (requestCode == 301) {
            if (resultCode == RESULT_OK) {//收货回调
                AddressBean mAddressBean = (AddressBean) data.getSerializableExtra("data");
                setAddressData(mAddressBean);
                getGoodsInfo();
            }
        }
    }

    /**
     * Receives every EventPayCode posted while the screen is registered, from initData until
     * onDestroy, and runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payCallback(EventPayCode mEventWxCode) {
        // Code 0 is success: both branches call updetaUserinfo, which finishes the screen on
        // success, and UpdataOrderNum(0) is posted at once. Code 1 and the negative codes only
        // show a message and leave the screen open, so paying again reuses intetnOrderId.
        switch (mEventWxCode.getCode()) {
            case 0:
                if (!TextUtils.isEmpty(cwtz) && TextUtils.equals("CwtzLoginActivity", cwtz)) {
                    updetaUserinfo();
                } else {
                    updetaUserinfo();
                }
                //修改订单状态
                EventBus.getDefault().post(new UpdataOrderNum(0));
                break;
            case 1:
                tools.showToast(base, "支付失败!");
                break;
            case -1:
                tools.showToast(base, "微信支付失败，签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等!");
                break;
            case -2:
                tools.showToast(base, "取消支付!");
                break;
            case -3:
                tools.showToast(base, "支付宝授权失败!");
                break;
            case -4:
                tools.showToast(base, "调用微信失败!");
                break;
            case -5:
                tools.showToast(base, "订单异常发起微信支付失败!");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initData.
        EventBus.getDefault().unregister(this);

    }


    /**
     * Fetches the member info, writes it into the stored UserInfo and posts MianShowView(-1).
     * Every success path then finishes the screen; a failure runs only the base failure handling.
     */
    public void updetaUserinfo() {
        // 更新用户信息
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.GET_AGENT_SHOP_INFO);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        HttpParams params = new HttpParams();
        // The ticket goes as a TICKET form field here, while the other requests pass it through
        // setToken.
        params.put("TICKET", getTicket(), new boolean[0]);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsShopInfo.class, new MyBaseMvpView<GsShopInfo>() {
            @Override
            public void onSuccessShowData(GsShopInfo data) {
                super.onSuccessShowData(data);
                UserInfo.InfoBean member_info = data.getData().getData().getMember_info();
                int role = member_info.getRole();
                String roleStr = String.valueOf(role);
                // The stored UserInfo is cast and used directly, so a saved login object must
                // already exist.
                UserInfo userInfo = (UserInfo) tools.readObject(base, Configs.SAVE_LOGIN_KEY, Configs.SAVE_LOGIN_SP_NAME);
                userInfo.setInfo(member_info);
                tools.saveObject(base, Configs.SAVE_LOGIN_KEY, Configs.SAVE_LOGIN_SP_NAME, userInfo);
                EventBus.getDefault().post(new MianShowView(-1));
                // Activated members with role below 9 and status 1 get a message: roles 3, 5 and 7
                // see the purchase message, and any other qualifying role sees the shop-manager
                // one. The info is saved and the event posted a second time on this path. Example:
                // role 4, activated, status 1 gets the manager message.
                if (member_info.getIsactivate() == 1 && (member_info.getRole() < 9 && member_info.getStatus() == 1)) {
                    UserInfo userInfo_cwtz = (UserInfo) tools.readObject(base, Configs.SAVE_LOGIN_KEY, Configs.SAVE_LOGIN_SP_NAME);
                    userInfo_cwtz.setInfo(member_info);
                    tools.saveObject(base, Configs.SAVE_LOGIN_KEY, Configs.SAVE_LOGIN_SP_NAME, userInfo_cwtz);
                    EventBus.getDefault().post(new MianShowView(-1));
                    switch (roleStr) {
                        case "3":
                        case "5":
                        case "7":
                            tools.showToast(base, "购买成功");
                            finish();
                            break;
                        default:
                            tools.showToast(base, "恭喜您已成为店长,店长中心已开放!");
                            finish();
                            break;
                    }

                } else {
                    finish();
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
            }
        });
    }

    /**
     * Opens the pay-type sheet over payTypeList; on confirm, intetnOrderId, cwtz and integral_type
     * decide what runs.
     */
    public void startPayDialog() {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_pay_view)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        SelectPayTypeAD mSelectPayTypeAD = new SelectPayTypeAD(base);
                        mSelectPayTypeAD.setList(payTypeList);
                        ListView clvDialogPaymentType = holder.getView(R.id.clvDialogPaymentType);
                        clvDialogPaymentType.setAdapter(mSelectPayTypeAD);
                        clvDialogPaymentType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Selection is exclusive and stored on the shared beans, so it
                                // persists when the sheet is reopened.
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
                                // The last selected row wins, and -1 means none, which happens
                                // when the server offered no WeChat option and the user tapped
                                // nothing.
                                int startPayType = -1;
                                for (int i = 0; i < payTypeList.size(); i++) {
                                    if (payTypeList.get(i).isSelcet()) {
                                        startPayType = payTypeList.get(i).getPayType();
                                    }
                                }
                                if (startPayType == -1) {
                                    tools.showToast(base, "请选择支付方式!");
                                } else {
                                    if (startPayType == 1) {
                                        // Balance payment asks for confirmation first. The dismiss
                                        // inside closes that confirmation dialog, because its own
                                        // dialog parameter hides the sheet's.
                                        ConfirmDialog.newInstance("余额支付！", "确定余额支付?", new ConfirmDialog.OnqudingCallBack() {
                                            @Override
                                            public void onQueding(BaseDialog dialog) {
                                                // With no order yet and an empty cwtz, a non-null
                                                // integral_type goes to chuanguelibaoOrder and
                                                // anything else to saveNormalOrder; a non-empty cwtz
                                                // always uses chuanguelibaoOrder. Once intetnOrderId
                                                // is set, only sqpay runs, with the newly chosen
                                                // type.
                                                if (TextUtils.isEmpty(intetnOrderId)) {

                                                    if (TextUtils.isEmpty(cwtz)) {
                                                        if (integral_type != null) {//传国粮购买传过来的隐藏字段
                                                            chuanguelibaoOrder(1);
                                                        } else {
                                                            saveNormalOrder(1);
                                                        }
                                                    } else {
                                                        chuanguelibaoOrder(1);
                                                    }
                                                } else {
                                                    sqpay(intetnOrderId, 1);
                                                }
                                                dialog.dismiss();
                                            }

                                        }).show(getSupportFragmentManager());
                                    } else {
                                        // Same routing as the balance branch but with the chosen
                                        // pay type, and the sheet is dismissed as soon as the
                                        // request starts.
                                        if (TextUtils.isEmpty(intetnOrderId)) {

                                            if (TextUtils.isEmpty(cwtz)) {

                                                if (integral_type != null) {//传国粮购买传过来的隐藏字段
                                                    chuanguelibaoOrder(startPayType);
                                                } else {
                                                    saveNormalOrder(startPayType);
                                                }
                                            } else {

                                                chuanguelibaoOrder(startPayType);
                                            }
                                        } else {
                                            sqpay(intetnOrderId, startPayType);
                                        }

                                        dialog.dismiss();
                                    }
                                }

                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

}
