/*
 * Binds ChangePassWord's header text and its three password fields from a layout root, and sends
 * save-button clicks to onViewClicked. unbind clears the fields and the listener.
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

public class ChangePassWord_ViewBinding implements Unbinder {
  private ChangePassWord target;

  /**
   * The save button has no field on the target, so this reference lets unbind remove its listener.
   */
  private View viewBtnBaocun;

  @UiThread
  public ChangePassWord_ViewBinding(ChangePassWord target) {
    // Looks views up from the window's decor view, which means setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassWord_ViewBinding(final ChangePassWord target, View source) {
    this.target = target;

    target.tvDcBangdingPhone = Utils.findRequiredViewAsType(source, R.id.tvDcBangdingPhone, "field 'tvDcBangdingPhone'", TextView.class);
    target.et_oldpassword = Utils.findRequiredViewAsType(source, R.id.et_oldpassword, "field 'et_oldpassword'", EditText.class);
    target.et_newpassword = Utils.findRequiredViewAsType(source, R.id.et_newpassword, "field 'et_newpassword'", EditText.class);
    target.et_againpwd = Utils.findRequiredViewAsType(source, R.id.et_againpwd, "field 'et_againpwd'", EditText.class);
    View view;
    // The button is looked up only for its click handler, and Butter Knife throws if the id is
    // absent.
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
    ChangePassWord target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDcBangdingPhone = null;
    target.et_oldpassword = null;
    target.et_newpassword = null;
    target.et_againpwd = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    viewBtnBaocun.setOnClickListener(null);
    viewBtnBaocun = null;
  }
}
