/*
 * Connects ShopMgActivity's bound fields to the views with matching ids and routes clicks on btbc
 * to onViewClicked; unbind undoes both.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class ShopMgActivity_ViewBinding implements Unbinder {
  private ShopMgActivity target;

  private View btbcView;

  @UiThread
  public ShopMgActivity_ViewBinding(ShopMgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMgActivity_ViewBinding(final ShopMgActivity target, View source) {
    this.target = target;

    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    // btbc is looked up once and used both for the field and for the click listener.
    View view = Utils.findRequiredView(source, R.id.btbc, "field 'btbc' and method 'onViewClicked'");
    target.btbc = Utils.castView(view, R.id.btbc, "field 'btbc'", Button.class);
    // Kept so that unbind can still detach the listener after target has been cleared.
    btbcView = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, so rapid repeated
    // taps are less likely to run updatteshop twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etshopname = Utils.findRequiredViewAsType(source, R.id.etshopname, "field 'etshopname'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMgActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopname = null;
    target.btbc = null;
    target.etshopname = null;

    btbcView.setOnClickListener(null);
    btbcView = null;
  }
}
