/*
 * Looks up MyAddressActivity's list, add-address text, refresh layout and network layout by id and
 * stores them in its fields; unbind clears those fields. Each lookup is required, so a layout
 * missing one of these ids or holding another view type makes binding throw.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  /**
   * For an activity, the whole window's decor view serves as the root to search.
   */
  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target, View source) {
    this.target = target;

    // Fields are assigned on the target directly, so they must not be private in
    // MyAddressActivity.
    target.addresListview = Utils.findRequiredViewAsType(source, R.id.addresListview, "field 'addresListview'", ListView.class);
    target.tvAddNewAddress = Utils.findRequiredViewAsType(source, R.id.tvAddNewAddress, "field 'tvAddNewAddress'", TextView.class);
    target.refreshLayoutAddres = Utils.findRequiredViewAsType(source, R.id.refreshLayoutAddres, "field 'refreshLayoutAddres'", SmartRefreshLayout.class);
    target.nlMyAddress = Utils.findRequiredViewAsType(source, R.id.nlMyAddress, "field 'nlMyAddress'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addresListview = null;
    target.tvAddNewAddress = null;
    target.refreshLayoutAddres = null;
    target.nlMyAddress = null;
  }
}
