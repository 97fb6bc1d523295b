/*
 * Binds MaskorderdetailsActivity's two list fields to views found under a root view, and clears
 * them in unbind. The one-argument constructor uses the window's decor view as that root. unbind
 * throws if called a second time.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;

public class MaskorderdetailsActivity_ViewBinding implements Unbinder {
  private MaskorderdetailsActivity target;


  @UiThread
  public MaskorderdetailsActivity_ViewBinding(MaskorderdetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaskorderdetailsActivity_ViewBinding(MaskorderdetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not a CListView.
    target.clvOrderDetailsInfo = Utils.findRequiredViewAsType(source, R.id.clvOrderDetailsInfo, "field 'clvOrderDetailsInfo'", CListView.class);
    target.clvOrderDetails = Utils.findRequiredViewAsType(source, R.id.clvOrderDetails, "field 'clvOrderDetails'", CListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaskorderdetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the repeat-call check above work.
    this.target = null;

    target.clvOrderDetailsInfo = null;
    target.clvOrderDetails = null;
  }
}
