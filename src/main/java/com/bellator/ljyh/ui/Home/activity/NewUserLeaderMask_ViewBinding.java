/*
 * Binds the back button and the goods grid of NewUserLeaderMask through ButterKnife, and sends
 * clicks on llback to the activity's onViewClicked. unbind nulls both fields and removes the
 * listener from the stored back view. It can be called only once.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CGridView;

public class NewUserLeaderMask_ViewBinding implements Unbinder {
  private NewUserLeaderMask target;

  private View llbackView;

  @UiThread
  public NewUserLeaderMask_ViewBinding(NewUserLeaderMask target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserLeaderMask_ViewBinding(final NewUserLeaderMask target, View source) {
    this.target = target;

    View view;
    // The back view is kept in llbackView as well as in the activity's field, so unbind can still
    // reach it after clearing the activity.
    view = Utils.findRequiredView(source, R.id.llback, "field 'llback' and method 'onViewClicked'");
    target.llback = Utils.castView(view, R.id.llback, "field 'llback'", LinearLayout.class);
    llbackView = view;
    // Quick repeated taps are dropped before they reach onViewClicked, which finishes the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if the view with this id is not a CGridView.
    target.gvnewfree = Utils.findRequiredViewAsType(source, R.id.gvnewfree, "field 'gvnewfree'", CGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserLeaderMask target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llback = null;
    target.gvnewfree = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener holds as target.
    llbackView.setOnClickListener(null);
    llbackView = null;
  }
}
