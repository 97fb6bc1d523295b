/*
 * Binds the two views that CommodityActivity marks with @BindView to their layout ids and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view,
 * while the two-argument form searches whatever root view it is given.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.view.CListView;

public class CommodityActivity_ViewBinding implements Unbinder {
  private CommodityActivity target;

  @UiThread
  public CommodityActivity_ViewBinding(CommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityActivity_ViewBinding(CommodityActivity target, View source) {
    this.target = target;

    target.lvcommodity = Utils.findRequiredViewAsType(source, R.id.lvcommodity, "field 'lvcommodity'", CListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityActivity target = this.target;
    // unbind works only once: a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvcommodity = null;
    target.includeFailnetworkd = null;
  }
}
