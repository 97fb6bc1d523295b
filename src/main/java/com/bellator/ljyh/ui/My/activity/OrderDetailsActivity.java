/*
 * Shows one order, fetched by the id passed in the launching intent, and lets the user act on it:
 * cancel, pay, confirm receipt, change the delivery address, start a refund or after-sale, view
 * logistics, and share a group-buy invite. getOrderDetails is the hub. Its response fills the
 * status, pintuanStatus, goodsList, userInfoPtList, charenshuNum, wuliuUrl, payTypeList and
 * mShareBean fields that the click handlers read later, and it sets which buttons and panels are
 * visible. Actions post to the server, then either refetch or update views directly, and broadcast
 * UpdateOrder and UpdataOrderNum events on EventBus. Payment results arrive as EventPayCode events
 * between the register call in initData and the unregister call in onDestroy.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.funwin.ljyh.wxapi.EventPayCode;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetJsonBean;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.Dialogutils;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.SelectPayBean;
import com.bellator.ljyh.ui.Home.bean.WxShareInfo;
import com.bellator.ljyh.ui.My.adapter.OrderGoodsInfoAD;
import com.bellator.ljyh.ui.My.adapter.OrderGoodsListAD;
import com.bellator.ljyh.ui.My.adapter.PtUserItemAD;
import com.bellator.ljyh.ui.My.bean.AddressBean;
import com.bellator.ljyh.ui.My.bean.GroupInfos;
import com.bellator.ljyh.ui.My.bean.GsLogisticsData;
import com.bellator.ljyh.ui.My.bean.GsOrderDetails;
import com.bellator.ljyh.ui.My.bean.LogisticsBean;
import com.bellator.ljyh.ui.My.bean.OrderInfo;
import com.bellator.ljyh.ui.My.bean.OrderItem;
import com.bellator.ljyh.ui.My.bean.PtUser;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.My.bean.UpdataOrderNum;
import com.bellator.ljyh.ui.My.bean.UpdateOrder;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.bellator.ljyh.tools.SeverUrl;

/**
 * Screen built on activity_order_details, with views injected by ButterKnife; every network call
 * in this class goes through MyOkgoUtils with a MyBaseMvpView callback.
 */
