/*
 * Binds the webBannder field of BannderDetailsActivity to its view through ButterKnife, and clears
 * it again on unbind. The one-argument constructor searches the activity's whole window through
 * its decor view.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.xwweb.X5WebView;

public class BannderDetailsActivity_ViewBinding implements Unbinder {
  private BannderDetailsActivity target;

  @UiThread
  public BannderDetailsActivity_ViewBinding(BannderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannderDetailsActivity_ViewBinding(BannderDetailsActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks the id, or if the view there is not an X5WebView.
    target.webBannder = Utils.findRequiredViewAsType(source, R.id.webBannder, "field 'webBannder'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannderDetailsActivity target = this.target;
    // A second unbind fails loudly, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webBannder = null;
  }
}
