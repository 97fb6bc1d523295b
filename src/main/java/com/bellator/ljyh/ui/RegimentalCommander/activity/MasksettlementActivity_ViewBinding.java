/*
 * Connects MasksettlementActivity's lvShopingCarGoodsList field to the ListView with that id,
 * found under the window's decor view when only the activity is given. unbind sets the field back
 * to null so the activity no longer holds the view.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class MasksettlementActivity_ViewBinding implements Unbinder {
  private MasksettlementActivity target;

  @UiThread
  public MasksettlementActivity_ViewBinding(MasksettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasksettlementActivity_ViewBinding(MasksettlementActivity target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing from the layout or the view is not a ListView.
    target.lvShopingCarGoodsList = Utils.findRequiredViewAsType(source, R.id.lvShopingCarGoodsList, "field 'lvShopingCarGoodsList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasksettlementActivity target = this.target;
    // A repeat call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvShopingCarGoodsList = null;
  }
}