public class OrderDetailsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.llSelectAddress)
    LinearLayout llSelectAddress;
    @BindView(R.id.clvOrderDetailsUserName)
    TextView clvOrderDetailsUserName;
    @BindView(R.id.clvOrderDetailsMoblie)
    TextView clvOrderDetailsMoblie;
    @BindView(R.id.clvOrderDetailsAddress)
    TextView clvOrderDetailsAddress;
    @BindView(R.id.tvOrderDetailsToPrice)
    TextView tvOrderDetailsToPrice;
    @BindView(R.id.clvOrderDetails)
    CListView clvOrderDetails;
    @BindView(R.id.llOrderDetailsStatusView)
    LinearLayout llOrderDetailsStatusView;
    @BindView(R.id.llWuliu)
    LinearLayout llWuliu;
    @BindView(R.id.viewWuliu)
    View viewWuliu;
    @BindView(R.id.tvOrderSqsh)
    TextView tvOrderSqsh;
    @BindView(R.id.llViewTzyhm)
    LinearLayout llViewTzyhm;
    @BindView(R.id.tvFavorablePrice)
    TextView tvFavorablePrice;
    @BindView(R.id.tvTzyhmCode)
    TextView tvTzyhmCode;
    @BindView(R.id.tvTzyhmTitle)
    TextView tvTzyhmTitle;
    @BindView(R.id.tvOrderConfirmationReceipt)
    TextView tvOrderConfirmationReceipt;
    @BindView(R.id.ivOrderDetailsStatus)
    ImageView ivOrderDetailsStatus;
    @BindView(R.id.llOrderStatusImage)
    LinearLayout llOrderStatusImage;
    @BindView(R.id.tvOrderLockLogistics)
    TextView tvOrderLockLogistics;
    @BindView(R.id.tvPintuanStatus)
    TextView tvPintuanStatus;
    @BindView(R.id.ivPtUser1)
    ImageView ivPtUser1;
    @BindView(R.id.ivPtUser2)
    ImageView ivPtUser2;
    @BindView(R.id.ivPtUser3)
    ImageView ivPtUser3;
    @BindView(R.id.llDaojishi)
    LinearLayout llDaojishi;
    @BindView(R.id.mCountdownViewTime)
    CountdownView mCountdownViewTime;
    @BindView(R.id.llDibuView)
    LinearLayout llDibuView;
    @BindView(R.id.llPtUserView)
    LinearLayout llPtUserView;
    @BindView(R.id.ivSleclAddress)
    ImageView ivSleclAddress;

    @BindView(R.id.tvCancelOrder)
    TextView tvCancelOrder;
    @BindView(R.id.tvOrderPayment)
    TextView tvOrderPayment;
    @BindView(R.id.clvOrderDetailsInfo)
    CListView clvOrderDetailsInfo;
    @BindView(R.id.tvLogisticsName)
    TextView tvLogisticsName;
    @BindView(R.id.tvLogisticsNumber)
    TextView tvLogisticsNumber;

    @BindView(R.id.llWuliuviews)
    LinearLayout llWuliuviews;
    @BindView(R.id.tvWuliuNum)
    TextView tvWuliuNum;
    @BindView(R.id.tvLogisticsInfo)
    TextView tvLogisticsInfo;
    @BindView(R.id.tvOrderDetaislShare)
    TextView tvOrderDetaislShare;

    /**
     * Order status from the last details response. It stays 0 until the first response arrives.
     * Both the address picker and the refund-or-after-sale choice branch on it.
     */
    private int status = 0;
    private String orderId;
    private OrderGoodsListAD mOrderGoodsListAD;
    private OrderGoodsInfoAD mOrderGoodsInfoAD;
    /**
     * Goods of the loaded order. It is null until the first details response, and the refund and
     * after-sale paths pass it on.
     */
    private List<OrderItem> goodsList;
    /**
     * Group status from the last response; 1 hides the invite bar and the shortfall text in the
     * member dialog. It is set only when the order status is 1.
     */
    private int pintuanStatus;
    /**
     * Group members shown as avatars on the page and listed by the member dialog.
     */
    private List<PtUser> userInfoPtList;
    /**
     * Share payload built on a background thread after a group-in-progress response. It stays null
     * until then, so a share tap before it is ready does nothing.
     */
    private ShareBean mShareBean;
    /**
     * Logistics page address taken from the details response; the logistics button opens it in
     * BannderDetailsActivity.
     */
    private String wuliuUrl;

    /**
     * Payment options handed to the pay dialog. They are cleared and rebuilt on each response that
     * carries a non-empty pay_type list; otherwise they keep their previous contents.
     */
    private List<SelectPayBean> payTypeList = new ArrayList<>();
    private boolean isHuiZfbPay=false;
    /**
     * Number of items the group still needs, copied from surplus_people for the member dialog
     * text.
     */
    private int charenshuNum=0;

    /**
     * Presenter bound to this activity as its NullView.
     */
    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_order_details;
    }
    /**
     * Refetches on every resume, so returning from a screen opened here redraws the page from the
     * server's current state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getOrderDetails();
    }

    @Override
    protected void initView() {

    }

    /**
     * Registering here pairs with the unregister in onDestroy. orderId is read before the first
     * getOrderDetails call because every request in this class sends it.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        showTitleBarLayout(true, "订单详情", null);
        mTitleBarLayout.setLefeShow(true, R.drawable.ic_back_heise, null);
        orderId = getIntent().getStringExtra("orderId");
        mOrderGoodsListAD = new OrderGoodsListAD(base);
        clvOrderDetails.setAdapter(mOrderGoodsListAD);
        mOrderGoodsInfoAD = new OrderGoodsInfoAD(base);
        clvOrderDetailsInfo.setAdapter(mOrderGoodsInfoAD);
        getOrderDetails();
    }


    /**
     * One handler serves every clickable view. rlPtUserView is bound by id here even though it has
     * no field.
     */
    @OnClick({
            R.id.tvOrderDetaislShare,
            R.id.tvOrderLockLogistics,
            R.id.llSelectAddress,
            R.id.tvCancelOrder,
            R.id.llWuliu,
            R.id.rlPtUserView,
            R.id.tvOrderSqsh,
            R.id.tvOrderPayment,
            R.id.tvOrderConfirmationReceipt,
    })
    public void onViewClicked(View view) {
        // Each case uses state left by the last getOrderDetails response, so the result depends on
        // whether that response has arrived.
        switch (view.getId()) {
            case R.id.tvOrderDetaislShare:
                // Shares through the ShareTools mini-program path once the thread started in
                // getOrderDetails has filled mShareBean.
                if (mShareBean!=null){
                    ShareTools mShareTools = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);
                    mShareTools.shareWxXiaochengxu();
                }
                break;
            case R.id.tvOrderLockLogistics:
                // Opens the logistics page in the generic detail screen using wuliuUrl. Before the
                // first response, the url extra is null.
                Intent intent = new Intent(base, BannderDetailsActivity.class);
                intent.putExtra("title", "物流详情");
                intent.putExtra("url", wuliuUrl);
                startActivity(intent);


                break;
            case R.id.llSelectAddress:
                // Address changes are allowed only while status is 2. Request code 301 is the
                // value onActivityResult checks to pick up the chosen address.
                if (this.status == 2) {
                    IntentTools.startMyAddressActivity(base, Configs.INTENT_ORDER_DETAILS_FOR_ADDRESS, 301);
                }
                break;
            case R.id.llWuliu:
                // The logistics row opens LookLogisticsActivity with the order id under the id
                // extra.
                Intent intents = new Intent(base, LookLogisticsActivity.class);
                intents.putExtra("id", orderId);
                startActivity(intents);

                break;
            case R.id.rlPtUserView:
                // Bottom sheet that lists the group members from userInfoPtList. While the group
                // has not succeeded, it also shows how many items are still missing; for example,
                // charenshuNum 2 puts 2 into that text.
                CommonDialog.newInstance()
                        .setLayoutId(R.layout.dialog_pt_user_list)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                                ListView lvPtUser = holder.getView(R.id.lvPtUser);
                                TextView tvPtChajige = holder.getView(R.id.tvPtChajige);
                                PtUserItemAD mPtUserItemAD = new PtUserItemAD(base);
                                lvPtUser.setAdapter(mPtUserItemAD);
                                mPtUserItemAD.setList(userInfoPtList);
                                if (pintuanStatus ==1){
                                    tvPtChajige.setVisibility(View.GONE);
                                }else {
                                    tvPtChajige.setText("差"+charenshuNum+"件成团，邀请好友拼单");
                                }
                            }
                        }).setShowBottom(true)
                        .show(getSupportFragmentManager());

                break;
            case R.id.tvCancelOrder:
                // Asks for confirmation, then cancelOrder(0) calls the cancel endpoint. The dialog
                // is dismissed once the request is started, not when it returns.
                ConfirmDialog.newInstance("取消提示", "确定取消当前订单吗?", new ConfirmDialog.OnqudingCallBack() {
                    @Override
                    public void onQueding(BaseDialog dialog) {
                        cancelOrder(0);
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager());

                break;
            case R.id.tvOrderSqsh:

                // Status 4 leads to the after-sale application; any other status goes to the
                // refund screen with the goods encoded as id_total pairs. This screen closes in
                // both cases.
                if (status == 4) {
                    IntentTools.startApplyaftersaleActivity(base, orderId, goodsList, status);
                } else {
                    startMyRefundActivity(goodsList, orderId);
                }
                finish();

                break;

            case R.id.tvOrderPayment:
                // Opens the pay dialog with the options built from pay_type. The outcome is
                // handled in payCallback, which reacts to EventPayCode events.
                Dialogutils.startPayDialog(base,getSupportFragmentManager(),orderId,getTicket(),payTypeList,1);
                isHuiZfbPay=true;
                break;
            case R.id.tvOrderConfirmationReceipt:
                // Confirming receipt reuses cancelOrder with type 1. That selects the finish
                // endpoint and keeps this screen open, so the refetch can show the new status.
                ConfirmDialog.newInstance("确认收货提示", "我已收到货,并已验收无误!", new ConfirmDialog.OnqudingCallBack() {
                    @Override
                    public void onQueding(BaseDialog dialog) {
                        cancelOrder(1);
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    /**
     * Builds the ogids extra as comma-separated id_total pairs; for example, items with id 12 and
     * total 2 and id 15 and total 1 give 12_2,15_1. It expects a non-empty list, since the
     * trailing comma is removed from the end.
     */
    private void startMyRefundActivity(List<OrderItem> goodsList, String orderId) {
        StringBuffer sb=new StringBuffer();
        for (int i = 0; i <goodsList.size(); i++) {
            String ids = goodsList.get(i).getId() + "_" + goodsList.get(i).getTotal();
            sb =sb.append(ids+",");
        }
        // Drops the comma appended after the last pair.
        sb.deleteCharAt(sb.toString().length()-1);
        tools.logD("=========ogids:"+sb.toString());

        Intent intent=new Intent(base,MyRefundActivity.class);
        intent.putExtra("type",3);
        intent.putExtra("orderId",orderId);
        intent.putExtra("ogids",sb.toString());
        startActivity(intent);
    }

    /**
     * Both types send only the order id and the ticket; the type decides the endpoint and what
     * happens after success.
     */
    public void cancelOrder(int type) {
        // Only 0 picks the cancel endpoint; 1 and any other value pick the finish endpoint.
        String url = type == 0 ? SeverUrl.CANCEL_ORDER : SeverUrl.FINISH_ORDER;
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(url);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        HttpParams params = new HttpParams();
        params.put("id", orderId);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean data) {
                super.onSuccessShowData(data);
                // Other screens listening for UpdateOrder and UpdataOrderNum are told the order
                // changed; both events are posted on success for either type.
                EventBus.getDefault().post(new UpdateOrder(0));


                if (type == 0) {
                    tools.showToast(base, "订单取消成功!");
                    // A cancelled order closes this screen, and the getOrderDetails call below
                    // still runs after finish is requested.
                    finish();
                } else {
                    tools.showToast(base, "确认收货成功!");
                }
                // After receipt is confirmed, this refetch redraws the page for the new status.
                getOrderDetails();
                EventBus.getDefault().post(new UpdataOrderNum(0));
            }
        });
    }

    /**
     * Loads the order and rebuilds the page from the response. It runs from initData and on every
     * resume, so it clears both adapters first and clears payTypeList before refilling it.
     */
    public void getOrderDetails() {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.GET_ORDER_DETAIL);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NETWORKLAYOUT);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setToken(getTicket());
        HttpParams params = new HttpParams();
        params.put("id", orderId);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsOrderDetails.class, new MyBaseMvpView<GsOrderDetails>() {
            @Override
            public void onSuccessShowData(GsOrderDetails data) {
                super.onSuccessShowData(data);
                mOrderGoodsListAD.clear();
                mOrderGoodsInfoAD.clear();
                // Stored in the field because onViewClicked branches on it later. Status 2 also
                // shows the arrow on the address row, since that is the one status in which
                // tapping the row opens the picker.
                status = data.getData().getDetail().getStatus();
                if (status == 2) {
                    ivSleclAddress.setVisibility(View.VISIBLE);
                }

                // is_invite 5 hides the address row whatever the status.
                if (data.getData().getDetail().getIs_invite() == 5) {
                    llSelectAddress.setVisibility(View.GONE);
                }

                wuliuUrl = data.getData().getDetail().getWuliuUrl();
                // Group data is read only for status 1; group_info, its groupdata and its
                // groupInfo are expected to be present in that case.
                if (status == 1) {
                    GroupInfos group_info = data.getData().getGroup_info();
                    GroupInfos.GroupdataBean groupdata = group_info.getGroupdata();
                    GroupInfos.GroupdataBean.GroupInfoBean groupInfo = groupdata.getGroupInfo();
                    userInfoPtList = groupdata.getUserInfo();
                    // At most three avatars are shown, one per slot for indexes 0, 1 and 2. Later
                    // members appear only in the member dialog.
                    if (userInfoPtList != null && userInfoPtList.size() > 0) {
                        for (int i = 0; i < userInfoPtList.size(); i++) {
                            if (i == 0) {
                                ivPtUser1.setVisibility(View.VISIBLE);
                                loaUserImage(userInfoPtList.get(i).getAvatar(), ivPtUser1);
                            } else if (i == 1) {
                                ivPtUser2.setVisibility(View.VISIBLE);
                                loaUserImage(userInfoPtList.get(i).getAvatar(), ivPtUser2);
                            } else if (i == 2) {
                                ivPtUser3.setVisibility(View.VISIBLE);
                                loaUserImage(userInfoPtList.get(i).getAvatar(), ivPtUser3);
                            }
                        }
                    }
                    pintuanStatus = groupInfo.getStatus();
                    // pintuanStatus 1 marks the group as complete and hides the invite bar. Any
                    // other value counts as in progress and shows the countdown and the invite
                    // text.
                    if (pintuanStatus == 1) {
                        tvPintuanStatus.setText("拼团成功");
                        tvPintuanStatus.setTextColor(Color.parseColor("#333333"));
                        llDibuView.setVisibility(View.GONE);
                    } else {
                        tvPintuanStatus.setText("拼团进行中");
                        tvPintuanStatus.setTextColor(Color.parseColor("#D0021B"));
                        llDaojishi.setVisibility(View.VISIBLE);
                            // end_time is in seconds and is scaled to milliseconds to compare with
                            // the clock. For example, an end 90 seconds away gives shengyuTim of
                            // about 90000 and starts the countdown; an end already passed leaves
                            // the countdown unstarted.
                            long maketime = groupInfo.getEnd_time() * 1000L;
                            long thisTime = System.currentTimeMillis();
                            long shengyuTim = maketime - thisTime;
                            if (shengyuTim > 0) {
                                mCountdownViewTime.start(shengyuTim);
                            }

                            charenshuNum = groupInfo.getSurplus_people();
                            // The share button shows the shortfall; for example, surplus_people 2
                            // puts 2 into the prompt.
                            tvOrderDetaislShare.setText("差"+groupInfo.getSurplus_people()+"件成团，邀请好友拼单");

                        // The thumbnail is loaded on a new thread rather than the main thread, and
                        // mShareBean is assigned there. The same bitmap serves as both the normal
                        // and the mini-program image.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                WxShareInfo shareInfo = data.getData().getShareInfo();
                                Bitmap bitmapS = ImgHelper.GetLocalOrNetBitmap(shareInfo.getThumb());
                                mShareBean = new ShareBean();
                                mShareBean.setContent(shareInfo.getDesc());
                                mShareBean.setTitle(shareInfo.getTitle());
                                mShareBean.setUrl(shareInfo.getWebpageUrl());
                                mShareBean.setImageBitmap(bitmapS);
                                mShareBean.setXcxImageBitmap(bitmapS);
                                mShareBean.setPath(shareInfo.getPath());
                                mShareBean.setUserName(shareInfo.getGh_id());
                                mShareBean.setMiniprogramType(shareInfo.getMiniprogramType());
                                mShareBean.setWebpageUrl(shareInfo.getWebpageUrl());

                            }
                        }).start();

                    }
                }


                // Everything from here on is filled for every status, not only for group orders.
                GsOrderDetails.DataBean.DetailBean detail = data.getData().getDetail();
                clvOrderDetailsUserName.setText("收货人 : " + detail.getRealname());
                clvOrderDetailsMoblie.setText(detail.getMobile());
                clvOrderDetailsAddress.setText("收货地址:" + detail.getProvince() + detail.getCity() + detail.getArea() + detail.getAddress());
                mOrderGoodsListAD.setList(detail.getGoods());
                goodsList = detail.getGoods();

                // The listener looks up the tapped row in this response's goods list, so positions
                // match the adapter filled from the same list just above.
                clvOrderDetails.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        List<OrderItem> goods = detail.getGoods();
                        String goods_id = goods.get(position).getGoods_id();
                        int type = goods.get(position).getType();
                        IntentTools.startGoodsDetailsActivity(base, type, goods_id);
                    }
                });
                // is_invite 3 shows the discount amount and invite code here, and also adds a
                // discount line to the price breakdown further down.
                if (detail.getIs_invite() == 3) {
                    tvFavorablePrice.setText("- ¥ " + detail.getFavorablePrice());
                    tvTzyhmCode.setText(detail.getInvite_code());
                    llViewTzyhm.setVisibility(View.VISIBLE);
                } else {
                    llViewTzyhm.setVisibility(View.GONE);
                }


                // Information rows are appended in display order; the adapter was cleared above,
                // so refetches do not duplicate them.
                mOrderGoodsInfoAD.addItem(new OrderInfo("订单编号:", detail.getOrder_sn(), 1));
                mOrderGoodsInfoAD.addItem(new OrderInfo("下单时间:", detail.getAddtime(), 2));
                mOrderGoodsInfoAD.addItem(new OrderInfo("商品总价:", "¥ " + detail.getNum_money(), 2));
                mOrderGoodsInfoAD.addItem(new OrderInfo("商品运费:", "¥ " + detail.getYunfei(), 2));
                if (detail.getIs_invite() == 3) {
                    mOrderGoodsInfoAD.addItem(new OrderInfo("商品优惠:", "¥ " + detail.getFavorablePrice(), 2));
                }
                // The total shown is pay_price from the server, not a sum computed here.
                tvOrderDetailsToPrice.setText("合计: ¥ " + detail.getPay_price());
                // Statuses with no case here, such as 3, leave the bottom bar and the buttons as
                // the layout or earlier responses set them.
                switch (detail.getStatus()) {
                    case 0:
                        // Status 0 makes both the cancel and the pay buttons visible; cases 1 and
                        // 2 hide them.
                        llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                        tvCancelOrder.setVisibility(View.VISIBLE);
                        tvOrderPayment.setVisibility(View.VISIBLE);
                        ivOrderDetailsStatus.setImageResource(R.drawable.fx_dai_fu_kuan_bg);
                        break;
                    case 1:
                        // The invite bar stays hidden once the group has succeeded; a paid order
                        // offers no cancel or payment.
                        llDibuView.setVisibility(pintuanStatus == 1 ? View.GONE : View.VISIBLE);
                        llPtUserView.setVisibility(View.VISIBLE);
                        tvCancelOrder.setVisibility(View.GONE);
                        tvOrderPayment.setVisibility(View.GONE);
                        ivOrderDetailsStatus.setImageResource(R.drawable.fx_dai_fen_xiang_bg);
                        break;
                    case 2:
                        // In status 2 the bottom bar is shown only for orders with is_invite 0.
                        if (detail.getIs_invite() == 0) {
                            llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                        }
                        ivOrderDetailsStatus.setImageResource(R.drawable.fx_dai_fa_huo_bg);
                        tvCancelOrder.setVisibility(View.GONE);
                        tvOrderPayment.setVisibility(View.GONE);
                        break;
                    case 4:
                        ivOrderDetailsStatus.setImageResource(R.drawable.fx_dai_shou_huo_bg);
                        // Status 4 shows the logistics button, the tracking number and the
                        // confirm-receipt button. The wuliu object is expected in the response for
                        // this status.
                        tvOrderLockLogistics.setVisibility(View.VISIBLE);
                        llWuliuviews.setVisibility(View.VISIBLE);
                        llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                        tvOrderConfirmationReceipt.setVisibility(View.VISIBLE);
                        tvOrderLockLogistics.setVisibility(View.VISIBLE);
                        tvWuliuNum.setText(data.getData().getWuliu().getDeliver_number());

                        if (detail.getIs_invite() == 0) {
                        }
                        if (data.getData().getDetail().getIs_invite() == 5) {
                        }

                        // is_invite 2 returns from the whole callback, so the payment options
                        // below are not rebuilt for this response.
                        if (detail.getIs_invite() == 2) {
                            return;
                        }
                        break;
                    case 5:
                        llOrderDetailsStatusView.setVisibility(View.GONE);
                        ivOrderDetailsStatus.setImageResource(R.drawable.fx_yi_wang_cheng_bg);

                        if (data.getData().getDetail().getIs_invite() == 5) {
                        }
                        break;
                    case 6:
                        // Statuses 6, 7 and 8 hide both the status image and the bottom bar.
                        llOrderStatusImage.setVisibility(View.GONE);
                        llOrderDetailsStatusView.setVisibility(View.GONE);
                        break;
                    case 7:
                        llOrderStatusImage.setVisibility(View.GONE);
                        llOrderDetailsStatusView.setVisibility(View.GONE);
                        break;
                    case 8:
                        llOrderStatusImage.setVisibility(View.GONE);
                        llOrderDetailsStatusView.setVisibility(View.GONE);
                        break;
                }


                // Builds the payment options. The server list is reversed, then code 4 is moved to
                // the front by swapping it with the first element.
                List<Integer> pay_type = data.getData().getPay_type();
                if (pay_type!=null&&pay_type.size()>0){
                    payTypeList.clear();

                    // Reverses the list held by the response bean itself.
                    Collections.reverse(pay_type);

                    // If 4 is absent, replaceNum stays 0 and the swap below leaves the list as it
                    // is. If 4 appears more than once, the last index wins.
                    int replaceNum = 0;
                    for (int j = 0; j < pay_type.size(); j++) {
                        if (pay_type.get(j)==4){
                            replaceNum=j;
                        }
                    }

                    // Swaps index 0 with replaceNum through inserts and removals; for example,
                    // [5,4,1] with replaceNum 1 becomes [4,5,4,1], then [4,5,5,4,1], then
                    // [4,5,4,1], and finally [4,5,1]. With replaceNum 0 the four steps cancel out.
                    pay_type.add(0,pay_type.get(replaceNum));
                    pay_type.add(replaceNum+1,pay_type.get(1));
                    pay_type.remove(1);
                    pay_type.remove(replaceNum+1);
                    for (int i = 0; i < pay_type.size(); i++) {

                        Integer integer = pay_type.get(i);
                        // Only codes 4, 5 and 1 become options, and other codes are skipped. The
                        // code-4 entry is created preselected, so whenever 4 is present the first
                        // option is the selected one.
                        switch (integer){
                            case 4:
                                payTypeList.add(new SelectPayBean(true,"微信付款",R.drawable.we_chat_pay,integer));
                                break;
                            case 5:
                                payTypeList.add(new SelectPayBean(false,"支付宝付款",R.drawable.alipay_c,integer));
                                break;
                            case 1:
                                // The balance option shows the available balance from the same
                                // response.
                                payTypeList.add(new SelectPayBean(false,"余额支付  (可用余额 ¥"+data.getData().getBalance_money()+")",R.drawable.ye,integer));
                                break;
                        }
                    }
                }
            }


        });
    }

    /**
     * Loads an avatar cropped to a circle, passing the default head portrait drawable to
     * GlideBean.
     */
    private void loaUserImage(String url, ImageView iv) {
        GlideBean mGlideBean = new GlideBean(url, iv, R.drawable.my_page_head_portrait_img);
        mGlideBean.setTransformation(new GlideCircleTransform());
        tools.loadUrlImage(base, mGlideBean);
    }

    /**
     * 获取物流
     */
    public void getLogisticsData() {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_LOGISTICS_DATA);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NETWORKLAYOUT);
        mHttpBean.setFailnetworkd(failnetworkd);
        HttpParams params = new HttpParams();
        params.put("oid", orderId);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsLogisticsData.class, new MyBaseMvpView<GsLogisticsData>() {
            @Override
            public void onSuccessShowData(GsLogisticsData data) {
                super.onSuccessShowData(data);
                GsLogisticsData.DataBean.DeliverBean deliver = data.getData().getDeliver();
                List<LogisticsBean> list = deliver.getList();
                tvLogisticsName.setText(data.getData().getDeliver_name());
                tvLogisticsNumber.setText(data.getData().getDeliver_sn());
                if (list != null && list.size() > 0) {
                    llWuliu.setVisibility(View.VISIBLE);
                    viewWuliu.setVisibility(View.VISIBLE);
                    tvLogisticsInfo.setText("物流信息:" + list.get(0).getStatus() + "   " + list.get(0).getTime());
                    // The first entry is flagged with setOneData(true), and its status and time
                    // fill the summary line.
                    list.get(0).setOneData(true);
                }
            }
        });
    }

    /**
     * EventBus delivers this on the main thread. Code 0 refreshes the page and notifies order
     * lists, every other listed code only shows a message, and unlisted codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payCallback(EventPayCode mEventWxCode) {
        switch (mEventWxCode.getCode()) {
            case 0:
                //支付成功
                tools.showToast(base, "支付成功!");
                getOrderDetails();
                EventBus.getDefault().post(new UpdateOrder(0));
                break;
            case -1:
                //支付失败，可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等
                tools.showToast(base, "微信支付失败，签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等!");
                break;
            case -2:
                //用户取消
                tools.showToast(base, "取消支付!");
                break;
            case -3:
                //支付宝授权失败
                tools.showToast(base, "支付宝授权失败!");
                break;
            case -4:
                //调用微信失败
                tools.showToast(base, "调用微信失败!");
                break;
            case -5:
                //订单异常
                tools.showToast(base, "订单异常发起微信支付失败!");
                break;
            case 1:
                tools.showToast(base, "支付失败!");
                break;
            default:
                break;
        }

    }

    /**
     * Unregisters from EventBus and stops the countdown started for an in-progress group.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mCountdownViewTime != null) {
            mCountdownViewTime.stop();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 301 matches the request code used when opening the address picker; the picked
        // AddressBean arrives serialized under the data extra.
        if (requestCode == 301 && resultCode == RESULT_OK) {

            AddressBean mAddressBean = (AddressBean) data.getSerializableExtra("data");
            updataAddress(mAddressBean);
        }


    }

    /**
     * Sends the chosen address for this order and, on success, writes the same values into the
     * address views instead of refetching the order.
     */
    public void updataAddress(AddressBean mAddressBean) {
        tools.logD("=======mAddressBean:" + mAddressBean.getAddress());
        tools.logD("=======mAddressBean:" + mAddressBean.getCity());
        tools.logD("=======mAddressBean:" + mAddressBean.getMobile());
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        // Posts the order id together with every address field, so the server receives the
        // complete new address rather than only the address id.
        mHttpBean.setHttpurl(SeverUrl.EDIT_ORDER_ADDRESS);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        params.put("address_id", mAddressBean.getId());
        params.put("realname", mAddressBean.getRealname());
        params.put("mobile", mAddressBean.getMobile());
        params.put("province", mAddressBean.getProvince());
        params.put("city", mAddressBean.getCity());
        params.put("area", mAddressBean.getArea());
        params.put("address", mAddressBean.getAddress());
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean data) {
                super.onSuccessShowData(data);
                clvOrderDetailsUserName.setText("收货人 : " + mAddressBean.getRealname());
                clvOrderDetailsMoblie.setText(mAddressBean.getMobile());
                clvOrderDetailsAddress.setText("收货地址:" + mAddressBean.getProvince() + mAddressBean.getCity() + mAddressBean.getArea() + mAddressBean.getAddress());
                tools.showToast(base, "修改收货地址成功!");
            }
        });
    }
}
