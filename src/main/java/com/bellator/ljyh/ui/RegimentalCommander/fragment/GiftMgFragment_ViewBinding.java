/*
 * Binds GiftMgFragment's views to its fields. The constructor finds the required ListView and
 * NetworkLayout by id in the source view and stores them in lvgfmg and includeFailnetworkd. unbind
 * sets both fields back to null.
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

public class GiftMgFragment_ViewBinding implements Unbinder {
  private GiftMgFragment target;

  @UiThread
  public GiftMgFragment_ViewBinding(GiftMgFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has the wrong type. The quoted field
    // name is used in that failure message.
    target.lvgfmg = Utils.findRequiredViewAsType(source, R.id.lvgfmg, "field 'lvgfmg'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftMgFragment target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvgfmg = null;
    target.includeFailnetworkd = null;
  }
}
