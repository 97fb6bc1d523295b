/*
 * Binds AddBankActivity's five view fields by id and clears them again. The one-argument
 * constructor searches the activity's decor view. findRequiredViewAsType throws if an id is
 * missing or the view has another class, so the layout must contain all five.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;

public class AddBankActivity_ViewBinding implements Unbinder {
    private AddBankActivity target;

    @UiThread
    public AddBankActivity_ViewBinding(AddBankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankActivity_ViewBinding(AddBankActivity target, View source) {
        this.target = target;

        target.etOpeningBank = Utils.findRequiredViewAsType(source, R.id.etOpeningBank, "field 'etOpeningBank'", EditText.class);
        target.etbankcard = Utils.findRequiredViewAsType(source, R.id.etbankcard, "field 'etbankcard'", EditText.class);
        target.etOpener = Utils.findRequiredViewAsType(source, R.id.etOpener, "field 'etOpener'", EditText.class);
        target.etphone = Utils.findRequiredViewAsType(source, R.id.etphone, "field 'etphone'", EditText.class);
        target.btnext = Utils.findRequiredViewAsType(source, R.id.btnext, "field 'btnext'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBankActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call fails here
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etOpeningBank = null;
        target.etbankcard = null;
        target.etOpener = null;
        target.etphone = null;
        target.btnext = null;
    }
}
