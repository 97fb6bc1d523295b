/*
 * Looks up the shopping cart screen's views inside a given root view, stores them in the
 * fragment's fields, and routes taps on five of them to the fragment's single onViewClicked
 * handler, which receives the tapped view. The constructor does every lookup at once, so each
 * listed id must exist in the layout or the lookup throws. unbind reverses both steps and may run
 * only once. The fragment's fields hold views only between construction and unbind.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class ShoppingCartFragmnet_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in. unbind sets this to null, and that null is how a second unbind is
   * detected.
   */
  private ShoppingCartFragmnet target;

  /**
   * Views that got click listeners, kept here so unbind can detach the listeners after the
   * fragment's own fields are cleared.
   */
  private View llShoppingCarEmptyDataViewRef;
  private View llShopingCarAllSelcetRef;
  private View tvShopingCarPlaceOrderRef;
  private View tvShopingCarDelRef;
  private View tvShoppingCarGGRef;

  @UiThread
  public ShoppingCartFragmnet_ViewBinding(final ShoppingCartFragmnet target, View source) {
    this.target = target;

    View view;
    target.viewZws = Utils.findRequiredViewAsType(source, R.id.viewZws, "field 'viewZws'", Space.class);
    view = Utils.findRequiredView(source, R.id.llShoppingCarEmptyDataView, "field 'llShoppingCarEmptyDataView' and method 'onViewClicked'");
    target.llShoppingCarEmptyDataView = Utils.castView(view, R.id.llShoppingCarEmptyDataView, "field 'llShoppingCarEmptyDataView'", LinearLayout.class);
    llShoppingCarEmptyDataViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvShopingCarGoodsList = Utils.findRequiredViewAsType(source, R.id.lvShopingCarGoodsList, "field 'lvShopingCarGoodsList'", ListView.class);
    target.ivAllSelcetGoodsStatus = Utils.findRequiredViewAsType(source, R.id.ivAllSelcetGoodsStatus, "field 'ivAllSelcetGoodsStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llShopingCarAllSelcet, "field 'llShopingCarAllSelcet' and method 'onViewClicked'");
    target.llShopingCarAllSelcet = Utils.castView(view, R.id.llShopingCarAllSelcet, "field 'llShopingCarAllSelcet'", LinearLayout.class);
    llShopingCarAllSelcetRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopingCarTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvShopingCarTotalPrice, "field 'tvShopingCarTotalPrice'", TextView.class);
    target.tvShopingCarTotalFreight = Utils.findRequiredViewAsType(source, R.id.tvShopingCarTotalFreight, "field 'tvShopingCarTotalFreight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvShopingCarPlaceOrder, "field 'tvShopingCarPlaceOrder' and method 'onViewClicked'");
    target.tvShopingCarPlaceOrder = Utils.castView(view, R.id.tvShopingCarPlaceOrder, "field 'tvShopingCarPlaceOrder'", TextView.class);
    tvShopingCarPlaceOrderRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShopingCarDel, "field 'tvShopingCarDel' and method 'onViewClicked'");
    target.tvShopingCarDel = Utils.castView(view, R.id.tvShopingCarDel, "field 'tvShopingCarDel'", TextView.class);
    tvShopingCarDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlShoppingCarDataView = Utils.findRequiredViewAsType(source, R.id.rlShoppingCarDataView, "field 'rlShoppingCarDataView'", RelativeLayout.class);
    target.llShopingCarDB = Utils.findRequiredViewAsType(source, R.id.llShopingCarDB, "field 'llShopingCarDB'", LinearLayout.class);
    // This view is bound only for its click and has no fragment field, so its Ref field is the one
    // handle to it.
    view = Utils.findRequiredView(source, R.id.tvShoppingCarGG, "method 'onViewClicked'");
    tvShoppingCarGGRef = view;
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
    // this.target is cleared before any view is touched, so a second call hits the null check and
    // throws instead of nulling fields that are already cleared.
    ShoppingCartFragmnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets its view hierarchy be released while the fragment object
    // lives on.
    target.viewZws = null;
    target.llShoppingCarEmptyDataView = null;
    target.lvShopingCarGoodsList = null;
    target.ivAllSelcetGoodsStatus = null;
    target.llShopingCarAllSelcet = null;
    target.tvShopingCarTotalPrice = null;
    target.tvShopingCarTotalFreight = null;
    target.tvShopingCarPlaceOrder = null;
    target.tvShopingCarDel = null;
    target.rlShoppingCarDataView = null;
    target.llShopingCarDB = null;

    // Listeners are removed through the saved Ref views because their anonymous classes capture
    // the fragment.
    llShoppingCarEmptyDataViewRef.setOnClickListener(null);
    llShoppingCarEmptyDataViewRef = null;
    llShopingCarAllSelcetRef.setOnClickListener(null);
    llShopingCarAllSelcetRef = null;
    tvShopingCarPlaceOrderRef.setOnClickListener(null);
    tvShopingCarPlaceOrderRef = null;
    tvShopingCarDelRef.setOnClickListener(null);
    tvShopingCarDelRef = null;
    tvShoppingCarGGRef.setOnClickListener(null);
    tvShoppingCarGGRef = null;
  }
}
