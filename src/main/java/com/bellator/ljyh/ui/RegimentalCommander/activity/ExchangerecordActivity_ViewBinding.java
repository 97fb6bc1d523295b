/*
 * Finds ExchangerecordActivity's list view and network-failure layout under a root view and
 * assigns them to its fields. unbind nulls both fields, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

public class ExchangerecordActivity_ViewBinding implements Unbinder {
  private ExchangerecordActivity target;

  @UiThread
  public ExchangerecordActivity_ViewBinding(ExchangerecordActivity target) {
    // Binds against the window's decor view, so both ids must be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangerecordActivity_ViewBinding(ExchangerecordActivity target, View source) {
    this.target = target;

    target.clvdhjlu = Utils.findRequiredViewAsType(source, R.id.clvdhjlu, "field 'clvdhjlu'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangerecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clvdhjlu = null;
    target.includeFailnetworkd = null;
  }
}
