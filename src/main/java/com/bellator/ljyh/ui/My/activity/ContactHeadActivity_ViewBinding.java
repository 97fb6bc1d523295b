/*
 * Binds ContactHeadActivity's team name and contact text views from a layout root. unbind nulls
 * them and can be called only once.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class ContactHeadActivity_ViewBinding implements Unbinder {
  private ContactHeadActivity target;

  @UiThread
  public ContactHeadActivity_ViewBinding(ContactHeadActivity target) {
    // Uses the decor view as the lookup root, so the layout has to be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactHeadActivity_ViewBinding(ContactHeadActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.teamname = Utils.findRequiredViewAsType(source, R.id.teamname, "field 'teamname'", TextView.class);
    target.Contactinformation = Utils.findRequiredViewAsType(source, R.id.Contactinformation, "field 'Contactinformation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactHeadActivity target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamname = null;
    target.Contactinformation = null;
  }
}
