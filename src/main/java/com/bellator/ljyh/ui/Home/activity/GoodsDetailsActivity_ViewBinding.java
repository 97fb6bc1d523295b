/*
 * Connects the views of GoodsDetailsActivity to its fields through ButterKnife, and sends clicks
 * on seven of them to the activity's single onViewClicked method. The constructor looks up each id
 * in the source view and casts it to the field's type. For a clickable view it also stores the raw
 * view here and attaches a debouncing listener. unbind reverses this: it nulls every bound field
 * on the activity, then removes the listeners and drops the stored views. unbind may run only once
 * per binding.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.xrichtext.RichTextView;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  private GoodsDetailsActivity target;

  /**
   * These seven stored views exist so unbind can still reach the views and remove their click
   * listeners after the activity's fields have been nulled.
   */
  private View ivGoodsDetalisBackView;

  private View llGoodsDetailsBackHomeView;

  private View llGoodsDetailsShopCarView;

  private View llGoodsDetailsAddShopCarView;

  private View llGoodsDetailsPayView;

  private View llGoodsDetailsShareView;

  private View tvGetCouponsView;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root to search. The one-argument constructor passes the decor view, which covers
   * the whole window.
   */
  @UiThread
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.bannerGoodsDetalis = Utils.findRequiredViewAsType(source, R.id.bannerGoodsDetalis, "field 'bannerGoodsDetalis'", Banner.class);
    target.viewZws = Utils.findRequiredViewAsType(source, R.id.viewZws, "field 'viewZws'", Space.class);
    // A clickable view is first found untyped, so the same View object can take the listener and
    // be stored. It is then cast for the typed field. The message names both the field and the
    // method, so an error for a missing id reports both.
    view = Utils.findRequiredView(source, R.id.ivGoodsDetalisBack, "field 'ivGoodsDetalisBack' and method 'onViewClicked'");
    target.ivGoodsDetalisBack = Utils.castView(view, R.id.ivGoodsDetalisBack, "field 'ivGoodsDetalisBack'", ImageView.class);
    ivGoodsDetalisBackView = view;
    // The debouncing listener ignores clicks that arrive in quick succession. The clicked view is
    // passed on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGoodsDetailsBackHome, "field 'llGoodsDetailsBackHome' and method 'onViewClicked'");
    target.llGoodsDetailsBackHome = Utils.castView(view, R.id.llGoodsDetailsBackHome, "field 'llGoodsDetailsBackHome'", LinearLayout.class);
    llGoodsDetailsBackHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGoodsDetailsShopCar, "field 'llGoodsDetailsShopCar' and method 'onViewClicked'");
    target.llGoodsDetailsShopCar = Utils.castView(view, R.id.llGoodsDetailsShopCar, "field 'llGoodsDetailsShopCar'", LinearLayout.class);
    llGoodsDetailsShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGoodsDetailsAddShopCar, "field 'llGoodsDetailsAddShopCar' and method 'onViewClicked'");
    target.llGoodsDetailsAddShopCar = Utils.castView(view, R.id.llGoodsDetailsAddShopCar, "field 'llGoodsDetailsAddShopCar'", LinearLayout.class);
    llGoodsDetailsAddShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGoodsDetailsPay, "field 'llGoodsDetailsPay' and method 'onViewClicked'");
    target.llGoodsDetailsPay = Utils.castView(view, R.id.llGoodsDetailsPay, "field 'llGoodsDetailsPay'", LinearLayout.class);
    llGoodsDetailsPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step.
    // It throws if the id is absent or the view is of another type.
    target.llGoodsDetailsBottm = Utils.findRequiredViewAsType(source, R.id.llGoodsDetailsBottm, "field 'llGoodsDetailsBottm'", LinearLayout.class);
    target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tvGoodsContent, "field 'tvGoodsContent'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsDanwei = Utils.findRequiredViewAsType(source, R.id.tvGoodsDanwei, "field 'tvGoodsDanwei'", TextView.class);
    target.tvGoodsKucun = Utils.findRequiredViewAsType(source, R.id.tvGoodsKucun, "field 'tvGoodsKucun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llGoodsDetailsShare, "field 'llGoodsDetailsShare' and method 'onViewClicked'");
    target.llGoodsDetailsShare = Utils.castView(view, R.id.llGoodsDetailsShare, "field 'llGoodsDetailsShare'", LinearLayout.class);
    llGoodsDetailsShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetCoupons, "field 'tvGetCoupons' and method 'onViewClicked'");
    target.tvGetCoupons = Utils.castView(view, R.id.tvGetCoupons, "field 'tvGetCoupons'", TextView.class);
    tvGetCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoodsDetailsShopCar = Utils.findRequiredViewAsType(source, R.id.ivGoodsDetailsShopCar, "field 'ivGoodsDetailsShopCar'", ImageView.class);
    target.rtvGoodsDetails = Utils.findRequiredViewAsType(source, R.id.rtvGoodsDetails, "field 'rtvGoodsDetails'", RichTextView.class);
    target.testImage = Utils.findRequiredViewAsType(source, R.id.testImage, "field 'testImage'", ImageView.class);
    // webView is typed as the X5 WebView from com.tencent.smtt.sdk, not android.webkit.WebView.
    // The layout must declare that class, or the cast fails.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.bin = Utils.findRequiredViewAsType(source, R.id.bin, "field 'bin'", RelativeLayout.class);
    target.tvpay = Utils.findRequiredViewAsType(source, R.id.tvpay, "field 'tvpay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing, since target is cleared on the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled through the local copy, because this.target is already null at this point.
    target.bannerGoodsDetalis = null;
    target.viewZws = null;
    target.ivGoodsDetalisBack = null;
    target.llGoodsDetailsBackHome = null;
    target.llGoodsDetailsShopCar = null;
    target.llGoodsDetailsAddShopCar = null;
    target.llGoodsDetailsPay = null;
    target.llGoodsDetailsBottm = null;
    target.tvGoodsContent = null;
    target.tvGoodsPrice = null;
    target.tvGoodsDanwei = null;
    target.tvGoodsKucun = null;
    target.llGoodsDetailsShare = null;
    target.tvGetCoupons = null;
    target.ivGoodsDetailsShopCar = null;
    target.rtvGoodsDetails = null;
    target.testImage = null;
    target.webView = null;
    target.bin = null;
    target.tvpay = null;

    // Each listener is removed before its stored view is dropped. The anonymous listeners hold the
    // activity as target, so a view that outlives the binding would otherwise keep the activity
    // reachable.
    ivGoodsDetalisBackView.setOnClickListener(null);
    ivGoodsDetalisBackView = null;
    llGoodsDetailsBackHomeView.setOnClickListener(null);
    llGoodsDetailsBackHomeView = null;
    llGoodsDetailsShopCarView.setOnClickListener(null);
    llGoodsDetailsShopCarView = null;
    llGoodsDetailsAddShopCarView.setOnClickListener(null);
    llGoodsDetailsAddShopCarView = null;
    llGoodsDetailsPayView.setOnClickListener(null);
    llGoodsDetailsPayView = null;
    llGoodsDetailsShareView.setOnClickListener(null);
    llGoodsDetailsShareView = null;
    tvGetCouponsView.setOnClickListener(null);
    tvGetCouponsView = null;
  }
}
