/*
 * Binds OrderActivity's order-state grid and its NoscrollViewPager by id into the activity's
 * fields, and nulls them in unbind. A missing id or a wrong view type makes binding throw.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.NoscrollViewPager;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * Searches the activity's window decor view, so setContentView has to have run first.
   */
  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.gvOrderMenu = Utils.findRequiredViewAsType(source, R.id.gvOrderMenu, "field 'gvOrderMenu'", GridView.class);
    target.nvpOrder = Utils.findRequiredViewAsType(source, R.id.nvpOrder, "field 'nvpOrder'", NoscrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvOrderMenu = null;
    target.nvpOrder = null;
  }
}
