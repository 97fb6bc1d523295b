/*
 * A Butter Knife binding that fills the fragment's tab layout and view pager from the inflated
 * view on construction and clears them on unbind.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class Goodthingsinthislife_ViewBinding implements Unbinder {
  private Goodthingsinthislife target;

  @UiThread
  public Goodthingsinthislife_ViewBinding(Goodthingsinthislife target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has the wrong view type, and the
    // quoted field name appears in that message.
    target.tabLayoutHomeClass = Utils.findRequiredViewAsType(source, R.id.tabLayoutHomeClass, "field 'tabLayoutHomeClass'", TabLayout.class);
    target.viewpagerHome = Utils.findRequiredViewAsType(source, R.id.viewpagerHome, "field 'viewpagerHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Goodthingsinthislife target = this.target;
    // Because target is nulled just below, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutHomeClass = null;
    target.viewpagerHome = null;
  }
}
