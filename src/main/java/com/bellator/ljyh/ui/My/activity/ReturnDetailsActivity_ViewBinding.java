/*
 * Binds the views of a ReturnDetailsActivity layout to the activity's fields and sends clicks on
 * the logistics button to the activity's onViewClicked. The one-argument constructor searches
 * under the window's decor view, and the two-argument constructor does the lookups. unbind
 * releases everything, and it can run only once, because a second call finds target already null
 * and throws.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;

public class ReturnDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; set to null by unbind, which marks this
   * binding as released.
   */
  private ReturnDetailsActivity target;

  /**
   * Kept apart from target.btlogistics because unbind nulls that field first and still needs this
   * reference to detach the listener.
   */
  private View btlogisticsView;

  @UiThread
  public ReturnDetailsActivity_ViewBinding(ReturnDetailsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnDetailsActivity_ViewBinding(final ReturnDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is absent or the view
    // has another type, so the layout must contain all of these ids.
    target.tvstatus = Utils.findRequiredViewAsType(source, R.id.tvstatus, "field 'tvstatus'", TextView.class);
    target.tvstatustext = Utils.findRequiredViewAsType(source, R.id.tvstatustext, "field 'tvstatustext'", TextView.class);
    target.ivstatus = Utils.findRequiredViewAsType(source, R.id.ivstatus, "field 'ivstatus'", ImageView.class);
    target.lvshop = Utils.findRequiredViewAsType(source, R.id.lvshop, "field 'lvshop'", CListView.class);
    target.rvReturngoodsAddImage = Utils.findRequiredViewAsType(source, R.id.rvReturngoodsAddImage, "field 'rvReturngoodsAddImage'", RecyclerView.class);
    target.llupload = Utils.findRequiredViewAsType(source, R.id.llupload, "field 'llupload'", LinearLayout.class);
    target.rlcancle = Utils.findRequiredViewAsType(source, R.id.rlcancle, "field 'rlcancle'", RelativeLayout.class);
    target.llAuditsuccess = Utils.findRequiredViewAsType(source, R.id.llAuditsuccess, "field 'llAuditsuccess'", LinearLayout.class);
    target.shopview = Utils.findRequiredView(source, R.id.shopview, "field 'shopview'");
    View view;
    // The description names both the field and the method because this one view is stored and also
    // wired for clicks.
    view = Utils.findRequiredView(source, R.id.btlogistics, "field 'btlogistics' and method 'onViewClicked'");
    target.btlogistics = Utils.castView(view, R.id.btlogistics, "field 'btlogistics'", Button.class);
    btlogisticsView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAftersaleNumber = Utils.findRequiredViewAsType(source, R.id.tvAftersaleNumber, "field 'tvAftersaleNumber'", TextView.class);
    target.tvApplicationtime = Utils.findRequiredViewAsType(source, R.id.tvApplicationtime, "field 'tvApplicationtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvstatus = null;
    target.tvstatustext = null;
    target.ivstatus = null;
    target.lvshop = null;
    target.rvReturngoodsAddImage = null;
    target.llupload = null;
    target.rlcancle = null;
    target.llAuditsuccess = null;
    target.shopview = null;
    target.btlogistics = null;
    target.tvAftersaleNumber = null;
    target.tvApplicationtime = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    btlogisticsView.setOnClickListener(null);
    btlogisticsView = null;
  }
}
