/*
 * Connects AuditStatusActivity's annotated fields to views in the inflated layout and routes
 * clicks on its two action views to onViewClicked. The constructor looks up each required view by
 * id in source, which defaults to the window's decor view, casts it to the field's type and
 * assigns it to the target. The two clickable views are also kept here so unbind can remove their
 * listeners. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.CListView;

public class AuditStatusActivity_ViewBinding implements Unbinder {
  private AuditStatusActivity target;

  /**
   * Holds the cancel view so unbind can detach the click listener set on it.
   */
  private View view2131231646;

  /**
   * Holds the tracking-number view for the same reason.
   */
  private View view2131231647;

  @UiThread
  public AuditStatusActivity_ViewBinding(AuditStatusActivity target) {
    // Uses the whole window's view tree as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditStatusActivity_ViewBinding(final AuditStatusActivity target, View source) {
    this.target = target;

    View view;
    target.tvstatus = Utils.findRequiredViewAsType(source, R.id.tvstatus, "field 'tvstatus'", TextView.class);
    target.ivstatus = Utils.findRequiredViewAsType(source, R.id.ivstatus, "field 'ivstatus'", ImageView.class);
    target.tvstatustext = Utils.findRequiredViewAsType(source, R.id.tvstatustext, "field 'tvstatustext'", TextView.class);
    target.lvshop = Utils.findRequiredViewAsType(source, R.id.lvshop, "field 'lvshop'", CListView.class);
    target.tvAftersaleNumber = Utils.findRequiredViewAsType(source, R.id.tvAftersaleNumber, "field 'tvAftersaleNumber'", TextView.class);
    target.tvApplicationtime = Utils.findRequiredViewAsType(source, R.id.tvApplicationtime, "field 'tvApplicationtime'", TextView.class);
    target.tvTuikuanPrice = Utils.findRequiredViewAsType(source, R.id.tvTuikuanPrice, "field 'tvTuikuanPrice'", TextView.class);
    target.tvTuihuanyuanyin = Utils.findRequiredViewAsType(source, R.id.tvTuihuanyuanyin, "field 'tvTuihuanyuanyin'", TextView.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gvImage, "field 'gvImage'", CGridView.class);
    target.llPingzView = Utils.findRequiredViewAsType(source, R.id.llPingzView, "field 'llPingzView'", LinearLayout.class);
    target.llViewDbcaz = Utils.findRequiredViewAsType(source, R.id.llViewDbcaz, "field 'llViewDbcaz'", LinearLayout.class);
    // Looked up untyped first because the same view gets both a cast field and a click listener.
    // The description names both the field and the method for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tvQxShouhou, "field 'tvQxShouhou' and method 'onViewClicked'");
    target.tvQxShouhou = Utils.castView(view, R.id.tvQxShouhou, "field 'tvQxShouhou'", TextView.class);
    view2131231646 = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap
    // does not launch two cancel requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQxWuliuxinxi, "field 'tvQxWuliuxinxi' and method 'onViewClicked'");
    target.tvQxWuliuxinxi = Utils.castView(view, R.id.tvQxWuliuxinxi, "field 'tvQxWuliuxinxi'", TextView.class);
    view2131231647 = view;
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
    AuditStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the guard above instead of running
    // twice.
    this.target = null;

    target.tvstatus = null;
    target.ivstatus = null;
    target.tvstatustext = null;
    target.lvshop = null;
    target.tvAftersaleNumber = null;
    target.tvApplicationtime = null;
    target.tvTuikuanPrice = null;
    target.tvTuihuanyuanyin = null;
    target.gvImage = null;
    target.llPingzView = null;
    target.llViewDbcaz = null;
    target.tvQxShouhou = null;
    target.tvQxWuliuxinxi = null;

    // Removing the listeners drops their references to the activity along with the view fields.
    view2131231646.setOnClickListener(null);
    view2131231646 = null;
    view2131231647.setOnClickListener(null);
    view2131231647 = null;
  }
}
