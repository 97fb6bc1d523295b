/*
 * Connects a RegimentalFragmnet to the views of its inflated layout and later disconnects it. The
 * constructor looks up each view by resource id under the source view and stores it in a field of
 * the fragment. On fourteen of those views it installs a debounced click listener that forwards to
 * the fragment's onViewClicked, and it keeps those fourteen views in private fields here so unbind
 * can take the listeners off again. unbind may run once after construction: it nulls each fragment
 * field the constructor set, detaches the listeners and rejects any later call.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

/**
 * Implements Butter Knife's Unbinder, so the fragment can hold this object and call unbind when
 * its view hierarchy goes away without knowing which fields were bound.
 */
public class RegimentalFragmnet_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: it is non-null from construction until the first unbind,
   * which clears it and uses the null to detect a second call.
   */
  private RegimentalFragmnet target;

  /**
   * Each of these fourteen fields holds a view that received a click listener in the constructor.
   * unbind needs them because the fragment's own fields are nulled first and can no longer be used
   * to reach the views.
   */
  private View rlProfitView;
  private View rlCustomerView;
  private View rlteamView;
  private View bttixianView;
  private View rlshopView;
  private View ivQRcodeView;
  private View rlPreferenceCodeView;
  private View btcopyView;
  private View btsigininView;
  private View rlshoshezhiView;
  private View rlteamjihuoView;
  private View rlfacialmaskView;
  private View rlintegralView;
  private View rljfbuyView;

  /**
   * Must run on the main thread, as the annotation marks, because it touches views and sets their
   * listeners. source is the root to search, so every id below must be present in the layout under
   * it.
   */
  @UiThread
  public RegimentalFragmnet_ViewBinding(final RegimentalFragmnet target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and checks its class in one step. A missing id
    // or a view of another class fails here with an exception whose text names the field, so the
    // whole binding fails rather than leaving a field null.
    target.viewMyzhanwei = Utils.findRequiredViewAsType(source, R.id.viewMyzhanwei, "field 'viewMyzhanwei'", Space.class);
    View view;
    // Clickable views are looked up with findRequiredView first, because the same View is needed
    // untyped for the listener and for the private field. The message names both the field and the
    // method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.rlProfit, "field 'rlProfit' and method 'onViewClicked'");
    // castView checks the view found above against RelativeLayout and throws, naming the field, if
    // the layout declares another widget type under this id.
    target.rlProfit = Utils.castView(view, R.id.rlProfit, "field 'rlProfit'", RelativeLayout.class);
    // The view must be saved before or along with setting the listener. Otherwise unbind would
    // have no handle to clear it, and the listener, which captures target, would keep the fragment
    // reachable from the view.
    rlProfitView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a fast double tap on one or two of these views triggers
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen clickable views call this one handler. The fragment must tell them apart by
        // the id of the view passed in, and a new clickable view needs a case there.
        target.onViewClicked(p0);
      }
    });
    // Every clickable view repeats the same four steps: find, cast, remember, listen. A new one
    // needs all four here plus a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.rlfacialmask, "field 'rlfacialmask' and method 'onViewClicked'");
    target.rlfacialmask = Utils.castView(view, R.id.rlfacialmask, "field 'rlfacialmask'", RelativeLayout.class);
    rlfacialmaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCustomer, "field 'rlCustomer' and method 'onViewClicked'");
    target.rlCustomer = Utils.castView(view, R.id.rlCustomer, "field 'rlCustomer'", RelativeLayout.class);
    rlCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlteam, "field 'rlteam' and method 'onViewClicked'");
    target.rlteam = Utils.castView(view, R.id.rlteam, "field 'rlteam'", RelativeLayout.class);
    rlteamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bttixian, "field 'bttixian' and method 'onViewClicked'");
    target.bttixian = Utils.castView(view, R.id.bttixian, "field 'bttixian'", Button.class);
    bttixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlshop, "field 'rlshop' and method 'onViewClicked'");
    target.rlshop = Utils.castView(view, R.id.rlshop, "field 'rlshop'", RelativeLayout.class);
    rlshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // An ImageView can receive clicks like the layouts and buttons. Here the cast checks for
    // ImageView, yet the listener still passes the plain View to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivQRcode, "field 'ivQRcode' and method 'onViewClicked'");
    target.ivQRcode = Utils.castView(view, R.id.ivQRcode, "field 'ivQRcode'", ImageView.class);
    ivQRcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler take the single-call form and are not remembered in this
    // class, because unbind only has to null the fragment field for them.
    target.rlvshopTab = Utils.findRequiredViewAsType(source, R.id.rlvshopTab, "field 'rlvshopTab'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlPreferenceCode, "field 'rlPreferenceCode' and method 'onViewClicked'");
    target.rlPreferenceCode = Utils.castView(view, R.id.rlPreferenceCode, "field 'rlPreferenceCode'", RelativeLayout.class);
    rlPreferenceCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvusername = Utils.findRequiredViewAsType(source, R.id.tvusername, "field 'tvusername'", TextView.class);
    target.tvidentity = Utils.findRequiredViewAsType(source, R.id.tvidentity, "field 'tvidentity'", TextView.class);
    target.tvtuijianname = Utils.findRequiredViewAsType(source, R.id.tvtuijianname, "field 'tvtuijianname'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvye = Utils.findRequiredViewAsType(source, R.id.tvye, "field 'tvye'", TextView.class);
    target.tvsy = Utils.findRequiredViewAsType(source, R.id.tvsy, "field 'tvsy'", TextView.class);
    target.cvHomeSearch = Utils.findRequiredViewAsType(source, R.id.cvHomeSearch, "field 'cvHomeSearch'", CardView.class);
    target.invitationcode = Utils.findRequiredViewAsType(source, R.id.invitationcode, "field 'invitationcode'", TextView.class);
    target.tvdaysy = Utils.findRequiredViewAsType(source, R.id.tvdaysy, "field 'tvdaysy'", TextView.class);
    target.tvmonthsy = Utils.findRequiredViewAsType(source, R.id.tvmonthsy, "field 'tvmonthsy'", TextView.class);
    target.tvCumulativesy = Utils.findRequiredViewAsType(source, R.id.tvCumulativesy, "field 'tvCumulativesy'", TextView.class);
    target.tvVisitor = Utils.findRequiredViewAsType(source, R.id.tvVisitor, "field 'tvVisitor'", TextView.class);
    target.tvfans = Utils.findRequiredViewAsType(source, R.id.tvfans, "field 'tvfans'", TextView.class);
    target.tvcustomer = Utils.findRequiredViewAsType(source, R.id.tvcustomer, "field 'tvcustomer'", TextView.class);
    target.tvPreferenceCode = Utils.findRequiredViewAsType(source, R.id.tvPreferenceCode, "field 'tvPreferenceCode'", TextView.class);
    target.teamnum = Utils.findRequiredViewAsType(source, R.id.teamnum, "field 'teamnum'", TextView.class);
    target.Directinvitation = Utils.findRequiredViewAsType(source, R.id.Directinvitation, "field 'Directinvitation'", TextView.class);
    target.GiftBagSales = Utils.findRequiredViewAsType(source, R.id.GiftBagSales, "field 'GiftBagSales'", TextView.class);
    target.tvCanbeled = Utils.findRequiredViewAsType(source, R.id.tvCanbeled, "field 'tvCanbeled'", TextView.class);
    target.tvtoday = Utils.findRequiredViewAsType(source, R.id.tvtoday, "field 'tvtoday'", TextView.class);
    target.Alreadyled = Utils.findRequiredViewAsType(source, R.id.Alreadyled, "field 'Alreadyled'", TextView.class);
    target.Cumulative = Utils.findRequiredViewAsType(source, R.id.Cumulative, "field 'Cumulative'", TextView.class);
    // For example, a tap on the btcopy view goes through the debouncing listener below, and
    // doClick calls target.onViewClicked with that same Button as p0.
    view = Utils.findRequiredView(source, R.id.btcopy, "field 'btcopy' and method 'onViewClicked'");
    target.btcopy = Utils.castView(view, R.id.btcopy, "field 'btcopy'", Button.class);
    btcopyView = view;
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
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlshoshezhi, "field 'rlshoshezhi' and method 'onViewClicked'");
    target.rlshoshezhi = Utils.castView(view, R.id.rlshoshezhi, "field 'rlshoshezhi'", RelativeLayout.class);
    rlshoshezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlteamjihuo, "field 'rlteamjihuo' and method 'onViewClicked'");
    target.rlteamjihuo = Utils.castView(view, R.id.rlteamjihuo, "field 'rlteamjihuo'", RelativeLayout.class);
    rlteamjihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlintegral, "field 'rlintegral' and method 'onViewClicked'");
    target.rlintegral = Utils.castView(view, R.id.rlintegral, "field 'rlintegral'", RelativeLayout.class);
    rlintegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvintegraltoday = Utils.findRequiredViewAsType(source, R.id.tvintegraltoday, "field 'tvintegraltoday'", TextView.class);
    target.tvintegralavailable = Utils.findRequiredViewAsType(source, R.id.tvintegralavailable, "field 'tvintegralavailable'", TextView.class);
    target.Alreadyexchanged = Utils.findRequiredViewAsType(source, R.id.Alreadyexchanged, "field 'Alreadyexchanged'", TextView.class);
    target.tvCumulative = Utils.findRequiredViewAsType(source, R.id.tvCumulative, "field 'tvCumulative'", TextView.class);
    // Bound as a Button but given no listener here, unlike btsiginin. Any click handling for this
    // view has to be set up by the fragment itself.
    target.signin = Utils.findRequiredViewAsType(source, R.id.signin, "field 'signin'", Button.class);
    target.lbnum = Utils.findRequiredViewAsType(source, R.id.lbnum, "field 'lbnum'", TextView.class);
    target.mfl = Utils.findRequiredViewAsType(source, R.id.mfl, "field 'mfl'", TextView.class);
    target.jifendh = Utils.findRequiredViewAsType(source, R.id.jifendh, "field 'jifendh'", TextView.class);
    target.my_team = Utils.findRequiredViewAsType(source, R.id.my_team, "field 'my_team'", LinearLayout.class);
    target.lbnum1 = Utils.findRequiredViewAsType(source, R.id.lbnum1, "field 'lbnum1'", TextView.class);
    target.mf1l = Utils.findRequiredViewAsType(source, R.id.mf1l, "field 'mf1l'", TextView.class);
    target.jifendh1 = Utils.findRequiredViewAsType(source, R.id.jifendh1, "field 'jifendh1'", TextView.class);
    target.jinpaixin = Utils.findRequiredViewAsType(source, R.id.jinpaixin, "field 'jinpaixin'", LinearLayout.class);
    // v1 and v2 use findRequiredView without a type, so any View subclass under these ids is
    // accepted and no cast can fail.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.jinpai = Utils.findRequiredViewAsType(source, R.id.jinpai, "field 'jinpai'", LinearLayout.class);
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.qj = Utils.findRequiredViewAsType(source, R.id.qj, "field 'qj'", LinearLayout.class);
    // The last of the fourteen clickable views. Its listener is removed last in unbind as well,
    // though the removal order there does not follow the binding order.
    view = Utils.findRequiredView(source, R.id.rljfbuy, "field 'rljfbuy' and method 'onViewClicked'");
    target.rljfbuy = Utils.castView(view, R.id.rljfbuy, "field 'rljfbuy'", RelativeLayout.class);
    rljfbuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvuserjf = Utils.findRequiredViewAsType(source, R.id.tvuserjf, "field 'tvuserjf'", TextView.class);
    // After this line every annotated field of the fragment refers to a view under source. None of
    // them is null unless the lookup threw, in which case the constructor did not finish.
    target.rlShareView = Utils.findRequiredViewAsType(source, R.id.rlShareView, "field 'rlShareView'", RelativeLayout.class);
  }

  /**
   * CallSuper requires an override of unbind in a subclass to call this version, or the fragment
   * fields and listeners would stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so it can be cleared at once and still be used to null the
    // fragment's fields below.
    RegimentalFragmnet target = this.target;
    // A second unbind finds target already null and throws instead of calling setOnClickListener
    // on the view fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the field resets means even a failure later in this method leaves the
    // binder marked as cleared.
    this.target = null;

    // Nulling each view field lets the old view tree be garbage collected while the fragment
    // object itself lives on. Code in the fragment that reads these fields after unbind sees null.
    target.viewMyzhanwei = null;
    target.rlProfit = null;
    target.rlfacialmask = null;
    target.rlCustomer = null;
    target.rlteam = null;
    target.bttixian = null;
    target.rlshop = null;
    target.ivQRcode = null;
    target.rlvshopTab = null;
    target.rlPreferenceCode = null;
    target.tvusername = null;
    target.tvidentity = null;
    target.tvtuijianname = null;
    target.ivUserAvatar = null;
    target.tvye = null;
    target.tvsy = null;
    target.cvHomeSearch = null;
    target.invitationcode = null;
    target.tvdaysy = null;
    target.tvmonthsy = null;
    target.tvCumulativesy = null;
    target.tvVisitor = null;
    target.tvfans = null;
    target.tvcustomer = null;
    target.tvPreferenceCode = null;
    target.teamnum = null;
    target.Directinvitation = null;
    target.GiftBagSales = null;
    target.tvCanbeled = null;
    target.tvtoday = null;
    target.Alreadyled = null;
    target.Cumulative = null;
    target.btcopy = null;
    target.btsiginin = null;
    target.shopname = null;
    target.rlshoshezhi = null;
    target.rlteamjihuo = null;
    target.rlintegral = null;
    target.tvintegraltoday = null;
    target.tvintegralavailable = null;
    target.Alreadyexchanged = null;
    target.tvCumulative = null;
    target.signin = null;
    target.lbnum = null;
    target.mfl = null;
    target.jifendh = null;
    target.my_team = null;
    target.lbnum1 = null;
    target.mf1l = null;
    target.jifendh1 = null;
    target.jinpaixin = null;
    target.v1 = null;
    target.jinpai = null;
    target.v2 = null;
    target.qj = null;
    target.rljfbuy = null;
    target.tvuserjf = null;
    target.rlShareView = null;

    // Taking the listener off breaks the link from the view back to the fragment through the
    // captured target. Nulling the private field then drops this binder's own reference to the
    // view.
    rlProfitView.setOnClickListener(null);
    rlProfitView = null;
    rlCustomerView.setOnClickListener(null);
    rlCustomerView = null;
    rlteamView.setOnClickListener(null);
    rlteamView = null;
    bttixianView.setOnClickListener(null);
    bttixianView = null;
    rlshopView.setOnClickListener(null);
    rlshopView = null;
    ivQRcodeView.setOnClickListener(null);
    ivQRcodeView = null;
    rlPreferenceCodeView.setOnClickListener(null);
    rlPreferenceCodeView = null;
    btcopyView.setOnClickListener(null);
    btcopyView = null;
    btsigininView.setOnClickListener(null);
    btsigininView = null;
    rlshoshezhiView.setOnClickListener(null);
    rlshoshezhiView = null;
    rlteamjihuoView.setOnClickListener(null);
    rlteamjihuoView = null;
    rlfacialmaskView.setOnClickListener(null);
    rlfacialmaskView = null;
    rlintegralView.setOnClickListener(null);
    rlintegralView = null;
    // After this point the binder holds no views and no fragment, and only another constructor
    // call can bind the fragment again.
    rljfbuyView.setOnClickListener(null);
    rljfbuyView = null;
  }
}
