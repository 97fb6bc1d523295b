/*
 * Connects RegimentalcdDetails' four annotated fields to views in its layout and releases them on
 * unbind(). No listeners are set, so unbinding only nulls the fields.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

public class RegimentalcdDetails_ViewBinding implements Unbinder {
  private RegimentalcdDetails target;

  @UiThread
  public RegimentalcdDetails_ViewBinding(RegimentalcdDetails target) {
    // Looks up views in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegimentalcdDetails_ViewBinding(RegimentalcdDetails target, View source) {
    this.target = target;

    target.lvshopdetail = Utils.findRequiredViewAsType(source, R.id.lvshopdetail, "field 'lvshopdetail'", ListView.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tvdate, "field 'tvdate'", TextView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegimentalcdDetails target = this.target;
    // Calling unbind() twice throws here, because the first call cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvshopdetail = null;
    target.tvmoney = null;
    target.tvdate = null;
    target.includeFailnetworkd = null;
  }
}
