/*
 * Connects ProfitActivity's annotated fields to views in its layout and routes clicks on the four
 * tab layouts to onViewClicked. The constructor looks up each view by id, casts it to the field's
 * type and stores it in the activity. It keeps the four clickable views in its own fields so that
 * unbind() can detach their listeners after the activity's fields are nulled.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.view.NoscrollViewPager;

public class ProfitActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value marks bindings that have already
   * been released.
   */
  private ProfitActivity target;

  /**
   * These four fields hold the llshop, llgroup, llgift and llmarket views, in that order, only so
   * that unbind() can remove their click listeners.
   */
  private View view2131231255;

  private View view2131231249;

  private View view2131231248;

  private View view2131231253;

  @UiThread
  public ProfitActivity_ViewBinding(ProfitActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitActivity_ViewBinding(final ProfitActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw with the quoted field description if an id is missing from
    // the layout or the view has the wrong type.
    target.vpMainView = Utils.findRequiredViewAsType(source, R.id.vp_main_view, "field 'vpMainView'", NoscrollViewPager.class);
    // The description names both the field and the click method because this view serves both.
    view = Utils.findRequiredView(source, R.id.llshop, "field 'llshop' and method 'onViewClicked'");
    target.llshop = Utils.castView(view, R.id.llshop, "field 'llshop'", LinearLayout.class);
    view2131231255 = view;
    // The listener forwards the clicked view itself, so onViewClicked can switch on its id. The
    // debouncing base class filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llgroup, "field 'llgroup' and method 'onViewClicked'");
    target.llgroup = Utils.castView(view, R.id.llgroup, "field 'llgroup'", LinearLayout.class);
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llgift, "field 'llgift' and method 'onViewClicked'");
    target.llgift = Utils.castView(view, R.id.llgift, "field 'llgift'", LinearLayout.class);
    view2131231248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and assigned.
    target.rlshopsy = Utils.findRequiredViewAsType(source, R.id.rlshopsy, "field 'rlshopsy'", RelativeLayout.class);
    target.lltab = Utils.findRequiredViewAsType(source, R.id.lltab, "field 'lltab'", LinearLayout.class);
    target.lldaijs = Utils.findRequiredViewAsType(source, R.id.lldaijs, "field 'lldaijs'", LinearLayout.class);
    target.tvjz = Utils.findRequiredViewAsType(source, R.id.tvjz, "field 'tvjz'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.tvjznum = Utils.findRequiredViewAsType(source, R.id.tvjznum, "field 'tvjznum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llmarket, "field 'llmarket' and method 'onViewClicked'");
    target.llmarket = Utils.castView(view, R.id.llmarket, "field 'llmarket'", LinearLayout.class);
    view2131231253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Forecastmonth = Utils.findRequiredViewAsType(source, R.id.Forecastmonth, "field 'Forecastmonth'", TextView.class);
    target.Tobesettled = Utils.findRequiredViewAsType(source, R.id.Tobesettled, "field 'Tobesettled'", TextView.class);
    target.tvxs = Utils.findRequiredViewAsType(source, R.id.tvxs, "field 'tvxs'", TextView.class);
    target.xsnum = Utils.findRequiredViewAsType(source, R.id.xsnum, "field 'xsnum'", TextView.class);
    target.lvshop = Utils.findRequiredViewAsType(source, R.id.lvshop, "field 'lvshop'", ListView.class);
    target.shopnum = Utils.findRequiredViewAsType(source, R.id.shopnum, "field 'shopnum'", TextView.class);
    target.groupnum = Utils.findRequiredViewAsType(source, R.id.groupnum, "field 'groupnum'", TextView.class);
    target.giftnum = Utils.findRequiredViewAsType(source, R.id.giftnum, "field 'giftnum'", TextView.class);
    target.marketnum = Utils.findRequiredViewAsType(source, R.id.marketnum, "field 'marketnum'", TextView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    // The field yueji is bound from the id yueyj, and the two names differ.
    target.yueji = Utils.findRequiredViewAsType(source, R.id.yueyj, "field 'yueji'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitActivity target = this.target;
    // A second unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity. Any use of them after unbind() then
    // fails with a NullPointerException.
    target.vpMainView = null;
    target.llshop = null;
    target.llgroup = null;
    target.llgift = null;
    target.rlshopsy = null;
    target.lltab = null;
    target.lldaijs = null;
    target.tvjz = null;
    target.view2 = null;
    target.view1 = null;
    target.tvjznum = null;
    target.llmarket = null;
    target.Forecastmonth = null;
    target.Tobesettled = null;
    target.tvxs = null;
    target.xsnum = null;
    target.lvshop = null;
    target.shopnum = null;
    target.groupnum = null;
    target.giftnum = null;
    target.marketnum = null;
    target.includeFailnetworkd = null;
    target.yueji = null;

    // Each click listener captures the activity, so removing it stops the views from holding the
    // activity after unbind().
    view2131231255.setOnClickListener(null);
    view2131231255 = null;
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131231248.setOnClickListener(null);
    view2131231248 = null;
    view2131231253.setOnClickListener(null);
    view2131231253 = null;
  }
}
