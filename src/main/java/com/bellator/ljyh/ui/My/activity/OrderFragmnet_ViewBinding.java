/*
 * Looks up the fragment's failure layout, list and refresh layout by id and assigns them to its
 * fields, failing if a view is absent or of another type; unbind clears those fields again and may
 * run only once.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFragmnet_ViewBinding implements Unbinder {
  private OrderFragmnet target;

  @UiThread
  public OrderFragmnet_ViewBinding(OrderFragmnet target, View source) {
    this.target = target;

    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.includeListview = Utils.findRequiredViewAsType(source, R.id.includeListview, "field 'includeListview'", ListView.class);
    target.includeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.includeRefreshLayout, "field 'includeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragmnet target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeFailnetworkd = null;
    target.includeListview = null;
    target.includeRefreshLayout = null;
  }
}
