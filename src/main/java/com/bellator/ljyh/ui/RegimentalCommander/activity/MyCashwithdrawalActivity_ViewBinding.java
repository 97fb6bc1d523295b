/*
 * Connects MyCashwithdrawalActivity's six view fields to views found by id, under the window's
 * decor view unless another root is passed. Clicks on the submit button and on the bank row go to
 * onViewClicked through DebouncingOnClickListener. Those two views are also kept in this object so
 * unbind can remove their listeners after it clears the activity's fields.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class MyCashwithdrawalActivity_ViewBinding implements Unbinder {
  private MyCashwithdrawalActivity target;

  /**
   * Kept only so unbind can detach the submit button's listener.
   */
  private View bttijiaoView;

  private View rlbankselectView;

  @UiThread
  public MyCashwithdrawalActivity_ViewBinding(MyCashwithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCashwithdrawalActivity_ViewBinding(final MyCashwithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing; castView then checks the type before the view
    // is stored in the activity.
    view = Utils.findRequiredView(source, R.id.bttijiao, "field 'bttijiao' and method 'onViewClicked'");
    target.bttijiao = Utils.castView(view, R.id.bttijiao, "field 'bttijiao'", Button.class);
    bttijiaoView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvusermoney = Utils.findRequiredViewAsType(source, R.id.tvusermoney, "field 'tvusermoney'", TextView.class);
    target.ettixianmoney = Utils.findRequiredViewAsType(source, R.id.ettixianmoney, "field 'ettixianmoney'", EditText.class);
    // The bank row is wired the same way and shares the onViewClicked handler, which tells the two
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.rlbankselect, "field 'rlbankselect' and method 'onViewClicked'");
    target.rlbankselect = Utils.castView(view, R.id.rlbankselect, "field 'rlbankselect'", RelativeLayout.class);
    rlbankselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvbanknum = Utils.findRequiredViewAsType(source, R.id.tvbanknum, "field 'tvbanknum'", TextView.class);
    target.tvfuwu = Utils.findRequiredViewAsType(source, R.id.tvfuwu, "field 'tvfuwu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCashwithdrawalActivity target = this.target;
    // A repeat call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bttijiao = null;
    target.tvusermoney = null;
    target.ettixianmoney = null;
    target.rlbankselect = null;
    target.tvbanknum = null;
    target.tvfuwu = null;

    // Removing the listeners stops the views from still holding this binding, and through it the
    // activity.
    bttijiaoView.setOnClickListener(null);
    bttijiaoView = null;
    rlbankselectView.setOnClickListener(null);
    rlbankselectView = null;
  }
}
