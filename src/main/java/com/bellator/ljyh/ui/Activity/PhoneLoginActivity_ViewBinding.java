/*
 * Binds PhoneLoginActivity's phone and code inputs and three clickable text views (get code, log
 * in, register) from its layout. Clicks on all three go to the activity's single onViewClicked.
 * The private fields keep each clickable view so unbind can detach its listener. unbind nulls the
 * activity's five bound fields and works only once.
 */
package com.bellator.ljyh.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  /**
   * Holds tvregister; the field names do not follow the order in which the views are bound.
   */
  private View view2131231022;

  /**
   * Holds tvPhoneLogin.
   */
  private View view2131231021;

  /**
   * Holds tvPhoneLoginGetCode.
   */
  private View view2131230921;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // The two EditTexts are bound as fields only and get no listener.
    target.etPhoneLoginMobie = Utils.findRequiredViewAsType(source, R.id.etPhoneLoginMobie, "field 'etPhoneLoginMobie'", EditText.class);
    target.etPhoneLoginCode = Utils.findRequiredViewAsType(source, R.id.etPhoneLoginCode, "field 'etPhoneLoginCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvPhoneLoginGetCode, "field 'tvPhoneLoginGetCode' and method 'onViewClicked'");
    target.tvPhoneLoginGetCode = Utils.castView(view, R.id.tvPhoneLoginGetCode, "field 'tvPhoneLoginGetCode'", TextView.class);
    view2131230921 = view;
    // All three clicks reach one onViewClicked, which must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPhoneLogin, "field 'tvPhoneLogin' and method 'onViewClicked'");
    target.tvPhoneLogin = Utils.castView(view, R.id.tvPhoneLogin, "field 'tvPhoneLogin'", TextView.class);
    view2131231021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvregister, "field 'tvregister' and method 'onViewClicked'");
    target.tvregister = Utils.castView(view, R.id.tvregister, "field 'tvregister'", TextView.class);
    view2131231022 = view;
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
    PhoneLoginActivity target = this.target;
    // Throwing here stops a second unbind from calling setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneLoginMobie = null;
    target.etPhoneLoginCode = null;
    target.tvPhoneLoginGetCode = null;
    target.tvPhoneLogin = null;
    target.tvregister = null;

    // Clears the listeners that captured the activity, then drops the views.
    view2131231022.setOnClickListener(null);
    view2131231022 = null;
    view2131231021.setOnClickListener(null);
    view2131231021 = null;
    view2131230921.setOnClickListener(null);
    view2131230921 = null;
  }
}
