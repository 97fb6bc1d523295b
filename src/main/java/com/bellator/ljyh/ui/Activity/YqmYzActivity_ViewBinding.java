/*
 * Connects YqmYzActivity's annotated fields to the views with matching ids under a root view and
 * sends clicks on tvHeduiyqm and tvTijiaoYqm to onViewClicked through DebouncingOnClickListener.
 * unbind reverses this: it nulls the fields, detaches both click listeners and can run only once.
 */
package com.bellator.ljyh.ui.Activity;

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

public class YqmYzActivity_ViewBinding implements Unbinder {
  private YqmYzActivity target;

  /**
   * The two clickable views are kept here so unbind can still remove their listeners after the
   * target's fields are nulled.
   */
  private View view2131231583;

  private View view2131231668;

  @UiThread
  public YqmYzActivity_ViewBinding(YqmYzActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YqmYzActivity_ViewBinding(final YqmYzActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException, naming the field,
    // when the id is absent, instead of leaving the field null.
    target.etYqm = Utils.findRequiredViewAsType(source, R.id.etYqm, "field 'etYqm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvHeduiyqm, "field 'tvHeduiyqm' and method 'onViewClicked'");
    target.tvHeduiyqm = Utils.castView(view, R.id.tvHeduiyqm, "field 'tvHeduiyqm'", TextView.class);
    view2131231583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYqrTx = Utils.findRequiredViewAsType(source, R.id.ivYqrTx, "field 'ivYqrTx'", ImageView.class);
    target.tvTuanzhangName = Utils.findRequiredViewAsType(source, R.id.tvTuanzhangName, "field 'tvTuanzhangName'", TextView.class);
    target.tvTuanzhangMobie = Utils.findRequiredViewAsType(source, R.id.tvTuanzhangMobie, "field 'tvTuanzhangMobie'", TextView.class);
    target.llTuanzhuangInfo = Utils.findRequiredViewAsType(source, R.id.llTuanzhuangInfo, "field 'llTuanzhuangInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvTijiaoYqm, "field 'tvTijiaoYqm' and method 'onViewClicked'");
    target.tvTijiaoYqm = Utils.castView(view, R.id.tvTijiaoYqm, "field 'tvTijiaoYqm'", TextView.class);
    view2131231668 = view;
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
    YqmYzActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etYqm = null;
    target.tvHeduiyqm = null;
    target.ivYqrTx = null;
    target.tvTuanzhangName = null;
    target.tvTuanzhangMobie = null;
    target.llTuanzhuangInfo = null;
    target.tvTijiaoYqm = null;

    // The listeners are detached so the views no longer hold a reference to the activity through
    // the click callback.
    view2131231583.setOnClickListener(null);
    view2131231583 = null;
    view2131231668.setOnClickListener(null);
    view2131231668 = null;
  }
}
