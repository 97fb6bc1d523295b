/*
 * Connects a CwtzActivity to its layout: the constructor looks up each required view by id under a
 * root view, casts it and stores it in the matching activity field. Two of those views also get
 * click listeners that forward to the activity's onViewClicked. unbind undoes all of this by
 * clearing the fields and detaching both listeners. It may run only once for each binding; a
 * second call throws.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;
import com.youth.banner.Banner;

public class CwtzActivity_ViewBinding implements Unbinder {
  private CwtzActivity target;

  /**
   * Kept here and not read back from the activity, so that unbind can still detach the listener
   * after it has nulled the activity's field.
   */
  private View rlNewsUserGoodsView;

  private View tvLijichengweituanzhangView;

  @UiThread
  public CwtzActivity_ViewBinding(CwtzActivity target) {
    // The window's decor view is the root, so the ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CwtzActivity_ViewBinding(final CwtzActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view has a different
    // type. The quoted description is used only in that error message.
    target.clvCwtzGoods = Utils.findRequiredViewAsType(source, R.id.clvCwtzGoods, "field 'clvCwtzGoods'", CListView.class);
    target.bannerCwtzDetalis = Utils.findRequiredViewAsType(source, R.id.bannerCwtzDetalis, "field 'bannerCwtzDetalis'", Banner.class);
    target.tvNewsUserCwtzGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tvNewsUserCwtzGoodsTitle, "field 'tvNewsUserCwtzGoodsTitle'", TextView.class);
    target.tvNewsUserCwtzGoodsContent = Utils.findRequiredViewAsType(source, R.id.tvNewsUserCwtzGoodsContent, "field 'tvNewsUserCwtzGoodsContent'", TextView.class);
    target.ivNewsUserCwtzGoodsImage = Utils.findRequiredViewAsType(source, R.id.ivNewsUserCwtzGoodsImage, "field 'ivNewsUserCwtzGoodsImage'", ImageView.class);
    // The description names both the field and the click method, because this one view serves both
    // purposes.
    view = Utils.findRequiredView(source, R.id.rlNewsUserGoods, "field 'rlNewsUserGoods' and method 'onViewClicked'");
    target.rlNewsUserGoods = Utils.castView(view, R.id.rlNewsUserGoods, "field 'rlNewsUserGoods'", RelativeLayout.class);
    rlNewsUserGoodsView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous click
    // has been handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLijichengweituanzhang, "field 'tvLijichengweituanzhang' and method 'onViewClicked'");
    target.tvLijichengweituanzhang = Utils.castView(view, R.id.tvLijichengweituanzhang, "field 'tvLijichengweituanzhang'", TextView.class);
    tvLijichengweituanzhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivteam = Utils.findRequiredViewAsType(source, R.id.ivteam, "field 'ivteam'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CwtzActivity target = this.target;
    // A null target means unbind already ran, so the second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clvCwtzGoods = null;
    target.bannerCwtzDetalis = null;
    target.tvNewsUserCwtzGoodsTitle = null;
    target.tvNewsUserCwtzGoodsContent = null;
    target.ivNewsUserCwtzGoodsImage = null;
    target.rlNewsUserGoods = null;
    target.tvLijichengweituanzhang = null;
    target.ivteam = null;

    // The listeners are cleared so that the views no longer keep the activity reachable through
    // the anonymous listener classes.
    rlNewsUserGoodsView.setOnClickListener(null);
    rlNewsUserGoodsView = null;
    tvLijichengweituanzhangView.setOnClickListener(null);
    tvLijichengweituanzhangView = null;
  }
}
