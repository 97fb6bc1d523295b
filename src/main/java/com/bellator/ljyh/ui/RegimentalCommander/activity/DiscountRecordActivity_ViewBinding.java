/*
 * Binds DiscountRecordActivity's four @BindView fields (the two total text views, the record list
 * and the fallback layout) to their layout ids, and clears them on unbind. No click listeners are
 * bound here, because the list's item clicks are set up in the activity itself.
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

public class DiscountRecordActivity_ViewBinding implements Unbinder {
  private DiscountRecordActivity target;

  @UiThread
  public DiscountRecordActivity_ViewBinding(DiscountRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountRecordActivity_ViewBinding(DiscountRecordActivity target, View source) {
    this.target = target;

    target.Accumulatedwithdrawal = Utils.findRequiredViewAsType(source, R.id.Accumulatedwithdrawal, "field 'Accumulatedwithdrawal'", TextView.class);
    target.Accumulatedincome = Utils.findRequiredViewAsType(source, R.id.Accumulatedincome, "field 'Accumulatedincome'", TextView.class);
    target.lvDiscountRecord = Utils.findRequiredViewAsType(source, R.id.lvDiscountRecord, "field 'lvDiscountRecord'", ListView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountRecordActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Accumulatedwithdrawal = null;
    target.Accumulatedincome = null;
    target.lvDiscountRecord = null;
    target.includeFailnetworkd = null;
  }
}
