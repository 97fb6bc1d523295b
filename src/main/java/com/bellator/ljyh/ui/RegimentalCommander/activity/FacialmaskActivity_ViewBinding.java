/*
 * Connects FacialmaskActivity's @BindView fields and its claim-button handler to views found under
 * a root view, and undoes both in unbind. The one-argument constructor uses the activity window's
 * decor view as that root. unbind may be called only once; a second call throws.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.view.CListView;

public class FacialmaskActivity_ViewBinding implements Unbinder {
    private FacialmaskActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same button.
     */
    private View btlinquView;

    @UiThread
    public FacialmaskActivity_ViewBinding(FacialmaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FacialmaskActivity_ViewBinding(final FacialmaskActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws, naming the field, when the id is absent or the view
        // has another type, so binding fails at once and no field is left null.
        target.lvfacialmask = Utils.findRequiredViewAsType(source, R.id.lvfacialmask, "field 'lvfacialmask'", CListView.class);
        target.tvCanbeled = Utils.findRequiredViewAsType(source, R.id.tvCanbeled, "field 'tvCanbeled'", TextView.class);
        target.tvtoday = Utils.findRequiredViewAsType(source, R.id.tvtoday, "field 'tvtoday'", TextView.class);
        target.tvAlreadyled = Utils.findRequiredViewAsType(source, R.id.tvAlreadyled, "field 'tvAlreadyled'", TextView.class);
        target.tvCumulative = Utils.findRequiredViewAsType(source, R.id.tvCumulative, "field 'tvCumulative'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btlinqu, "field 'btlinqu' and method 'onViewClicked'");
        target.btlinqu = Utils.castView(view, R.id.btlinqu, "field 'btlinqu'", Button.class);
        btlinquView = view;
        // Clicks go through DebouncingOnClickListener, which drops further clicks until the
        // current one has been handled on the main thread, and then reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvshopname = Utils.findRequiredViewAsType(source, R.id.tvshopname, "field 'tvshopname'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
        target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FacialmaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so that a repeat unbind hits the check above and does not clear
        // the fields twice.
        this.target = null;

        target.lvfacialmask = null;
        target.tvCanbeled = null;
        target.tvtoday = null;
        target.tvAlreadyled = null;
        target.tvCumulative = null;
        target.btlinqu = null;
        target.tvshopname = null;
        target.tvCompany = null;
        target.includeFailnetworkd = null;

        // Removing the listener drops the button's reference to the activity.
        btlinquView.setOnClickListener(null);
        btlinquView = null;
    }
}
