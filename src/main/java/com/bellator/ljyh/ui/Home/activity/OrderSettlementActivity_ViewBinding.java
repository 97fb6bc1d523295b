/*
 * Connects the views of OrderSettlementActivity to its fourteen fields through ButterKnife. Clicks
 * on rlSelcetAddress, rlAddressInfo, tvOrderQrTijao and rlSelcetLogistics all go to the activity's
 * shared onViewClicked, which tells them apart by view id. The constructor binds the fields and
 * attaches debouncing listeners in one pass. unbind nulls the fields, then detaches the four
 * listeners through the views kept here. A second unbind throws IllegalStateException.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;

public class OrderSettlementActivity_ViewBinding implements Unbinder {
  private OrderSettlementActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can remove
   * their listeners after those fields are nulled.
   */
  private View rlSelcetAddressView;

  private View rlAddressInfoView;

  private View tvOrderQrTijaoView;

  private View rlSelcetLogisticsView;

  @UiThread
  public OrderSettlementActivity_ViewBinding(OrderSettlementActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSettlementActivity_ViewBinding(final OrderSettlementActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with a message naming both the field and the click method, so the layout
    // must keep this id for the binding to succeed.
    view = Utils.findRequiredView(source, R.id.rlSelcetAddress, "field 'rlSelcetAddress' and method 'onViewClicked'");
    target.rlSelcetAddress = Utils.castView(view, R.id.rlSelcetAddress, "field 'rlSelcetAddress'", RelativeLayout.class);
    rlSelcetAddressView = view;
    // Each clickable view gets its own anonymous listener, but every one of them calls the same
    // target method with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed are found and cast in one call, and a view of another type
    // throws at bind time.
    target.clvOrderDetailsUserName = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsUserName, "field 'clvOrderDetailsUserName'", TextView.class);
    target.clvOrderDetailsMoblie = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsMoblie, "field 'clvOrderDetailsMoblie'", TextView.class);
    target.clvOrderDetailsAddress = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsAddress, "field 'clvOrderDetailsAddress'", TextView.class);
    target.ivSelectBack = Utils.findRequiredViewAsType(source, R.id.ivSelectBack, "field 'ivSelectBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlAddressInfo, "field 'rlAddressInfo' and method 'onViewClicked'");
    target.rlAddressInfo = Utils.castView(view, R.id.rlAddressInfo, "field 'rlAddressInfo'", RelativeLayout.class);
    rlAddressInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must declare the custom CListView class for this cast to succeed.
    target.clvOrderQrGoods = Utils.findRequiredViewAsType(source, R.id.clvOrderQrGoods, "field 'clvOrderQrGoods'", CListView.class);
    target.tvOrderQrToPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderQrToPrice, "field 'tvOrderQrToPrice'", TextView.class);
    target.tvOrderQrToYunfei = Utils.findRequiredViewAsType(source, R.id.tvOrderQrToYunfei, "field 'tvOrderQrToYunfei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOrderQrTijao, "field 'tvOrderQrTijao' and method 'onViewClicked'");
    target.tvOrderQrTijao = Utils.castView(view, R.id.tvOrderQrTijao, "field 'tvOrderQrTijao'", TextView.class);
    tvOrderQrTijaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOrderQrDb = Utils.findRequiredViewAsType(source, R.id.llOrderQrDb, "field 'llOrderQrDb'", LinearLayout.class);
    target.lldz = Utils.findRequiredViewAsType(source, R.id.lldz, "field 'lldz'", LinearLayout.class);
    // tvSelcetLogistics is only displayed. Clicks in that area are handled through
    // rlSelcetLogistics, which is bound next.
    target.tvSelcetLogistics = Utils.findRequiredViewAsType(source, R.id.tvSelcetLogistics, "field 'tvSelcetLogistics'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSelcetLogistics, "field 'rlSelcetLogistics' and method 'onViewClicked'");
    target.rlSelcetLogistics = Utils.castView(view, R.id.rlSelcetLogistics, "field 'rlSelcetLogistics'", RelativeLayout.class);
    rlSelcetLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSettlementActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy, because this.target was nulled above.
    target.rlSelcetAddress = null;
    target.clvOrderDetailsUserName = null;
    target.clvOrderDetailsMoblie = null;
    target.clvOrderDetailsAddress = null;
    target.ivSelectBack = null;
    target.rlAddressInfo = null;
    target.clvOrderQrGoods = null;
    target.tvOrderQrToPrice = null;
    target.tvOrderQrToYunfei = null;
    target.tvOrderQrTijao = null;
    target.llOrderQrDb = null;
    target.lldz = null;
    target.tvSelcetLogistics = null;
    target.rlSelcetLogistics = null;

    // Each stored view loses its listener before it is dropped, since the listener holds the
    // activity as target.
    rlSelcetAddressView.setOnClickListener(null);
    rlSelcetAddressView = null;
    rlAddressInfoView.setOnClickListener(null);
    rlAddressInfoView = null;
    tvOrderQrTijaoView.setOnClickListener(null);
    tvOrderQrTijaoView = null;
    rlSelcetLogisticsView.setOnClickListener(null);
    rlSelcetLogisticsView = null;
  }
}
