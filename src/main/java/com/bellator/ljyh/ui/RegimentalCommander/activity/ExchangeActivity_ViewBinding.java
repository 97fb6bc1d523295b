/*
 * Connects ExchangeActivity's annotated fields to views found under a root view and sends taps on
 * five of them to onViewClicked. Each clickable view is also kept in its own view field so that
 * unbind can clear its listener later. unbind nulls every bound field and listener, and a second
 * call throws IllegalStateException.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.view.CGridView;

public class ExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a repeat
   * call.
   */
  private ExchangeActivity target;

  /**
   * Each of these five fields holds one clickable view so that unbind can remove its listener; in
   * the order assigned below they are btqd, rldhjl, llback, rljfbuy and tvbuy.
   */
  private View view2131230866;

  private View view2131231397;

  private View view2131231238;

  private View view2131231404;

  private View view2131231706;

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    // Uses the window's decor view as the root, so every bound id must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, so a layout missing
    // btqd fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.btqd, "field 'btqd' and method 'onViewClicked'");
    target.btqd = Utils.castView(view, R.id.btqd, "field 'btqd'", Button.class);
    view2131230866 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending
    // and passes the rest to onViewClicked with the tapped view, whose id picks the switch case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rldhjl, "field 'rldhjl' and method 'onViewClicked'");
    target.rldhjl = Utils.castView(view, R.id.rldhjl, "field 'rldhjl'", RelativeLayout.class);
    view2131231397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one step and get no stored view field.
    target.gvfree = Utils.findRequiredViewAsType(source, R.id.gvfree, "field 'gvfree'", CGridView.class);
    target.tvintegraltoday = Utils.findRequiredViewAsType(source, R.id.tvintegraltoday, "field 'tvintegraltoday'", TextView.class);
    target.tvintegralavailable = Utils.findRequiredViewAsType(source, R.id.tvintegralavailable, "field 'tvintegralavailable'", TextView.class);
    target.Alreadyexchanged = Utils.findRequiredViewAsType(source, R.id.Alreadyexchanged, "field 'Alreadyexchanged'", TextView.class);
    target.tvCumulative = Utils.findRequiredViewAsType(source, R.id.tvCumulative, "field 'tvCumulative'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llback, "field 'llback' and method 'onViewClicked'");
    target.llback = Utils.castView(view, R.id.llback, "field 'llback'", LinearLayout.class);
    view2131231238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    view = Utils.findRequiredView(source, R.id.rljfbuy, "field 'rljfbuy' and method 'onViewClicked'");
    target.rljfbuy = Utils.castView(view, R.id.rljfbuy, "field 'rljfbuy'", RelativeLayout.class);
    view2131231404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvbuy, "field 'tvbuy' and method 'onViewClicked'");
    target.tvbuy = Utils.castView(view, R.id.tvbuy, "field 'tvbuy'", TextView.class);
    view2131231706 = view;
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
    ExchangeActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btqd = null;
    target.rldhjl = null;
    target.gvfree = null;
    target.tvintegraltoday = null;
    target.tvintegralavailable = null;
    target.Alreadyexchanged = null;
    target.tvCumulative = null;
    target.llback = null;
    target.includeFailnetworkd = null;
    target.rljfbuy = null;
    target.tvbuy = null;

    // Listeners are removed so these views no longer call into the activity after unbind.
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131231397.setOnClickListener(null);
    view2131231397 = null;
    view2131231238.setOnClickListener(null);
    view2131231238 = null;
    view2131231404.setOnClickListener(null);
    view2131231404 = null;
    view2131231706.setOnClickListener(null);
    view2131231706 = null;
  }
}
