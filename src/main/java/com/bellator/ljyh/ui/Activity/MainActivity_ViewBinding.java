/*
 * Looks up MainActivity's tab bar and non-scrolling pager by id and stores them in the activity's
 * fields; unbind nulls both. No listeners are attached, so there is nothing else to undo.
 */
package com.bellator.ljyh.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.NoscrollViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a CommonTabLayout.
    target.ctlMianTab = Utils.findRequiredViewAsType(source, R.id.ctlMianTab, "field 'ctlMianTab'", CommonTabLayout.class);
    target.nvpMian = Utils.findRequiredViewAsType(source, R.id.nvpMian, "field 'nvpMian'", NoscrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws.
    this.target = null;

    target.ctlMianTab = null;
    target.nvpMian = null;
  }
}
