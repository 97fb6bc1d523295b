/*
 * Binds MarketsubsidiesFragment's views to its fields. The constructor finds the required ListView
 * and NetworkLayout by id in the source view and assigns them to lvMarketsubsidies and
 * includeFailnetworkd. unbind sets them back to null.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

public class MarketsubsidiesFragment_ViewBinding implements Unbinder {
  private MarketsubsidiesFragment target;

  @UiThread
  public MarketsubsidiesFragment_ViewBinding(MarketsubsidiesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a ListView. The quoted
    // field name appears in that error.
    target.lvMarketsubsidies = Utils.findRequiredViewAsType(source, R.id.lvMarketsubsidies, "field 'lvMarketsubsidies'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketsubsidiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a second unbind hits the check above
    // and throws.
    this.target = null;

    target.lvMarketsubsidies = null;
    target.includeFailnetworkd = null;
  }
}
