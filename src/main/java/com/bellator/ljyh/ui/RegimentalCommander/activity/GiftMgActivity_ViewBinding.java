/*
 * Finds each @BindView field of GiftMgActivity under a root view and clears them again in unbind.
 * The one-argument constructor binds against the activity window's decor view. There are no click
 * handlers, so there is no listener to attach or remove.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;

public class GiftMgActivity_ViewBinding implements Unbinder {
    private GiftMgActivity target;


    @UiThread
    public GiftMgActivity_ViewBinding(GiftMgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GiftMgActivity_ViewBinding(final GiftMgActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when an id is absent from the layout or
        // the view is of another class, so binding fails at once and no field is left null.
        target.lvgiftmg = Utils.findRequiredViewAsType(source, R.id.lvgiftmg, "field 'lvgiftmg'", ListView.class);
        target.tvsr = Utils.findRequiredViewAsType(source, R.id.tvsr, "field 'tvsr'", TextView.class);
        target.tvdate = Utils.findRequiredViewAsType(source, R.id.tvdate, "field 'tvdate'", TextView.class);
        target.libao_shouyi = Utils.findRequiredViewAsType(source, R.id.libao_shouyi, "field 'libao_shouyi'", TextView.class);
        target.libao_num = Utils.findRequiredViewAsType(source, R.id.libao_num, "field 'libao_num'", TextView.class);
        target.free_shouyi = Utils.findRequiredViewAsType(source, R.id.free_shouyi, "field 'free_shouyi'", TextView.class);
        target.free_num = Utils.findRequiredViewAsType(source, R.id.free_num, "field 'free_num'", TextView.class);
        target.includeFailnetworkd = Utils.findRequiredViewAsType(source, R.id.includeFailnetworkd, "field 'includeFailnetworkd'", NetworkLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftMgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so that a second unbind throws at the check above.
        this.target = null;

        // Nulling the fields means the activity no longer refers to its views after unbinding.
        target.lvgiftmg = null;
        target.tvsr = null;
        target.tvdate = null;
        target.libao_shouyi = null;
        target.libao_num = null;
        target.free_shouyi = null;
        target.free_num = null;
        target.includeFailnetworkd = null;
    }
}
