/*
 * Finds the CListView with id lvpreferencecode, under the activity's decor view unless another
 * root is passed, and stores it in PreferenceCodeActivity's field. unbind sets that field back to
 * null and drops its reference to the activity.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;

public class PreferenceCodeActivity_ViewBinding implements Unbinder {
  private PreferenceCodeActivity target;

  @UiThread
  public PreferenceCodeActivity_ViewBinding(PreferenceCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreferenceCodeActivity_ViewBinding(PreferenceCodeActivity target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or the view is not a CListView.
    target.lvpreferencecode = Utils.findRequiredViewAsType(source, R.id.lvpreferencecode, "field 'lvpreferencecode'", CListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferenceCodeActivity target = this.target;
    // A repeat call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvpreferencecode = null;
  }
}
