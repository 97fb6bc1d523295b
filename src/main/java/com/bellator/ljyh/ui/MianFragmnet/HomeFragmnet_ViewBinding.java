/*
 * Connects the views of an inflated home layout to the fields of a HomeFragmnet and routes taps on
 * ten of them to its single onViewClicked handler, using the ButterKnife library. The constructor
 * looks up every view by id inside the given root, casts it to the field's type and stores it on
 * the target. Clickable views also get a debouncing listener and are remembered in this object.
 * unbind must be called once; afterwards the target's view fields are null and those listeners are
 * removed, so the fragment no longer holds references to the discarded layout.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.video.SampleCoverVideo;
import com.youth.banner.Banner;

/**
 * One instance serves one bound fragment; the Unbinder interface lets the caller keep it and
 * release the bindings later.
 */
public class HomeFragmnet_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value marks bindings that are already
   * released.
   */
  private HomeFragmnet target;

  /**
   * Each of these View fields keeps a clickable view only so unbind can detach its listener after
   * the target's typed field has been nulled.
   */
  private View ivimglinquView;

  private View ivimgteamView;

  private View ivimgjifenView;

  private View ivfreeView;

  private View ivshopView;

  private View ivcygiftView;

  private View btsigininView;

  private View newuserlookView;

  private View shoplookView;

  private View dzlookView;

  /**
   * Must run on the UI thread, with source being a root that contains every listed id. A missing
   * id or a view of the wrong type makes the Utils lookup throw, so any change to the layout must
   * be matched here.
   */
  @UiThread
  public HomeFragmnet_ViewBinding(final HomeFragmnet target, View source) {
    this.target = target;

    // The quoted description is used only in the error message when the lookup fails.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", Banner.class);
    target.clvHomeGoodsList = Utils.findRequiredViewAsType(source, R.id.clvHomeGoodsList, "field 'clvHomeGoodsList'", CListView.class);
    target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.homeScrollView, "field 'homeScrollView'", ScrollView.class);
    target.ivhead = Utils.findRequiredViewAsType(source, R.id.ivhead, "field 'ivhead'", ImageView.class);
    target.tvteamname = Utils.findRequiredViewAsType(source, R.id.tvteamname, "field 'tvteamname'", TextView.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the field and
    // also kept for listener removal.
    View view = Utils.findRequiredView(source, R.id.ivimglinqu, "field 'ivimglinqu' and method 'onViewClicked'");
    target.ivimglinqu = Utils.castView(view, R.id.ivimglinqu, "field 'ivimglinqu'", ImageView.class);
    ivimglinquView = view;
    // Because this is a DebouncingOnClickListener, doClick is overridden instead of onClick;
    // ButterKnife uses it to drop a rapid second tap that arrives before the first has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method, which must tell them apart by the id
        // of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivimgteam, "field 'ivimgteam' and method 'onViewClicked'");
    target.ivimgteam = Utils.castView(view, R.id.ivimgteam, "field 'ivimgteam'", ImageView.class);
    ivimgteamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivimgjifen, "field 'ivimgjifen' and method 'onViewClicked'");
    target.ivimgjifen = Utils.castView(view, R.id.ivimgjifen, "field 'ivimgjifen'", ImageView.class);
    ivimgjifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGoodsTileView = Utils.findRequiredViewAsType(source, R.id.rlGoodsTileView, "field 'rlGoodsTileView'", RelativeLayout.class);
    // The field name differs from the layout id videoGoodsPlayer, so searching the layout for the
    // field name will not find this view.
    target.gsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.videoGoodsPlayer, "field 'gsyVideoPlayer'", SampleCoverVideo.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    target.llvideo = Utils.findRequiredViewAsType(source, R.id.llvideo, "field 'llvideo'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.viewZhanweiV = Utils.findRequiredView(source, R.id.viewZhanweiV, "field 'viewZhanweiV'");
    // Despite the field's prefix, the view here must be a LinearLayout; any other type at this id
    // fails the cast.
    target.rlVieLunbo = Utils.findRequiredViewAsType(source, R.id.rlVieLunbo, "field 'rlVieLunbo'", LinearLayout.class);
    target.rlfreeshopTab = Utils.findRequiredViewAsType(source, R.id.rlfreeshopTab, "field 'rlfreeshopTab'", RecyclerView.class);
    target.cvshopfl = Utils.findRequiredViewAsType(source, R.id.cvshopfl, "field 'cvshopfl'", CListView.class);
    target.cvcy = Utils.findRequiredViewAsType(source, R.id.cvcy, "field 'cvcy'", CListView.class);
    view = Utils.findRequiredView(source, R.id.ivfree, "field 'ivfree' and method 'onViewClicked'");
    target.ivfree = Utils.castView(view, R.id.ivfree, "field 'ivfree'", ImageView.class);
    ivfreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivshop, "field 'ivshop' and method 'onViewClicked'");
    target.ivshop = Utils.castView(view, R.id.ivshop, "field 'ivshop'", ImageView.class);
    ivshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivcygift, "field 'ivcygift' and method 'onViewClicked'");
    target.ivcygift = Utils.castView(view, R.id.ivcygift, "field 'ivcygift'", ImageView.class);
    ivcygiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btsiginin, "field 'btsiginin' and method 'onViewClicked'");
    target.btsiginin = Utils.castView(view, R.id.btsiginin, "field 'btsiginin'", Button.class);
    btsigininView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newuserlook, "field 'newuserlook' and method 'onViewClicked'");
    target.newuserlook = Utils.castView(view, R.id.newuserlook, "field 'newuserlook'", TextView.class);
    newuserlookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoplook, "field 'shoplook' and method 'onViewClicked'");
    target.shoplook = Utils.castView(view, R.id.shoplook, "field 'shoplook'", TextView.class);
    shoplookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dzlook, "field 'dzlook' and method 'onViewClicked'");
    target.dzlook = Utils.castView(view, R.id.dzlook, "field 'dzlook'", TextView.class);
    dzlookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the other non-clickable views, it gets no listener, so unbind only has to null its
    // field.
    target.cgHomeMenu = Utils.findRequiredViewAsType(source, R.id.cgHomeMenu, "field 'cgHomeMenu'", CGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmnet target = this.target;
    // A second call fails at once because the target reference is already gone, so the caller must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the work starts marks the binding as released, while the rest
    // of the body uses the local copy.
    this.target = null;

    // All 25 fields set in the constructor are nulled here, so the fragment drops its references
    // to the old view tree.
    target.homeBanner = null;
    target.clvHomeGoodsList = null;
    target.homeScrollView = null;
    target.ivhead = null;
    target.tvteamname = null;
    target.ivimglinqu = null;
    target.ivimgteam = null;
    target.ivimgjifen = null;
    target.rlGoodsTileView = null;
    target.gsyVideoPlayer = null;
    target.tvtitle = null;
    target.llvideo = null;
    target.viewZhanweiV = null;
    target.rlVieLunbo = null;
    target.rlfreeshopTab = null;
    target.cvshopfl = null;
    target.cvcy = null;
    target.ivfree = null;
    target.ivshop = null;
    target.ivcygift = null;
    target.btsiginin = null;
    target.newuserlook = null;
    target.shoplook = null;
    target.dzlook = null;
    target.cgHomeMenu = null;

    // Listeners are removed through the stored views because the target fields are already null;
    // otherwise each view would keep its anonymous listener, which captures the fragment.
    ivimglinquView.setOnClickListener(null);
    ivimglinquView = null;
    ivimgteamView.setOnClickListener(null);
    ivimgteamView = null;
    ivimgjifenView.setOnClickListener(null);
    ivimgjifenView = null;
    ivfreeView.setOnClickListener(null);
    ivfreeView = null;
    ivshopView.setOnClickListener(null);
    ivshopView = null;
    ivcygiftView.setOnClickListener(null);
    ivcygiftView = null;
    btsigininView.setOnClickListener(null);
    btsigininView = null;
    newuserlookView.setOnClickListener(null);
    newuserlookView = null;
    shoplookView.setOnClickListener(null);
    shoplookView = null;
    dzlookView.setOnClickListener(null);
    dzlookView = null;
  }
}
