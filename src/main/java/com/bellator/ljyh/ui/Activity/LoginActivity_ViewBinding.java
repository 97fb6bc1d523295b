/*
 * Binds LoginActivity's two login text views from its layout and sends clicks on both to the
 * activity's single onViewClicked method. The constructor finds each view by id, stores it in the
 * activity's field and also keeps it in a private field. unbind then uses those private fields to
 * detach the listeners and null the activity's fields. unbind works once, because it clears target
 * first.
 */
package com.bellator.ljyh.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The tvWxLogin view, kept so unbind can remove its click listener.
   */
  private View view2131230956;

  /**
   * The tvToPhoneLogin view, kept for the same reason.
   */
  private View view2131230957;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window, so the activity's content view must be set before binding; a
    // missing id makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvWxLogin, "field 'tvWxLogin' and method 'onViewClicked'");
    target.tvWxLogin = Utils.castView(view, R.id.tvWxLogin, "field 'tvWxLogin'", TextView.class);
    view2131230956 = view;
    // Both listeners call the same onViewClicked, which has to tell the views apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToPhoneLogin, "field 'tvToPhoneLogin' and method 'onViewClicked'");
    target.tvToPhoneLogin = Utils.castView(view, R.id.tvToPhoneLogin, "field 'tvToPhoneLogin'", TextView.class);
    view2131230957 = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of touching views that are already
    // released.
    this.target = null;

    target.tvWxLogin = null;
    target.tvToPhoneLogin = null;

    // Removing the listener drops its captured reference to the activity.
    view2131230956.setOnClickListener(null);
    view2131230956 = null;
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
  }
}
