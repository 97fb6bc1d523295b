/*
 * Binds the views of a CwtzLoginActivity layout to that activity's fields and sends clicks on four
 * of those views to its onViewClicked method. The constructor looks up each id under a source view
 * and casts it to the field's type. It keeps its own reference to each clickable view so that
 * unbind can detach that view's listener. unbind clears the target's fields and listeners and may
 * run only once, because a second call finds target already null and throws.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class CwtzLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as cleared.
   */
  private CwtzLoginActivity target;

  /**
   * These four views are held here only so unbind can remove their listeners. Three of them are
   * the same objects as the matching activity fields; the tvHeduiyqm view has no field on the
   * activity.
   */
  private View tvPhoneLoginGetCodeView;
  private View tvGnPhoneLoginGetCodeView;
  private View tvCwtzTjView;
  private View tvHeduiyqmView;

  @UiThread
  public CwtzLoginActivity_ViewBinding(CwtzLoginActivity target) {
    // Searches the window's decor view, so every bound id must already be in the activity's
    // content view when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CwtzLoginActivity_ViewBinding(final CwtzLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted description is used in that error message.
    target.etYqmUserName = Utils.findRequiredViewAsType(source, R.id.etYqmUserName, "field 'etYqmUserName'", EditText.class);
    target.etYqmUserPhone = Utils.findRequiredViewAsType(source, R.id.etYqmUserPhone, "field 'etYqmUserPhone'", EditText.class);
    target.etPhoneLoginCode = Utils.findRequiredViewAsType(source, R.id.etPhoneLoginCode, "field 'etPhoneLoginCode'", EditText.class);
    target.etYqmUserTzyqm = Utils.findRequiredViewAsType(source, R.id.etYqmUserTzyqm, "field 'etYqmUserTzyqm'", EditText.class);
    // Lookup and cast are done separately so that the uncast view can also be kept and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tvPhoneLoginGetCode, "field 'tvPhoneLoginGetCode' and method 'onViewClicked'");
    target.tvPhoneLoginGetCode = Utils.castView(view, R.id.tvPhoneLoginGetCode, "field 'tvPhoneLoginGetCode'", TextView.class);
    tvPhoneLoginGetCodeView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous click has
    // been handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llYqmCwtz = Utils.findRequiredViewAsType(source, R.id.llYqmCwtz, "field 'llYqmCwtz'", LinearLayout.class);
    target.tvYzm = Utils.findRequiredViewAsType(source, R.id.tvYzm, "field 'tvYzm'", TextView.class);
    // Both password views are bound as TextView, so the activity fields need only be of that type.
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.etPassword2, "field 'etPassword2'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", TextView.class);
    target.gvSlecetGainuoType = Utils.findRequiredViewAsType(source, R.id.gvSlecetGainuoType, "field 'gvSlecetGainuoType'", GridView.class);
    target.ivGnBg = Utils.findRequiredViewAsType(source, R.id.ivGnBg, "field 'ivGnBg'", ImageView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewJP = Utils.findRequiredView(source, R.id.viewJP, "field 'viewJP'");
    target.llGnPhoneLogin = Utils.findRequiredViewAsType(source, R.id.llGnPhoneLogin, "field 'llGnPhoneLogin'", LinearLayout.class);
    target.etGnPhone = Utils.findRequiredViewAsType(source, R.id.etGnPhone, "field 'etGnPhone'", EditText.class);
    target.etGnPhoneLoginCode = Utils.findRequiredViewAsType(source, R.id.etGnPhoneLoginCode, "field 'etGnPhoneLoginCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGnPhoneLoginGetCode, "field 'tvGnPhoneLoginGetCode' and method 'onViewClicked'");
    target.tvGnPhoneLoginGetCode = Utils.castView(view, R.id.tvGnPhoneLoginGetCode, "field 'tvGnPhoneLoginGetCode'", TextView.class);
    tvGnPhoneLoginGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etGndlAccount = Utils.findRequiredViewAsType(source, R.id.etGndlAccount, "field 'etGndlAccount'", EditText.class);
    target.etGndlPasswrod = Utils.findRequiredViewAsType(source, R.id.etGndlPasswrod, "field 'etGndlPasswrod'", EditText.class);
    target.llGnCwtz = Utils.findRequiredViewAsType(source, R.id.llGnCwtz, "field 'llGnCwtz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCwtzTj, "field 'tvCwtzTj' and method 'onViewClicked'");
    target.tvCwtzTj = Utils.castView(view, R.id.tvCwtzTj, "field 'tvCwtzTj'", TextView.class);
    tvCwtzTjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivYqrTx = Utils.findRequiredViewAsType(source, R.id.ivYqrTx, "field 'ivYqrTx'", ImageView.class);
    target.tvTuanzhangName = Utils.findRequiredViewAsType(source, R.id.tvTuanzhangName, "field 'tvTuanzhangName'", TextView.class);
    target.tvTuanzhangMobie = Utils.findRequiredViewAsType(source, R.id.tvTuanzhangMobie, "field 'tvTuanzhangMobie'", TextView.class);
    target.llTuanzhuangInfo = Utils.findRequiredViewAsType(source, R.id.llTuanzhuangInfo, "field 'llTuanzhuangInfo'", LinearLayout.class);
    // This view only has a click handler and no activity field, so the local reference is its only
    // handle for unbind.
    view = Utils.findRequiredView(source, R.id.tvHeduiyqm, "method 'onViewClicked'");
    tvHeduiyqmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CwtzLoginActivity target = this.target;
    // Prevents a second unbind, which would otherwise fail on the already nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etYqmUserName = null;
    target.etYqmUserPhone = null;
    target.etPhoneLoginCode = null;
    target.etYqmUserTzyqm = null;
    target.tvPhoneLoginGetCode = null;
    target.llYqmCwtz = null;
    target.tvYzm = null;
    target.etPassword2 = null;
    target.etPassword = null;
    target.gvSlecetGainuoType = null;
    target.ivGnBg = null;
    target.viewJP = null;
    target.llGnPhoneLogin = null;
    target.etGnPhone = null;
    target.etGnPhoneLoginCode = null;
    target.tvGnPhoneLoginGetCode = null;
    target.etGndlAccount = null;
    target.etGndlPasswrod = null;
    target.llGnCwtz = null;
    target.tvCwtzTj = null;
    target.ivYqrTx = null;
    target.tvTuanzhangName = null;
    target.tvTuanzhangMobie = null;
    target.llTuanzhuangInfo = null;

    // The anonymous listeners capture target, so they are detached so that these views no longer
    // keep the activity reachable.
    tvPhoneLoginGetCodeView.setOnClickListener(null);
    tvPhoneLoginGetCodeView = null;
    tvGnPhoneLoginGetCodeView.setOnClickListener(null);
    tvGnPhoneLoginGetCodeView = null;
    tvCwtzTjView.setOnClickListener(null);
    tvCwtzTjView = null;
    tvHeduiyqmView.setOnClickListener(null);
    tvHeduiyqmView = null;
  }
}
