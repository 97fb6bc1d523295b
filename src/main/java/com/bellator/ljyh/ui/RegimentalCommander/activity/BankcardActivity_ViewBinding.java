/*
 * Binds BankcardActivity's nine view fields by id and routes clicks on four of them (the add row,
 * finish, delete and manage) to onViewClicked, matching the activity's @OnClick list. Each
 * clickable view is kept in its own field, so unbind can remove the listener from the exact view
 * it was set on. The one-argument constructor searches the activity's decor view. A missing id or
 * a view of the wrong class throws, so the layout must provide every one.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.CListView;

public class BankcardActivity_ViewBinding implements Unbinder {
    private BankcardActivity target;

    /**
     * Held only so unbind can detach the click listener; the next three fields serve the same
     * purpose for their views.
     */
    private View viewLladdbank;
    private View viewTvwc;
    private View viewTvdel;
    private View viewTvAdministration;

    @UiThread
    public BankcardActivity_ViewBinding(BankcardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankcardActivity_ViewBinding(final BankcardActivity target, View source) {
        this.target = target;

        View view;
        // The lookup is split from the cast because the same view also needs a listener. The
        // description string names both the field and the method, for use in the error message.
        view = Utils.findRequiredView(source, R.id.lladdbank, "field 'lladdbank' and method 'onViewClicked'");
        target.lladdbank = Utils.castView(view, R.id.lladdbank, "field 'lladdbank'", LinearLayout.class);
        viewLladdbank = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has run
        // again after the previous one. A fast double tap therefore calls onViewClicked only once,
        // for example sending only one delete request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // lvbank, lladd, cardnum, tvnobank and rlgl have no click method, so they use the plain
        // typed lookup.
        target.lvbank = Utils.findRequiredViewAsType(source, R.id.lvbank, "field 'lvbank'", CListView.class);
        view = Utils.findRequiredView(source, R.id.tvwc, "field 'tvwc' and method 'onViewClicked'");
        target.tvwc = Utils.castView(view, R.id.tvwc, "field 'tvwc'", TextView.class);
        viewTvwc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvdel, "field 'tvdel' and method 'onViewClicked'");
        target.tvdel = Utils.castView(view, R.id.tvdel, "field 'tvdel'", TextView.class);
        viewTvdel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAdministration, "field 'tvAdministration' and method 'onViewClicked'");
        target.tvAdministration = Utils.castView(view, R.id.tvAdministration, "field 'tvAdministration'", TextView.class);
        viewTvAdministration = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.lladd = Utils.findRequiredViewAsType(source, R.id.lladd, "field 'lladd'", LinearLayout.class);
        target.cardnum = Utils.findRequiredViewAsType(source, R.id.cardnum, "field 'cardnum'", TextView.class);
        target.tvnobank = Utils.findRequiredViewAsType(source, R.id.tvnobank, "field 'tvnobank'", TextView.class);
        target.rlgl = Utils.findRequiredViewAsType(source, R.id.rlgl, "field 'rlgl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankcardActivity target = this.target;
        // A second unbind throws here, because target is nulled before anything else is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lladdbank = null;
        target.lvbank = null;
        target.tvwc = null;
        target.tvdel = null;
        target.tvAdministration = null;
        target.lladd = null;
        target.cardnum = null;
        target.tvnobank = null;
        target.rlgl = null;

        // Listeners are removed through the stored views, because the target's own fields were set
        // to null just above.
        viewLladdbank.setOnClickListener(null);
        viewLladdbank = null;
        viewTvwc.setOnClickListener(null);
        viewTvwc = null;
        viewTvdel.setOnClickListener(null);
        viewTvdel = null;
        viewTvAdministration.setOnClickListener(null);
        viewTvAdministration = null;
    }
}
