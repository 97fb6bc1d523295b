/*
 * Binds CashwithdrawalActivity's views. The constructor looks up six views by id, stores them in
 * the activity's fields and routes clicks on three of them to onViewClicked, and unbind() reverses
 * all of this. unbind() may run only once, because a second call finds target null and throws.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class CashwithdrawalActivity_ViewBinding implements Unbinder {
  private CashwithdrawalActivity target;

  /**
   * Kept so unbind() can remove the click listener set on lltixian.
   */
  private View view2131231165;

  /**
   * The same, for rlbank.
   */
  private View view2131231168;

  /**
   * The same, for rldr.
   */
  private View view2131231170;

  @UiThread
  public CashwithdrawalActivity_ViewBinding(CashwithdrawalActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashwithdrawalActivity_ViewBinding(final CashwithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names the field and method
    // involved.
    view = Utils.findRequiredView(source, R.id.lltixian, "field 'lltixian' and method 'onViewClicked'");
    target.lltixian = Utils.castView(view, R.id.lltixian, "field 'lltixian'", LinearLayout.class);
    view2131231165 = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlbank, "field 'rlbank' and method 'onViewClicked'");
    target.rlbank = Utils.castView(view, R.id.rlbank, "field 'rlbank'", RelativeLayout.class);
    view2131231168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rldr, "field 'rldr' and method 'onViewClicked'");
    target.rldr = Utils.castView(view, R.id.rldr, "field 'rldr'", RelativeLayout.class);
    view2131231170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are display-only, so no reference to them is kept here.
    target.tvbalance = Utils.findRequiredViewAsType(source, R.id.tvbalance, "field 'tvbalance'", TextView.class);
    target.Accumulatedincome = Utils.findRequiredViewAsType(source, R.id.Accumulatedincome, "field 'Accumulatedincome'", TextView.class);
    target.banknum = Utils.findRequiredViewAsType(source, R.id.banknum, "field 'banknum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied before the field is nulled so the activity's views can still be cleared.
    CashwithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lltixian = null;
    target.rlbank = null;
    target.rldr = null;
    target.tvbalance = null;
    target.Accumulatedincome = null;
    target.banknum = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view2131231165.setOnClickListener(null);
    view2131231165 = null;
    view2131231168.setOnClickListener(null);
    view2131231168 = null;
    view2131231170.setOnClickListener(null);
    view2131231170 = null;
  }
}
