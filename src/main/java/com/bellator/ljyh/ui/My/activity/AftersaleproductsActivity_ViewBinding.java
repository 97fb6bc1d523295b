/*
 * Finds the activity's network-error view, list and refresh layout by id and stores them in its
 * fields, then clears those fields on unbind.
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

public class AftersaleproductsActivity_ViewBinding implements Unbinder {
  private AftersaleproductsActivity target;

  @UiThread
  public AftersaleproductsActivity_ViewBinding(AftersaleproductsActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AftersaleproductsActivity_ViewBinding(AftersaleproductsActivity target, View source) {
    this.target = target;

    // A missing id makes the lookup throw, with the field named in the message.
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.includeListview = Utils.findRequiredViewAsType(source, R.id.includeListview, "field 'includeListview'", ListView.class);
    target.includeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.includeRefreshLayout, "field 'includeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AftersaleproductsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeFailnetworkd = null;
    target.includeListview = null;
    target.includeRefreshLayout = null;
  }
}
