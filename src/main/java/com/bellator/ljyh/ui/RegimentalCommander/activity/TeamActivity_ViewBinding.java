/*
 * Assigns each of TeamActivity's bound view fields from the view with the matching id under a root
 * view. In unbind, it sets every one of them back to null. No click listeners are attached here,
 * so unbind has only fields to clear.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.view.CListView;

public class TeamActivity_ViewBinding implements Unbinder {
  private TeamActivity target;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole window
   * content.
   */
  @UiThread
  public TeamActivity_ViewBinding(TeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id, so the activity's layout must already be inflated
   * under it.
   */
  @UiThread
  public TeamActivity_ViewBinding(TeamActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has a
    // different type. A layout change that drops or retypes a view therefore breaks binding at
    // bind time rather than later.
    target.lvteam = Utils.findRequiredViewAsType(source, R.id.lvteam, "field 'lvteam'", CListView.class);
    target.gaoteam = Utils.findRequiredViewAsType(source, R.id.gaoteam, "field 'gaoteam'", LinearLayout.class);
    // gaoview and teamview are declared as plain View, so they are fetched without a type check.
    target.gaoview = Utils.findRequiredView(source, R.id.gaoview, "field 'gaoview'");
    target.llview = Utils.findRequiredViewAsType(source, R.id.llview, "field 'llview'", LinearLayout.class);
    target.tvteamview = Utils.findRequiredViewAsType(source, R.id.tvteamview, "field 'tvteamview'", TextView.class);
    target.pbMainDownload1 = Utils.findRequiredViewAsType(source, R.id.pb_main_download_1, "field 'pbMainDownload1'", ProgressBar.class);
    target.tvteamviewnum = Utils.findRequiredViewAsType(source, R.id.tvteamviewnum, "field 'tvteamviewnum'", TextView.class);
    target.rlteamview = Utils.findRequiredViewAsType(source, R.id.rlteamview, "field 'rlteamview'", RelativeLayout.class);
    target.teamview = Utils.findRequiredView(source, R.id.teamview, "field 'teamview'");
    target.tvxs = Utils.findRequiredViewAsType(source, R.id.tvxs, "field 'tvxs'", TextView.class);
    target.xsnum = Utils.findRequiredViewAsType(source, R.id.xsnum, "field 'xsnum'", TextView.class);
    target.pbMainDownload = Utils.findRequiredViewAsType(source, R.id.pb_main_download, "field 'pbMainDownload'", ProgressBar.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.Numberteams = Utils.findRequiredViewAsType(source, R.id.Numberteams, "field 'Numberteams'", TextView.class);
    target.Numberleaders = Utils.findRequiredViewAsType(source, R.id.Numberleaders, "field 'Numberleaders'", TextView.class);
    target.GiftSales = Utils.findRequiredViewAsType(source, R.id.GiftSales, "field 'GiftSales'", TextView.class);
    target.tvlevel = Utils.findRequiredViewAsType(source, R.id.tvlevel, "field 'tvlevel'", TextView.class);
    target.tvgaoteam = Utils.findRequiredViewAsType(source, R.id.tvgaoteam, "field 'tvgaoteam'", TextView.class);
    // includeFailnetworkd is the NetworkLayout that TeamActivity passes to the list helper along
    // with each page of data.
    target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    target.qj = Utils.findRequiredViewAsType(source, R.id.qj, "field 'qj'", LinearLayout.class);
    target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding holds no reference to the activity
    // afterwards.
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbind has run.
    target.lvteam = null;
    target.gaoteam = null;
    target.gaoview = null;
    target.llview = null;
    target.tvteamview = null;
    target.pbMainDownload1 = null;
    target.tvteamviewnum = null;
    target.rlteamview = null;
    target.teamview = null;
    target.tvxs = null;
    target.xsnum = null;
    target.pbMainDownload = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.Numberteams = null;
    target.Numberleaders = null;
    target.GiftSales = null;
    target.tvlevel = null;
    target.tvgaoteam = null;
    target.includeFailnetworkd = null;
    target.qj = null;
    target.team = null;
  }
}
