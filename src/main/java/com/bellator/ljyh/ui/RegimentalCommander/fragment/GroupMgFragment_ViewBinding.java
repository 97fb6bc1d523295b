/*
 * Binds GroupMgFragment's views to its fields. The constructor looks up the required ListView and
 * NetworkLayout by id in the source view and stores them in lvgroup and includeFailnetworkd.
 * unbind sets the fields back to null.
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

public class GroupMgFragment_ViewBinding implements Unbinder {
  private GroupMgFragment target;

  @UiThread
  public GroupMgFragment_ViewBinding(GroupMgFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not in the source view or its view is not a
    // ListView. The quoted text names the field in that error.
    target.lvgroup = Utils.findRequiredViewAsType(source, R.id.lvgroup, "field 'lvgroup'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMgFragment target = this.target;
    // A repeat unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvgroup = null;
    target.includeFailnetworkd = null;
  }
}
