/*
 * Connects CustomerActivity's seven @BindView fields to their layout views and routes clicks on
 * the three tab rows to onViewClicked. Each tab row is looked up once, cast to LinearLayout for
 * the activity field and also kept in a private field here, so that unbind can detach its listener
 * later. The listeners are DebouncingOnClickListener instances, which drop a click that follows
 * another too closely.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.NoscrollViewPager;

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  /**
   * Kept apart from target.llvisitor because unbind nulls the activity field first and still needs
   * this view to remove its listener.
   */
  private View llvisitorView;

  private View llfansView;

  private View llcustomerView;

  @UiThread
  public CustomerActivity_ViewBinding(CustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    View view;
    target.vpMainView = Utils.findRequiredViewAsType(source, R.id.vp_main_view, "field 'vpMainView'", NoscrollViewPager.class);
    // Uses findRequiredView and then castView because the plain View is needed both for the field
    // and for the click listener; the message names both uses if the id is missing.
    view = Utils.findRequiredView(source, R.id.llvisitor, "field 'llvisitor' and method 'onViewClicked'");
    target.llvisitor = Utils.castView(view, R.id.llvisitor, "field 'llvisitor'", LinearLayout.class);
    llvisitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llfans, "field 'llfans' and method 'onViewClicked'");
    target.llfans = Utils.castView(view, R.id.llfans, "field 'llfans'", LinearLayout.class);
    llfansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llcustomer, "field 'llcustomer' and method 'onViewClicked'");
    target.llcustomer = Utils.castView(view, R.id.llcustomer, "field 'llcustomer'", LinearLayout.class);
    llcustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.todayvisitor = Utils.findRequiredViewAsType(source, R.id.todayvisitor, "field 'todayvisitor'", TextView.class);
    target.tvfans = Utils.findRequiredViewAsType(source, R.id.tvfans, "field 'tvfans'", TextView.class);
    target.tvcustomer = Utils.findRequiredViewAsType(source, R.id.tvcustomer, "field 'tvcustomer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMainView = null;
    target.llvisitor = null;
    target.llfans = null;
    target.llcustomer = null;
    target.todayvisitor = null;
    target.tvfans = null;
    target.tvcustomer = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    llvisitorView.setOnClickListener(null);
    llvisitorView = null;
    llfansView.setOnClickListener(null);
    llfansView = null;
    llcustomerView.setOnClickListener(null);
    llcustomerView = null;
  }
}
