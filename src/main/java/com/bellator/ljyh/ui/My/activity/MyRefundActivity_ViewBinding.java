/*
 * Connects MyRefundActivity's annotated view fields to the views in its content layout and sends
 * clicks on the submit button to onViewClicked. unbind reverses each step and may be called only
 * once.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;

public class MyRefundActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set to null by unbind, which is how a second unbind is detected.
     */
    private MyRefundActivity target;

    /**
     * Kept separately so that unbind can detach the click listener after the activity's field has
     * been cleared.
     */
    private View viewBttijiao;

    @UiThread
    public MyRefundActivity_ViewBinding(MyRefundActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyRefundActivity_ViewBinding(final MyRefundActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view has a different type,
        // so the layout and the field declarations must match.
        target.clvshop = Utils.findRequiredViewAsType(source, R.id.clvshop, "field 'clvshop'", CListView.class);
        target.rvReturngoodsAddImage = Utils.findRequiredViewAsType(source, R.id.rvReturngoodsAddImage, "field 'rvReturngoodsAddImage'", RecyclerView.class);
        target.viewupload = Utils.findRequiredView(source, R.id.viewupload, "field 'viewupload'");
        target.llupload = Utils.findRequiredViewAsType(source, R.id.llupload, "field 'llupload'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bttijiao, "field 'bttijiao' and method 'onViewClicked'");
        target.bttijiao = Utils.castView(view, R.id.bttijiao, "field 'bttijiao'", Button.class);
        viewBttijiao = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // dispatched, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.etTuikuanyuanyi = Utils.findRequiredViewAsType(source, R.id.etTuikuanyuanyi, "field 'etTuikuanyuanyi'", EditText.class);
        target.viewZhanwei = Utils.findRequiredView(source, R.id.viewZhanwei, "field 'viewZhanwei'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyRefundActivity target = this.target;
        // A second unbind fails fast instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clvshop = null;
        target.rvReturngoodsAddImage = null;
        target.viewupload = null;
        target.llupload = null;
        target.bttijiao = null;
        target.tvPrice = null;
        target.etTuikuanyuanyi = null;
        target.viewZhanwei = null;

        viewBttijiao.setOnClickListener(null);
        viewBttijiao = null;
    }
}
