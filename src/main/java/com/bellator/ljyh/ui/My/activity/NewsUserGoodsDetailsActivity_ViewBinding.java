/*
 * Connects NewsUserGoodsDetailsActivity's view fields to the views in its layout. It routes clicks
 * on ivGoodsDetalisBack, llGoodsDetailsPay, llGoodsDetailsShare and tvGetCoupons to one
 * onViewClicked method, which has to tell them apart by view id. unbind clears every field and
 * detaches the four listeners, and a second call throws.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.xrichtext.RichTextView;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

public class NewsUserGoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set to null by unbind, so a repeated unbind is caught by the
     * check there.
     */
    private NewsUserGoodsDetailsActivity target;

    /**
     * One reference per clickable view, held so that unbind can still remove each listener after
     * the matching activity field has been nulled.
     */
    private View viewIvGoodsDetalisBack;
    private View viewLlGoodsDetailsPay;
    private View viewLlGoodsDetailsShare;
    private View viewTvGetCoupons;

    @UiThread
    public NewsUserGoodsDetailsActivity_ViewBinding(NewsUserGoodsDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsUserGoodsDetailsActivity_ViewBinding(final NewsUserGoodsDetailsActivity target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class. For example, viewZws must be a Space and webView must be
        // com.tencent.smtt.sdk.WebView rather than android.webkit.WebView.
        target.bannerGoodsDetalis = Utils.findRequiredViewAsType(source, R.id.bannerGoodsDetalis, "field 'bannerGoodsDetalis'", Banner.class);
        target.viewZws = Utils.findRequiredViewAsType(source, R.id.viewZws, "field 'viewZws'", Space.class);
        View view;
        // Each clickable view is looked up as a plain View, cast to the field's type and then
        // given a listener. The error text names both the field and the handler method, so a
        // failed lookup points to both.
        view = Utils.findRequiredView(source, R.id.ivGoodsDetalisBack, "field 'ivGoodsDetalisBack' and method 'onViewClicked'");
        target.ivGoodsDetalisBack = Utils.castView(view, R.id.ivGoodsDetalisBack, "field 'ivGoodsDetalisBack'", ImageView.class);
        viewIvGoodsDetalisBack = view;
        // All four listeners call the same onViewClicked and pass the clicked view. Debouncing
        // drops a second click that arrives before the first has been dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llGoodsDetailsPay, "field 'llGoodsDetailsPay' and method 'onViewClicked'");
        target.llGoodsDetailsPay = Utils.castView(view, R.id.llGoodsDetailsPay, "field 'llGoodsDetailsPay'", LinearLayout.class);
        viewLlGoodsDetailsPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views from here on are bound for display only and get no click listener.
        target.llGoodsDetailsBottm = Utils.findRequiredViewAsType(source, R.id.llGoodsDetailsBottm, "field 'llGoodsDetailsBottm'", LinearLayout.class);
        target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tvGoodsContent, "field 'tvGoodsContent'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsDanwei = Utils.findRequiredViewAsType(source, R.id.tvGoodsDanwei, "field 'tvGoodsDanwei'", TextView.class);
        target.tvGoodsKucun = Utils.findRequiredViewAsType(source, R.id.tvGoodsKucun, "field 'tvGoodsKucun'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llGoodsDetailsShare, "field 'llGoodsDetailsShare' and method 'onViewClicked'");
        target.llGoodsDetailsShare = Utils.castView(view, R.id.llGoodsDetailsShare, "field 'llGoodsDetailsShare'", LinearLayout.class);
        viewLlGoodsDetailsShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGetCoupons, "field 'tvGetCoupons' and method 'onViewClicked'");
        target.tvGetCoupons = Utils.castView(view, R.id.tvGetCoupons, "field 'tvGetCoupons'", TextView.class);
        viewTvGetCoupons = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rtvGoodsDetails = Utils.findRequiredViewAsType(source, R.id.rtvGoodsDetails, "field 'rtvGoodsDetails'", RichTextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
        target.llPingtuanShare = Utils.findRequiredViewAsType(source, R.id.llPingtuanShare, "field 'llPingtuanShare'", LinearLayout.class);
        target.tvPinTuanNum = Utils.findRequiredViewAsType(source, R.id.tvPinTuanNum, "field 'tvPinTuanNum'", TextView.class);
        target.mCountdownViewTime = Utils.findRequiredViewAsType(source, R.id.mCountdownViewTime, "field 'mCountdownViewTime'", CountdownView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsUserGoodsDetailsActivity target = this.target;
        // A second unbind fails fast here instead of touching an activity that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled first. The listeners are then removed through the saved view
        // references, because the activity fields no longer point at those views.
        target.bannerGoodsDetalis = null;
        target.viewZws = null;
        target.ivGoodsDetalisBack = null;
        target.llGoodsDetailsPay = null;
        target.llGoodsDetailsBottm = null;
        target.tvGoodsContent = null;
        target.tvGoodsPrice = null;
        target.tvGoodsDanwei = null;
        target.tvGoodsKucun = null;
        target.llGoodsDetailsShare = null;
        target.tvGetCoupons = null;
        target.rtvGoodsDetails = null;
        target.webView = null;
        target.tvname = null;
        target.llPingtuanShare = null;
        target.tvPinTuanNum = null;
        target.mCountdownViewTime = null;

        viewIvGoodsDetalisBack.setOnClickListener(null);
        viewIvGoodsDetalisBack = null;
        viewLlGoodsDetailsPay.setOnClickListener(null);
        viewLlGoodsDetailsPay = null;
        viewLlGoodsDetailsShare.setOnClickListener(null);
        viewLlGoodsDetailsShare = null;
        viewTvGetCoupons.setOnClickListener(null);
        viewTvGetCoupons = null;
    }
}
