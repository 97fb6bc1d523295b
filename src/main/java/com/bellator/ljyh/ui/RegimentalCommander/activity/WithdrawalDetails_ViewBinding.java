/*
 * Finds the four views that WithdrawalDetails marks with @BindView and assigns them to its fields.
 * When no view is given, the search starts at the activity window's decor view. Each lookup throws
 * if the id is missing or the view has another type. unbind clears the fields and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.view.CListView;

public class WithdrawalDetails_ViewBinding implements Unbinder {
  private WithdrawalDetails target;

  @UiThread
  public WithdrawalDetails_ViewBinding(WithdrawalDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalDetails_ViewBinding(WithdrawalDetails target, View source) {
    this.target = target;

    target.clvwithdrawaldetal = Utils.findRequiredViewAsType(source, R.id.clvwithdrawaldetal, "field 'clvwithdrawaldetal'", CListView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clvwithdrawaldetal = null;
    target.tvtime = null;
    target.tvmoney = null;
    target.includeFailnetworkd = null;
  }
}
