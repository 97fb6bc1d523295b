/*
 * Wires the two clickable texts tvCwtzGn and tvCwtzYqm of SelcetCwtzActivity to the single handler
 * onViewClicked, passing the clicked view so the activity can branch on its id. unbind removes
 * both listeners; the activity has no bound fields, only clicks.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class SelcetCwtzActivity_ViewBinding implements Unbinder {
  private SelcetCwtzActivity target;

  /**
   * These two fields keep the clicked views so that unbind can detach their listeners.
   */
  private View view2131231023;

  private View view2131231024;

  @UiThread
  public SelcetCwtzActivity_ViewBinding(SelcetCwtzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelcetCwtzActivity_ViewBinding(final SelcetCwtzActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCwtzGn, "method 'onViewClicked'");
    view2131231023 = view;
    // Debounced: a repeat click that comes before the main thread re-enables the listener is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCwtzYqm, "method 'onViewClicked'");
    view2131231024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelcetCwtzActivity target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131231023.setOnClickListener(null);
    view2131231023 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
  }
}
