/*
 * Binds the single X5WebView of TeamActivationActivity by id and clears it again in unbind(),
 * which throws if called twice. The one-argument constructor uses the window's decor view, so the
 * layout must contain webTeamActivation.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.xwweb.X5WebView;

public class TeamActivationActivity_ViewBinding implements Unbinder {
  private TeamActivationActivity target;

  @UiThread
  public TeamActivationActivity_ViewBinding(TeamActivationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamActivationActivity_ViewBinding(TeamActivationActivity target, View source) {
    this.target = target;

    target.webTeamActivation = Utils.findRequiredViewAsType(source, R.id.webTeamActivation, "field 'webTeamActivation'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamActivationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind() call fail at once.
    this.target = null;

    target.webTeamActivation = null;
  }
}
