/*
 * Base DialogFragment that inflates the layout a subclass names, hands it to the subclass through
 * a DialogViewHolder to fill, and sizes and places the window on each onStart. Its three options
 * are set by chained setters before show, saved in onSaveInstanceState and read back in onCreate,
 * so a dialog the system recreates keeps them. An option changed after the dialog has started only
 * takes effect at its next start.
 */
package com.bellator.ljyh.view.dialogflm;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's DialogFragments. A subclass names its layout and fills it; the setters below
 * return the dialog so they can be chained before {@link #show(FragmentManager)}.
 */
public abstract class BaseDialog extends DialogFragment {

    private static final String MARGIN = "margin";
    private static final String SHOW_BOTTOM = "show_bottom";
    private static final String OUT_CANCEL = "out_cancel";

    private int margin;//左右边距 dp
    private boolean showBottom;//是否底部显示
    /**
     * True by default; onCreate only overwrites it when restoring saved state.
     */
    private boolean outCancel = true;//点击外部取消

    public abstract int intLayoutId();

    public abstract void convertView(DialogViewHolder holder, BaseDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, so the inflated layout fills the dialog; theme 0 keeps the default theme
        // for that style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // Only a restored fragment has saved state; a new one keeps what the setters stored.
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt(MARGIN);
            showBottom = savedInstanceState.getBoolean(SHOW_BOTTOM);
            outCancel = savedInstanceState.getBoolean(OUT_CANCEL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        // The subclass fills the views before the view is returned, so texts and listeners are in
        // place on first display.
        convertView(DialogViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        initParams();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(MARGIN, margin);
        outState.putBoolean(SHOW_BOTTOM, showBottom);
        outState.putBoolean(OUT_CANCEL, outCancel);
    }

    /**
     * Width is the screen width less the margin on both sides; a bottom dialog sits at the bottom
     * edge and slides in and out.
     */
    private void initParams() {
        Dialog dialog = getDialog();
        // With no dialog or no window, the window is left as it is.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        if (showBottom) {
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = android.R.style.Animation_InputMethod;
        }
        float density = getResources().getDisplayMetrics().density;
        // Subtracts 2 × margin dp converted to px and rounded. For example, margin 45 at density 3
        // gives 270.5, cast to 270, so a 1080px-wide screen gets an 810px-wide dialog.
        lp.width = getResources().getDisplayMetrics().widthPixels - (int) (2 * margin * density + 0.5f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Covers both the back key and cancelling from outside the dialog.
        setCancelable(outCancel);
    }

    public BaseDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    /**
     * Adds the dialog with a state-loss-tolerant commit, since callers show it from network
     * callbacks.
     */
    public BaseDialog show(FragmentManager manager) {
        // The time in ms gives each show a distinct tag. commitAllowingStateLoss lets the add run
        // after state is saved, with the cost that the add can be lost if the activity is
        // restored.
        manager.beginTransaction()
                .add(this, String.valueOf(System.currentTimeMillis()))
                .commitAllowingStateLoss();
        return this;
    }
}
