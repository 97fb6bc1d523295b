/*
 * Binds ShopmgFragment's includeFailnetworkd and lvshopmg fields to the views with those ids
 * inside source, and unbind releases them. findRequiredViewAsType fails if either id is missing
 * from source or has another type, so the layout must contain both.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.view.CListView;

public class ShopmgFragment_ViewBinding implements Unbinder {
  private ShopmgFragment target;

  @UiThread
  public ShopmgFragment_ViewBinding(ShopmgFragment target, View source) {
    this.target = target;

    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.lvshopmg = Utils.findRequiredViewAsType(source, R.id.lvshopmg, "field 'lvshopmg'", CListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopmgFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeFailnetworkd = null;
    target.lvshopmg = null;
  }
}
