/*
 * Binds RegisterActivity's four input fields and two clickable text views (register and get code)
 * from its layout. Clicks on both clickable views go to one onViewClicked. Each clickable view is
 * also kept privately so unbind can detach its listener. unbind nulls all six activity fields and
 * may run only once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Holds tvGetCode, so unbind can clear its listener.
   */
  private View view2131231163;

  /**
   * Holds tvzhuce.
   */
  private View view2131231487;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the decor view as the root, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The four EditTexts are plain field bindings with no listeners.
    target.etnewphone = Utils.findRequiredViewAsType(source, R.id.etnewphone, "field 'etnewphone'", EditText.class);
    target.evyanzhen = Utils.findRequiredViewAsType(source, R.id.evyanzhen, "field 'evyanzhen'", EditText.class);
    target.etnewpwd = Utils.findRequiredViewAsType(source, R.id.etnewpwd, "field 'etnewpwd'", EditText.class);
    target.etinvited = Utils.findRequiredViewAsType(source, R.id.etinvited, "field 'etinvited'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvzhuce, "field 'tvzhuce' and method 'onViewClicked'");
    target.tvzhuce = Utils.castView(view, R.id.tvzhuce, "field 'tvzhuce'", TextView.class);
    view2131231487 = view;
    // Both clicks share onViewClicked, which tells tvzhuce from tvGetCode by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    view2131231163 = view;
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
    RegisterActivity target = this.target;
    // Cleared before anything else, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etnewphone = null;
    target.evyanzhen = null;
    target.etnewpwd = null;
    target.etinvited = null;
    target.tvzhuce = null;
    target.tvGetCode = null;

    // Detaches the listeners that captured the activity.
    view2131231163.setOnClickListener(null);
    view2131231163 = null;
    view2131231487.setOnClickListener(null);
    view2131231487 = null;
  }
}
