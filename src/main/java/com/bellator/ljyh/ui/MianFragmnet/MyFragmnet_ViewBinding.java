/*
 * Binds MyFragmnet's five view fields and the all-orders click from an inflated layout, and
 * releases them again in unbind. Each lookup is required and throws when its id is absent or the
 * view has another type, so the layout must contain all of these ids.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;

public class MyFragmnet_ViewBinding implements Unbinder {
  private MyFragmnet target;

  /**
   * Kept so that unbind can detach the click listener of R.id.tvMyAllOrder.
   */
  private View view2131231325;

  @UiThread
  public MyFragmnet_ViewBinding(final MyFragmnet target, View source) {
    this.target = target;

    View view;
    target.ivMyAvatar = Utils.findRequiredViewAsType(source, R.id.ivMyAvatar, "field 'ivMyAvatar'", ImageView.class);
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tvMyName, "field 'tvMyName'", TextView.class);
    target.tvMyRole = Utils.findRequiredViewAsType(source, R.id.tvMyRole, "field 'tvMyRole'", TextView.class);
    target.gvMyOrderMenu = Utils.findRequiredViewAsType(source, R.id.gvMyOrderMenu, "field 'gvMyOrderMenu'", GridView.class);
    target.lvMyMenu = Utils.findRequiredViewAsType(source, R.id.lvMyMenu, "field 'lvMyMenu'", CListView.class);
    view = Utils.findRequiredView(source, R.id.tvMyAllOrder, "method 'onViewClicked'");
    view2131231325 = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // fast double tap opens the order screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragmnet target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMyAvatar = null;
    target.tvMyName = null;
    target.tvMyRole = null;
    target.gvMyOrderMenu = null;
    target.lvMyMenu = null;

    view2131231325.setOnClickListener(null);
    view2131231325 = null;
  }
}
