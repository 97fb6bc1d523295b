/*
 * Generic dialog whose layout id comes from setLayoutId and whose content is filled by the
 * ViewConvertListener passed to setConvertListener; both belong before show. The layout id
 * survives recreation through the saved state, alongside BaseDialog's options.
 */
package com.bellator.ljyh.view.dialogflm;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

/**
 * Dialog over any layout; the {@link ViewConvertListener} fills it.
 */
public class CommonDialog extends BaseDialog {

    private static final String LAYOUT_ID = "layout_id";

    @LayoutRes
    private int layoutId;
    private ViewConvertListener convertListener;

    public static CommonDialog newInstance() {
        return new CommonDialog();
    }

    public CommonDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CommonDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored after super.onCreate, so BaseDialog's options and this id are both back before
        // onCreateView inflates the layout.
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt(LAYOUT_ID);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored next to BaseDialog's keys in the same Bundle.
        outState.putInt(LAYOUT_ID, layoutId);
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    /**
     * The listener is not saved with the state, so a dialog recreated by the system shows its
     * layout unfilled.
     */
    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
