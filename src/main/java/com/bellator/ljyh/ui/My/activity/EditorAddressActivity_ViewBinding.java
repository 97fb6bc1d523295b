/*
 * Binds the address editor's views and click handlers to an EditorAddressActivity, and releases
 * them again through Butter Knife's Unbinder contract. The constructor looks up six input and
 * display views and three clickable views in the given root, and stores each one in the activity's
 * fields. Clicks on all three clickable views go to the single onViewClicked(View) method, which
 * has to tell them apart by the view it receives. unbind() may be called only once after binding;
 * it nulls those fields and detaches the listeners.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class EditorAddressActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind() can clear the activity's fields. The first unbind() sets it to null, so
   * a second call fails.
   */
  private EditorAddressActivity target;

  /**
   * The three view fields hold the clickable views so that unbind() can still detach their
   * listeners after the activity's own fields are nulled.
   */
  private View viewSelecetAddress;

  private View viewPreservationAddress;

  private View viewSelcetDef;

  @UiThread
  public EditorAddressActivity_ViewBinding(EditorAddressActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorAddressActivity_ViewBinding(final EditorAddressActivity target, View source) {
    this.target = target;

    View view;
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.etUserPhone, "field 'etUserPhone'", EditText.class);
    target.tvUserAddressDQ = Utils.findRequiredViewAsType(source, R.id.tvUserAddressDQ, "field 'tvUserAddressDQ'", TextView.class);
    // Each required lookup throws if the id is not in the layout, and its description text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.llSelecetAddress, "field 'llSelecetAddress' and method 'onViewClicked'");
    target.llSelecetAddress = Utils.castView(view, R.id.llSelecetAddress, "field 'llSelecetAddress'", LinearLayout.class);
    viewSelecetAddress = view;
    // The debouncing listener ignores a click that follows too quickly after the previous one, so
    // one tap cannot fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddressYzbm = Utils.findRequiredViewAsType(source, R.id.etAddressYzbm, "field 'etAddressYzbm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvPreservationAddress, "field 'tvPreservationAddress' and method 'onViewClicked'");
    target.tvPreservationAddress = Utils.castView(view, R.id.tvPreservationAddress, "field 'tvPreservationAddress'", TextView.class);
    viewPreservationAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddressDetails = Utils.findRequiredViewAsType(source, R.id.etAddressDetails, "field 'etAddressDetails'", EditText.class);
    target.ivSelcetDefStatus = Utils.findRequiredViewAsType(source, R.id.ivSelcetDefStatus, "field 'ivSelcetDefStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llSelcetDef, "field 'llSelcetDef' and method 'onViewClicked'");
    target.llSelcetDef = Utils.castView(view, R.id.llSelcetDef, "field 'llSelcetDef'", LinearLayout.class);
    viewSelcetDef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorAddressActivity target = this.target;
    // Guards against a second unbind. The target is cleared before the fields, so a repeated call
    // reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.etUserPhone = null;
    target.tvUserAddressDQ = null;
    target.llSelecetAddress = null;
    target.etAddressYzbm = null;
    target.tvPreservationAddress = null;
    target.etAddressDetails = null;
    target.ivSelcetDefStatus = null;
    target.llSelcetDef = null;

    // Removing the listeners, and not only the references, stops the held views from pointing back
    // at the activity through the anonymous listener classes.
    viewSelecetAddress.setOnClickListener(null);
    viewSelecetAddress = null;
    viewPreservationAddress.setOnClickListener(null);
    viewPreservationAddress = null;
    viewSelcetDef.setOnClickListener(null);
    viewSelcetDef = null;
  }
}
