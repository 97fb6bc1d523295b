/*
 * Connects an OrderDetailsActivity to the views of its layout. The constructor looks up each view
 * by id under a root view and stores it in the matching activity field. For nine clickable views
 * it also attaches a debounced listener that forwards to the activity's single onViewClicked
 * method. Those nine views are kept in private fields as well, so unbind can detach their
 * listeners after the activity's fields have been cleared. Binding runs on the UI thread after the
 * layout is set, and unbind may be called only once because a second call throws.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;

/**
 * Holds the bound activity until unbind; a null target means the bindings are already cleared.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * One private reference per clickable view. These keep the listeners reachable for removal,
   * because unbind nulls the target's fields first and rlPtUserView has no target field at all.
   */
  private View tvCancelOrderView;
  private View tvOrderPaymentView;
  private View tvOrderSqshView;
  private View tvOrderLockLogisticsView;
  private View tvOrderConfirmationReceiptView;
  private View llWuliuView;
  private View llSelectAddressView;
  private View tvOrderDetaislShareView;
  private View rlPtUserClickView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found. The activity's content must already be set, or the required lookups fail.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
    // under source or the view is not of the given class. A layout edit that drops or changes the
    // type of a view therefore fails here at bind time, not later as a null dereference.
    target.clvOrderDetailsUserName = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsUserName, "field 'clvOrderDetailsUserName'", TextView.class);
    target.clvOrderDetailsMoblie = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsMoblie, "field 'clvOrderDetailsMoblie'", TextView.class);
    target.clvOrderDetailsAddress = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsAddress, "field 'clvOrderDetailsAddress'", TextView.class);
    target.clvOrderDetails = Utils.findRequiredViewAsType(source, R.id.clvOrderDetails, "field 'clvOrderDetails'", CListView.class);
    target.clvOrderDetailsInfo = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsInfo, "field 'clvOrderDetailsInfo'", CListView.class);
    // Reused for each clickable view: it is looked up once, cast into the field, saved for unbind
    // and given a listener.
    View view;
    // The description string only feeds the error message, naming both the field and the click
    // method that need this id.
    view = Utils.findRequiredView(source, R.id.tvCancelOrder, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tvCancelOrder, "field 'tvCancelOrder'", TextView.class);
    tvCancelOrderView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and turns it back
    // on by posting to the clicked view. A double tap, or quick taps on two of these views,
    // therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each clickable view passes itself in, so the activity has to branch on the view's id to
        // tell the nine actions apart.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderPayment, "field 'tvOrderPayment' and method 'onViewClicked'");
    target.tvOrderPayment = Utils.castView(view, R.id.tvOrderPayment, "field 'tvOrderPayment'", TextView.class);
    tvOrderPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderSqsh, "field 'tvOrderSqsh' and method 'onViewClicked'");
    target.tvOrderSqsh = Utils.castView(view, R.id.tvOrderSqsh, "field 'tvOrderSqsh'", TextView.class);
    tvOrderSqshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderLockLogistics, "field 'tvOrderLockLogistics' and method 'onViewClicked'");
    target.tvOrderLockLogistics = Utils.castView(view, R.id.tvOrderLockLogistics, "field 'tvOrderLockLogistics'", TextView.class);
    tvOrderLockLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderConfirmationReceipt, "field 'tvOrderConfirmationReceipt' and method 'onViewClicked'");
    target.tvOrderConfirmationReceipt = Utils.castView(view, R.id.tvOrderConfirmationReceipt, "field 'tvOrderConfirmationReceipt'", TextView.class);
    tvOrderConfirmationReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOrderDetailsToPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderDetailsToPrice, "field 'tvOrderDetailsToPrice'", TextView.class);
    target.ivOrderDetailsStatus = Utils.findRequiredViewAsType(source, R.id.ivOrderDetailsStatus, "field 'ivOrderDetailsStatus'", ImageView.class);
    target.llOrderDetailsStatusView = Utils.findRequiredViewAsType(source, R.id.llOrderDetailsStatusView, "field 'llOrderDetailsStatusView'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type in the layout is accepted for this id.
    target.viewWuliu = Utils.findRequiredView(source, R.id.viewWuliu, "field 'viewWuliu'");
    target.tvLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.tvLogisticsInfo, "field 'tvLogisticsInfo'", TextView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tvLogisticsName, "field 'tvLogisticsName'", TextView.class);
    target.tvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tvLogisticsNumber, "field 'tvLogisticsNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llWuliu, "field 'llWuliu' and method 'onViewClicked'");
    target.llWuliu = Utils.castView(view, R.id.llWuliu, "field 'llWuliu'", LinearLayout.class);
    llWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivSleclAddress = Utils.findRequiredViewAsType(source, R.id.ivSleclAddress, "field 'ivSleclAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llSelectAddress, "field 'llSelectAddress' and method 'onViewClicked'");
    target.llSelectAddress = Utils.castView(view, R.id.llSelectAddress, "field 'llSelectAddress'", LinearLayout.class);
    llSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTzyhmTitle = Utils.findRequiredViewAsType(source, R.id.tvTzyhmTitle, "field 'tvTzyhmTitle'", TextView.class);
    target.tvTzyhmCode = Utils.findRequiredViewAsType(source, R.id.tvTzyhmCode, "field 'tvTzyhmCode'", TextView.class);
    target.tvFavorablePrice = Utils.findRequiredViewAsType(source, R.id.tvFavorablePrice, "field 'tvFavorablePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOrderDetaislShare, "field 'tvOrderDetaislShare' and method 'onViewClicked'");
    target.tvOrderDetaislShare = Utils.castView(view, R.id.tvOrderDetaislShare, "field 'tvOrderDetaislShare'", TextView.class);
    tvOrderDetaislShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llViewTzyhm = Utils.findRequiredViewAsType(source, R.id.llViewTzyhm, "field 'llViewTzyhm'", LinearLayout.class);
    target.llDibuView = Utils.findRequiredViewAsType(source, R.id.llDibuView, "field 'llDibuView'", LinearLayout.class);
    target.llDaojishi = Utils.findRequiredViewAsType(source, R.id.llDaojishi, "field 'llDaojishi'", LinearLayout.class);
    target.mCountdownViewTime = Utils.findRequiredViewAsType(source, R.id.mCountdownViewTime, "field 'mCountdownViewTime'", CountdownView.class);
    target.ivPtUser1 = Utils.findRequiredViewAsType(source, R.id.ivPtUser1, "field 'ivPtUser1'", ImageView.class);
    target.ivPtUser2 = Utils.findRequiredViewAsType(source, R.id.ivPtUser2, "field 'ivPtUser2'", ImageView.class);
    target.ivPtUser3 = Utils.findRequiredViewAsType(source, R.id.ivPtUser3, "field 'ivPtUser3'", ImageView.class);
    target.tvPintuanStatus = Utils.findRequiredViewAsType(source, R.id.tvPintuanStatus, "field 'tvPintuanStatus'", TextView.class);
    target.tvWuliuNum = Utils.findRequiredViewAsType(source, R.id.tvWuliuNum, "field 'tvWuliuNum'", TextView.class);
    target.llWuliuviews = Utils.findRequiredViewAsType(source, R.id.llWuliuviews, "field 'llWuliuviews'", LinearLayout.class);
    target.llPtUserView = Utils.findRequiredViewAsType(source, R.id.llPtUserView, "field 'llPtUserView'", LinearLayout.class);
    target.llOrderStatusImage = Utils.findRequiredViewAsType(source, R.id.llOrderStatusImage, "field 'llOrderStatusImage'", LinearLayout.class);
    // This view has no activity field. It is looked up only to receive the click listener and is
    // stored only so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.rlPtUserView, "method 'onViewClicked'");
    rlPtUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and nulls the field before any other work, so a repeated call
    // fails at the check instead of clearing everything twice.
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected once the activity lets go of them. Any use
    // after unbind becomes a null dereference rather than access to a stale view.
    target.clvOrderDetailsUserName = null;
    target.clvOrderDetailsMoblie = null;
    target.clvOrderDetailsAddress = null;
    target.clvOrderDetails = null;
    target.clvOrderDetailsInfo = null;
    target.tvCancelOrder = null;
    target.tvOrderPayment = null;
    target.tvOrderSqsh = null;
    target.tvOrderLockLogistics = null;
    target.tvOrderConfirmationReceipt = null;
    target.tvOrderDetailsToPrice = null;
    target.ivOrderDetailsStatus = null;
    target.llOrderDetailsStatusView = null;
    target.viewWuliu = null;
    target.tvLogisticsInfo = null;
    target.tvLogisticsName = null;
    target.tvLogisticsNumber = null;
    target.llWuliu = null;
    target.ivSleclAddress = null;
    target.llSelectAddress = null;
    target.tvTzyhmTitle = null;
    target.tvTzyhmCode = null;
    target.tvFavorablePrice = null;
    target.tvOrderDetaislShare = null;
    target.llViewTzyhm = null;
    target.llDibuView = null;
    target.llDaojishi = null;
    target.mCountdownViewTime = null;
    target.ivPtUser1 = null;
    target.ivPtUser2 = null;
    target.ivPtUser3 = null;
    target.tvPintuanStatus = null;
    target.tvWuliuNum = null;
    target.llWuliuviews = null;
    target.llPtUserView = null;
    target.llOrderStatusImage = null;

    // Each listener captures target, so a view that outlived the binding would keep the activity
    // reachable unless its listener is removed. The private references still point at the views
    // even though the target's fields are already null.
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvOrderPaymentView.setOnClickListener(null);
    tvOrderPaymentView = null;
    tvOrderSqshView.setOnClickListener(null);
    tvOrderSqshView = null;
    tvOrderLockLogisticsView.setOnClickListener(null);
    tvOrderLockLogisticsView = null;
    tvOrderConfirmationReceiptView.setOnClickListener(null);
    tvOrderConfirmationReceiptView = null;
    llWuliuView.setOnClickListener(null);
    llWuliuView = null;
    llSelectAddressView.setOnClickListener(null);
    llSelectAddressView = null;
    tvOrderDetaislShareView.setOnClickListener(null);
    tvOrderDetaislShareView = null;
    // rlPtUserView is detached the same way, even though the activity never held it.
    rlPtUserClickView.setOnClickListener(null);
    rlPtUserClickView = null;
  }
}
