/*
 * Renders the order list. Each row shows the order number, a status label, the goods count with
 * fees, the total paid and a nested list of the order's goods. A bar of action buttons is chosen
 * by the order status. Tapping the row header or any goods line opens the order details screen for
 * that order's id. Cancel, pay, confirm receipt, logistics and after-sale buttons report the row
 * position to the OnOrderStatusCallBack, while share reports the order's share info; with no
 * callback set those taps do nothing.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.My.OnOrderStatusCallBack;
import com.bellator.ljyh.ui.My.bean.GsOrderList;
import com.bellator.ljyh.view.CListView;

public class OrderListAD extends BaseUiAdapter<GsOrderList.DataBean.OrderListBean> {
    /**
     * Public, and also settable through setOnOrderStatusCallBack. Every button handler reads it at
     * tap time, so it may be set or replaced after the rows are bound.
     */
    public OnOrderStatusCallBack onOrderStatusCallBack;

    public OrderListAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewgroup) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_order_item, null);
        }
        TextView tvOrderNumber = ViewHolder.get(view, R.id.tvOrderNumber);
        TextView tvOrderGoodsStatus = ViewHolder.get(view, R.id.tvOrderGoodsStatus);
        TextView tvOrderGoodsNumYf = ViewHolder.get(view, R.id.tvOrderGoodsNumYf);
        TextView tvOrderGoodsTotalPrice = ViewHolder.get(view, R.id.tvOrderGoodsTotalPrice);
        LinearLayout llOrderStatusView = ViewHolder.get(view, R.id.llOrderStatusView);
        LinearLayout llSelcetOrderItem = ViewHolder.get(view, R.id.llSelcetOrderItem);
        TextView tvCancelOrder = ViewHolder.get(view, R.id.tvCancelOrder);
        TextView tvOrderPayment = ViewHolder.get(view, R.id.tvOrderPayment);
        TextView tvOrderConfirmationReceipt = ViewHolder.get(view, R.id.tvOrderConfirmationReceipt);
        TextView tvOrderLockLogistics = ViewHolder.get(view, R.id.tvOrderLockLogistics);
        TextView tvOrderShenqingshouhou = ViewHolder.get(view, R.id.tvOrderShenqingshouhou);
        TextView tvFenXiang = ViewHolder.get(view, R.id.tvFenXiang);
        CListView clvGoodsInfo = ViewHolder.get(view, R.id.clvGoodsInfo);
        final GsOrderList.DataBean.OrderListBean item = getItem(position);
        // A fresh OrderGoodsListAD is built and filled on every bind, so a recycled row never
        // shows the goods of the order it held before.
        OrderGoodsListAD mOrderGoodsListAD = new OrderGoodsListAD(mContext);
        clvGoodsInfo.setAdapter(mOrderGoodsListAD);
        mOrderGoodsListAD.setList(item.getGoods());
        // The listener's own position parameter shadows the row position and is not used. The
        // order id comes from the captured item, so any goods line opens the same order.
        clvGoodsInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String orderId = item.getId();
                IntentTools.startOrderDetailsActivity(mContext, orderId);
            }
        });
        tvOrderNumber.setText("订单编号:" + item.getOrder_sn());
        // Type 2 orders label the fee as product plus storage, packing and shipping, while other
        // orders label it as shipping only. The count is the number of goods entries, so 3 entries
        // with yunfei 10 read "共3商品       运费: ¥10".
        if (item.getType() == 2) {
            tvOrderGoodsNumYf.setText("共" + item.getGoods().size() + "商品 产品+仓储费+打包费+物流费: ¥" + item.getYunfei());
        } else {
            tvOrderGoodsNumYf.setText("共" + item.getGoods().size() + "商品       运费: ¥" + item.getYunfei());
        }
        tvOrderGoodsTotalPrice.setText("合计: ¥" + item.getPay_price());
        // Each status code maps to a label: 0 awaiting payment, 1 awaiting share, 2 awaiting
        // shipment, 4 awaiting receipt, 5 completed, 6 refunding, 7 refunded and 8 closed. Only 0
        // and 1 mark the label as selected. A code not listed matches no case, so every status
        // view keeps the state the row view already had.
        switch (item.getStatus()) {
            case 0://刚下单(待付款)
                tvOrderGoodsStatus.setText("待付款");
                tvOrderGoodsStatus.setSelected(true);
                // An unpaid order shows the action bar with only cancel and pay.
                llOrderStatusView.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.VISIBLE);
                tvOrderPayment.setVisibility(View.VISIBLE);
                tvOrderConfirmationReceipt.setVisibility(View.GONE);
                tvOrderLockLogistics.setVisibility(View.GONE);
                tvOrderShenqingshouhou.setVisibility(View.GONE);
                tvFenXiang.setVisibility(View.GONE);
                break;
            case 1://待分享
                tvOrderGoodsStatus.setText("待分享");
                tvOrderGoodsStatus.setSelected(true);
                // An order awaiting share shows the bar with only the share button.
                llOrderStatusView.setVisibility(View.VISIBLE);
                tvFenXiang.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvOrderPayment.setVisibility(View.GONE);
                tvOrderConfirmationReceipt.setVisibility(View.GONE);
                tvOrderLockLogistics.setVisibility(View.GONE);
                tvOrderShenqingshouhou.setVisibility(View.GONE);
                break;
            case 2://商品待发货
                tvOrderGoodsStatus.setText("待发货");
                tvOrderGoodsStatus.setSelected(false);
                // A nonzero is_invite hides the bar and the after-sale button. With is_invite 0
                // those two keep the visibility the row view already had, while the other buttons
                // are hidden in both cases.
                if (item.getIs_invite() != 0) {
                    tvOrderShenqingshouhou.setVisibility(View.GONE);
                    llOrderStatusView.setVisibility(View.GONE);
                }
                tvCancelOrder.setVisibility(View.GONE);
                tvOrderPayment.setVisibility(View.GONE);
                tvOrderConfirmationReceipt.setVisibility(View.GONE);
                tvOrderLockLogistics.setVisibility(View.GONE);
                tvFenXiang.setVisibility(View.GONE);
                break;
            case 4://待收货
                tvOrderGoodsStatus.setText("待收货");
                tvOrderGoodsStatus.setSelected(false);
                if (item.getIs_invite() == 0) {//申请售后判断
                }
                // An order awaiting receipt shows the bar with confirm receipt and logistics, and
                // hides cancel, pay and share.
                llOrderStatusView.setVisibility(View.VISIBLE);
                tvOrderConfirmationReceipt.setVisibility(View.VISIBLE);
                tvOrderLockLogistics.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvOrderPayment.setVisibility(View.GONE);
                tvFenXiang.setVisibility(View.GONE);
                break;
            case 5://完成
                // Statuses 5 to 8 all hide the action bar. Cases 6 to 8 change only the label text
                // and the bar, so the label's selected state and each button keep whatever the row
                // view already had.
                llOrderStatusView.setVisibility(View.GONE);
                tvOrderLockLogistics.setVisibility(View.GONE);
                tvOrderGoodsStatus.setText("已完成");
                tvOrderGoodsStatus.setSelected(false);
                tvFenXiang.setVisibility(View.GONE);
                break;
            case 6://申请售后status
                tvOrderGoodsStatus.setText("退款中");
                llOrderStatusView.setVisibility(View.GONE);
                break;
            case 7:
                tvOrderGoodsStatus.setText("已退款");
                llOrderStatusView.setVisibility(View.GONE);
                break;
            case 8:
                tvOrderGoodsStatus.setText("已关闭");
                llOrderStatusView.setVisibility(View.GONE);
                break;
        }
        // Button listeners are set on every bind, visible or not, so each one carries this row's
        // position.
        tvCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderStatusCallBack != null) {
                    onOrderStatusCallBack.OnCancelOrder(position);
                }
            }
        });
        tvOrderShenqingshouhou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderStatusCallBack != null) {
                    onOrderStatusCallBack.OnShenqingshouhou(position);
                }
            }
        });
        tvOrderPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderStatusCallBack != null) {
                    onOrderStatusCallBack.OnPaymentOrder(position);
                }
            }
        });
        tvOrderConfirmationReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderStatusCallBack != null) {
                    onOrderStatusCallBack.OnConfirmationReceiptOrder(position);
                }
            }
        });
        tvOrderLockLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderStatusCallBack != null) {
                    onOrderStatusCallBack.OnLockLogisticsOrder(position);
                }
            }
        });
        // Tapping the order header opens the same details screen as tapping a goods line.
        llSelcetOrderItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String orderId = item.getId();
                IntentTools.startOrderDetailsActivity(mContext, orderId);
            }
        });
        tvFenXiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onOrderStatusCallBack != null){
                    // Share passes the order's share info object rather than a position.
                    onOrderStatusCallBack.OnFenXiang(item.getShareInfo());
                }
            }
        });
        return view;
    }

    public void setOnOrderStatusCallBack(OnOrderStatusCallBack onOrderStatusCallBack) {
        this.onOrderStatusCallBack = onOrderStatusCallBack;
    }
}
