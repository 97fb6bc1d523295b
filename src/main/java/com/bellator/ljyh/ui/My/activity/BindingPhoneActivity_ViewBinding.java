/*
 * Binds views from a layout root into BindingPhoneActivity's fields, and sends clicks on the
 * get-code text and the save button to the activity's onViewClicked. unbind reverses both steps
 * and can run only once.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  private BindingPhoneActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's field has been cleared.
   */
  private View viewTvGetCode;

  /**
   * btnBaocun has no field on the target, so this reference is the only way unbind can reach it.
   */
  private View viewBtnBaocun;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    target.tvDcBangdingPhone = Utils.findRequiredViewAsType(source, R.id.tvDcBangdingPhone, "field 'tvDcBangdingPhone'", TextView.class);
    target.etXiingming = Utils.findRequiredViewAsType(source, R.id.etXiingming, "field 'etXiingming'", EditText.class);
    target.etnewphone = Utils.findRequiredViewAsType(source, R.id.etnewphone, "field 'etnewphone'", EditText.class);
    target.evyanzhen = Utils.findRequiredViewAsType(source, R.id.evyanzhen, "field 'evyanzhen'", EditText.class);
    // Butter Knife's findRequiredView throws when the id is missing from the layout, and the
    // description string goes into that error message.
    View view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // dispatched, which stops double taps from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBaocun, "method 'onViewClicked'");
    viewBtnBaocun = view;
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
    BindingPhoneActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDcBangdingPhone = null;
    target.etXiingming = null;
    target.etnewphone = null;
    target.evyanzhen = null;
    target.tvGetCode = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewBtnBaocun.setOnClickListener(null);
    viewBtnBaocun = null;
  }
}
