/*
 * Order list callbacks: each order action passes the row position, except sharing, which passes
 * the share info directly.
 */
package com.bellator.ljyh.ui.My;

import com.bellator.ljyh.ui.Home.bean.WxShareInfo;

public interface OnOrderStatusCallBack {
  void OnPaymentOrder(int position);//支付
  void OnCancelOrder(int position);//取消订单
  void OnLockLogisticsOrder(int position);//查看物流
  void OnConfirmationReceiptOrder(int position);//确认收货
  void OnShenqingshouhou(int position);
  void OnFenXiang(WxShareInfo info);
}
