/*
 * Binds the activity's goods list and its two action rows, and sends taps on either row to
 * onViewClicked, which tells them apart by view id. unbind clears the fields and detaches the
 * listeners, and it may run only once.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;

public class ApplyaftersaleActivity_ViewBinding implements Unbinder {
  private ApplyaftersaleActivity target;

  /**
   * The two clickable rows, kept so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View rlmyrefundRef;
  private View rlReturngoodsRef;

  @UiThread
  public ApplyaftersaleActivity_ViewBinding(ApplyaftersaleActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyaftersaleActivity_ViewBinding(final ApplyaftersaleActivity target, View source) {
    this.target = target;

    View view;
    target.clvAftersale = Utils.findRequiredViewAsType(source, R.id.clvAftersale, "field 'clvAftersale'", CListView.class);
    view = Utils.findRequiredView(source, R.id.rlmyrefund, "field 'rlmyrefund' and method 'onViewClicked'");
    target.rlmyrefund = Utils.castView(view, R.id.rlmyrefund, "field 'rlmyrefund'", RelativeLayout.class);
    rlmyrefundRef = view;
    // The listener is debounced, so a quick second tap does not fire onViewClicked again and start
    // the refund screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlReturngoods, "field 'rlReturngoods' and method 'onViewClicked'");
    target.rlReturngoods = Utils.castView(view, R.id.rlReturngoods, "field 'rlReturngoods'", RelativeLayout.class);
    rlReturngoodsRef = view;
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
    ApplyaftersaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clvAftersale = null;
    target.rlmyrefund = null;
    target.rlReturngoods = null;

    // Detaching the listeners drops the hold that their anonymous classes keep on the activity.
    rlmyrefundRef.setOnClickListener(null);
    rlmyrefundRef = null;
    rlReturngoodsRef.setOnClickListener(null);
    rlReturngoodsRef = null;
  }
}
