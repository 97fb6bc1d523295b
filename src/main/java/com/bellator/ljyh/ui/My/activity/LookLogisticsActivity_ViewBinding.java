/*
 * Connects the four tracking views of LookLogisticsActivity to its fields through Butter Knife's
 * Unbinder contract, and clears them again in unbind(). No click listeners are attached, so
 * unbinding only drops the field references.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class LookLogisticsActivity_ViewBinding implements Unbinder {
  private LookLogisticsActivity target;

  @UiThread
  public LookLogisticsActivity_ViewBinding(LookLogisticsActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookLogisticsActivity_ViewBinding(LookLogisticsActivity target, View source) {
    this.target = target;

    target.lvLogistics = Utils.findRequiredViewAsType(source, R.id.lvLogistics, "field 'lvLogistics'", ListView.class);
    target.tvLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.tvLogisticsInfo, "field 'tvLogisticsInfo'", TextView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tvLogisticsName, "field 'tvLogisticsName'", TextView.class);
    target.tvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tvLogisticsNumber, "field 'tvLogisticsNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookLogisticsActivity target = this.target;
    // A second unbind() lands here, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLogistics = null;
    target.tvLogisticsInfo = null;
    target.tvLogisticsName = null;
    target.tvLogisticsNumber = null;
  }
}
