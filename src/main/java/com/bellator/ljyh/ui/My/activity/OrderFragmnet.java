/*
 * Shows one tab of the user's order list: it loads pages of orders by a server status code and
 * acts on single orders through adapter callbacks. initData reads the tab index and maps it to the
 * status code, sets up the adapter and pull-to-refresh, and registers on EventBus; initView then
 * wires the per-order actions (cancel, pay, confirm receipt, logistics, after-sale, share).
 * getOrderList fills the list and rebuilds the payment choices that the pay dialog reads. Payment
 * results and order-change events arrive over EventBus and trigger a refresh, and the isUpdataData
 * flag makes a resumed tab reload.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ListView;

import butterknife.BindView;

import com.funwin.ljyh.wxapi.EventPayCode;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetJsonBean;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.Dialogutils;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.SelectPayBean;
import com.bellator.ljyh.ui.Home.bean.WxShareInfo;
import com.bellator.ljyh.ui.My.OnOrderStatusCallBack;
import com.bellator.ljyh.ui.My.adapter.OrderListAD;
import com.bellator.ljyh.ui.My.bean.GsOrderList;
import com.bellator.ljyh.ui.My.bean.OrderItem;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.My.bean.UpdataOrderNum;
import com.bellator.ljyh.ui.My.bean.UpdateOrder;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.bellator.ljyh.tools.SeverUrl;

public class OrderFragmnet extends BaseUiFragment<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.includeListview)
    ListView includeListview;
    @BindView(R.id.includeRefreshLayout)
    SmartRefreshLayout includeRefreshLayout;

    /**
     * Tab index taken from the "type" argument, 0 when no arguments are given; updateOrder also
     * compares it with the type of UpdateOrder events.
     */
    private int type;

    /**
     * Status code sent as "status" in getOrderList, derived from type in initData.
     */
    private int getStatus = 0;
    /**
     * One-based page number: reset to 1 on refresh, raised by one on load-more, and lowered again
     * when a load-more request fails.
     */
    private int page = 1;

    /**
     * Payment choices handed to the pay dialog; rebuilt from the last successful response that
     * carried pay types, and kept as before when a response has none.
     */
    private List<SelectPayBean> payTypeList = new ArrayList<>();

    private OrderListAD mOrderListAD;


    /**
     * Set once a list request finishes (success or failure) or a payment is started, and cleared
     * when a request begins; while set, onResumeLazy reloads the list.
     */
    private boolean isUpdataData = false;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        if (isUpdataData) {
            // Cleared before refreshing so that only the next finished request sets it again.
            isUpdataData = false;
            includeRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.in_refresh_list_view;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
        }
        tools.logD("==========type:" + type);

        //注册EventBus
        EventBus.getDefault().register(this);

        tools.initRefreshLayout(includeRefreshLayout, true, false);

        // Tab index to server status: 0→200, 1→0, 2→1, 3→2, 4→4, 5→5; any other index keeps the
        // default 0 and so requests the same status as tab 1.
        switch (type) {
            case 0:
                getStatus = 200;
                break;
            case 1:
                getStatus = 0;
                break;
            case 2:
                getStatus = 1;
                break;
            case 3:
                getStatus = 2;
                break;
            case 4:
                getStatus = 4;
                break;
            case 5:
                getStatus = 5;
                break;
            default:
                break;
        }

        //实例化并设置适配器
        mOrderListAD = new OrderListAD(getActivity());
        includeListview.setAdapter(mOrderListAD);

        includeRefreshLayout.autoRefresh();


        // Both directions call getOrderList and differ only in how page is set beforehand, so page
        // must be updated before the request is built.
        includeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                getOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getOrderList();
            }
        });
    }

    @Override
    protected void initView() {
        //订单进行下一步操作 回调
        mOrderListAD.setOnOrderStatusCallBack(new OnOrderStatusCallBack() {
            @Override
            public void OnCancelOrder(int position) {
                ConfirmDialog.newInstance("取消提示", "确定取消当前订单吗?", new ConfirmDialog.OnqudingCallBack() {
                    @Override
                    public void onQueding(BaseDialog dialog) {
                        // The id is read when the user confirms, not when the dialog opens.
                        String id = mOrderListAD.getItem(position).getId();

                        // Action 0 selects the cancel endpoint in cancelOrder, which then removes
                        // this row locally.
                        cancelOrder(0, id, position);

                        dialog.dismiss();
                    }
                }).show(getChildFragmentManager());
            }

            @Override
            public void OnPaymentOrder(int position) {

                String id = mOrderListAD.getItem(position).getId();

                //调起支付
                Dialogutils.startPayDialog(base, getChildFragmentManager(), id, getTicket(), payTypeList, 0);
                // Marks the list stale so the tab reloads when it resumes after the payment
                // screens.
                isUpdataData = true;
            }

            @Override
            public void OnConfirmationReceiptOrder(int position) {
                ConfirmDialog.newInstance("确认收货提示", "我已收到货,并已验收无误!", new ConfirmDialog.OnqudingCallBack() {
                    @Override
                    public void onQueding(BaseDialog dialog) {

                        String id = mOrderListAD.getItem(position).getId();

                        // Action 1 selects the finish endpoint; on success cancelOrder reloads the
                        // whole list instead of removing the row.
                        cancelOrder(1, id, position);

                        dialog.dismiss();
                    }
                }).show(getChildFragmentManager());

            }

            @Override
            public void OnLockLogisticsOrder(int position) {
                GsOrderList.DataBean.OrderListBean item = mOrderListAD.getItem(position);
                item.getId();


                Intent intent = new Intent(base, BannderDetailsActivity.class);
                intent.putExtra("title", "物流详情");
                // The tracking page is opened with the order's logistics URL and a fixed title.
                intent.putExtra("url", item.getWuliuUrl());
                startActivity(intent);
            }

            @Override
            public void OnShenqingshouhou(int position) {
                List<OrderItem> goodsList = mOrderListAD.getList().get(position).getGoods();//售后订单实体
                String id = mOrderListAD.getList().get(position).getId();//订单id


                //获取订单的状态
                int status = mOrderListAD.getList().get(position).getStatus();

                // Orders with status 4 go to the after-sale application screen along with their
                // goods and status; every other status goes to the refund screen through
                // startMyRefundActivity.
                if (status == 4) {
                    IntentTools.startApplyaftersaleActivity(base, id, goodsList, status);
                } else {
                    startMyRefundActivity(goodsList, id);
                }


            }

            @Override
            public void OnFenXiang(WxShareInfo data) {

                tools.showProgress(getActivity());

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Loaded on this worker thread because the thumbnail may be fetched over
                        // the network; the same bitmap serves as both the share image and the
                        // mini-program image.
                        Bitmap bitmapS = ImgHelper.GetLocalOrNetBitmap(data.getThumb());


                        ShareBean mShareBean = new ShareBean();
                        mShareBean.setContent(data.getDesc());
                        mShareBean.setTitle(data.getTitle());
                        mShareBean.setUrl(data.getWebpageUrl());
                        mShareBean.setImageBitmap(bitmapS);

                        mShareBean.setXcxImageBitmap(bitmapS);
                        mShareBean.setPath(data.getPath());
                        mShareBean.setUserName(data.getGh_id());
                        mShareBean.setMiniprogramType(data.getMiniprogramType());

                        //添加默认分享给微信接口的网页地址
                        mShareBean.setWebpageUrl(data.getWebpageUrl());

                        // The spinner and the share belong to the main thread; a page left while
                        // the thumbnail loaded shares nothing.
                        base.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.hideProgress();
                                if (isAdded()) {
                                    ShareTools mShareTools = new ShareTools(base, mShareBean, getChildFragmentManager(), tools);
                                    mShareTools.shareWxXiaochengxu();
                                }
                            }
                        });
                    }
                }).start();

            }
        });
    }

    /**
     * Builds the "ogids" extra as comma-separated id_total pairs, e.g. goods with id 7 and total 2
     * plus id 9 and total 1 give "7_2,9_1", then opens MyRefundActivity with type 3 and the order
     * id.
     */
    private void startMyRefundActivity(List<OrderItem> goodsList, String orderId) {

        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < goodsList.size(); i++) {
            String ids = goodsList.get(i).getId() + "_" + goodsList.get(i).getTotal();

            sb.append(ids + ",");

        }

        // Drops the comma appended after the last pair.
        sb.deleteCharAt(sb.toString().length() - 1);

        tools.logD("=========ogids:" + sb.toString());
        Intent intent = new Intent(base, MyRefundActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("orderId", orderId);
        intent.putExtra("ogids", sb.toString());
        startActivity(intent);
    }


    /**
     * 获取订单列表数据
     */
    public void getOrderList() {
        // Cleared at the start so a resume during the request does not start a second one; both
        // callbacks set it again.
        isUpdataData = false;

        HttpParams params = new HttpParams();
        // Asks for ten orders of the current page with this tab's status, authenticated with the
        // ticket.
        params.put("page", page);
        params.put("pageize", 10);
        params.put("status", getStatus);


        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.GET_ORDER_LIST);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());//获取TICKET
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, GsOrderList.class, new MyBaseMvpView<GsOrderList>() {
            @Override
            public void onSuccessShowData(GsOrderList data) {
                super.onSuccessShowData(data);

                isUpdataData = true;
                List<GsOrderList.DataBean.OrderListBean> order_list = data.getData().getOrder_list();

                tools.initLoadRefreshData(page, order_list, mOrderListAD, includeRefreshLayout, includeFailnetworkd);

                List<Integer> pay_type = data.getData().getPay_type();

                if (pay_type != null && pay_type.size() > 0) {

                    // Rebuilt only when the response lists pay types, so an empty or missing list
                    // keeps the previous choices.
                    payTypeList.clear();
                    //列表倒序
                    Collections.reverse(pay_type);

                    int replaceNum = 0;

                    // Finds the last index holding 4, the WeChat Pay code; if there is none,
                    // replaceNum stays 0 and the four steps below leave the list unchanged.
                    for (int j = 0; j < pay_type.size(); j++) {
                        if (pay_type.get(j) == 4) {//微信支付
                            replaceNum = j;
                        }
                    }
                    // With the next three lines this swaps positions 0 and replaceNum: reversed
                    // [5,4,1] with replaceNum 1 becomes [4,5,4,1], then [4,5,5,4,1], then
                    // [4,5,4,1], then [4,5,1]; get(1) on the next line still reads the old first
                    // element, now shifted to index 1.
                    pay_type.add(0, pay_type.get(replaceNum));//将微信加载到第一个
                    pay_type.add(replaceNum + 1, pay_type.get(1));

                    // The arguments are ints, so both calls remove by index, not by value.
                    pay_type.remove(1);//删除原来位置的数据
                    pay_type.remove(replaceNum + 1);//删除原来位置的数据


                    for (int i = 0; i < pay_type.size(); i++) {
                        Integer integer = pay_type.get(i);

                        // Codes 5, 4 and 1 become Alipay, WeChat Pay and balance entries; WeChat
                        // Pay is created preselected, the balance label carries the current
                        // balance, and other codes are dropped.
                        switch (integer) {
                            case 5:
                                payTypeList.add(new SelectPayBean(false, "支付宝付款", R.drawable.alipay_c, integer));
                                break;
                            case 4:
                                payTypeList.add(new SelectPayBean(true, "微信付款", R.drawable.we_chat_pay, integer));
                                break;
                            case 1:
                                payTypeList.add(new SelectPayBean(false, "余额付款  (可用余额 ¥" + data.getData().getBalance_money() + ")", R.drawable.ye, integer));
                                break;
                            default:
                                break;
                        }
                    }

                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Both loaders are finished so that neither a refresh nor a load-more spinner
                // keeps running after an error, and a failed load-more gives its page back.
                includeRefreshLayout.finishRefresh();
                includeRefreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }

                // Set so that the next resume retries the list.
                isUpdataData = true;
            }
        });
    }

    /**
     * 取消订单
     */
    public void cancelOrder(int type, String id, int item) {


        //根据type选接口
        String url = type == 0 ? SeverUrl.CANCEL_ORDER : SeverUrl.FINISH_ORDER;


        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(url);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        HttpParams params = new HttpParams();
        params.put("id", id);
        mHttpBean.setHttpParams(params);

        mHttpBean.setToken(getTicket());//获取TICKET
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean data) {
                super.onSuccessShowData(data);


                if (type == 0) {
                    // item is the row position captured when the dialog was shown.
                    mOrderListAD.removeItem(item);
                    tools.showToast(base, "订单取消成功!");
                } else {
                    includeRefreshLayout.autoRefresh();
                    tools.showToast(base, "确认收货成功!");
                }


                // Posted after either action succeeds; this fragment does not subscribe to
                // UpdataOrderNum, so only other subscribers receive it.
                EventBus.getDefault().post(new UpdataOrderNum(0));

            }
        });
    }


    /**
     * 支付完成后回调接口
     *
     * @param mEventWxCode 回调参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payCallback(EventPayCode mEventWxCode) {
        // Code 0 is the only case that reloads the list; the other listed codes just show a
        // message, and unknown codes are ignored.
        int code = mEventWxCode.getCode();
        switch (code) {
            case 0:
                includeRefreshLayout.autoRefresh();

                tools.showToast(base, "支付成功!");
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
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOrder(UpdateOrder mUpdateOrder) {
        // Every order tab receives the event, and only the tab whose index matches the event's
        // type reloads.
        if (mUpdateOrder.getType() == type) {
            includeRefreshLayout.autoRefresh();
        }
    }



    @Override
    public void onDestroy() {
        // Balances the register call in initData so the destroyed fragment stops receiving events.
        super.onDestroy();
        //销毁
        EventBus.getDefault().unregister(this);
    }
}
