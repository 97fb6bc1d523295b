/*
 * A full-size overlay that shows one of three panels: a loading panel, an empty-data panel, and a
 * network-error panel with a retry button. Construction inflates R.layout.failnetworkd into this
 * view and then looks up the panels, so init must run before findViews. The state methods switch
 * the panels and the overlay's own visibility. A click on the retry text calls reloadData on the
 * callback given to setOnReloadListeners, if one is set.
 */
package com.bellator.ljyh.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;

/****************
 * 網絡錯誤、加載中及空數據的狀態佈局
 **********/
public class NetworkLayout extends RelativeLayout {
    private TextView mRestart;
    /**
     * Set by setOnReloadListeners; while it is null, the retry click does nothing.
     */
    private NoNetWorkLayoutCallback callback;
    private View rootView;

    public void setOnReloadListeners(NoNetWorkLayoutCallback listener) {
        this.callback = listener;
    }

    private LinearLayout jiazai;
    private LinearLayout emptylays;
    private LinearLayout network_no;
    private TextView network_tv;
    private TextView tv_text;
    private ImageView image_ty;

    public NetworkLayout(@NonNull Context context) {
        this(context, null);
    }

    public NetworkLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Both shorter constructors chain to the three-argument one with -1 as defStyleAttr, so
        // init and findViews run exactly once whichever constructor is used.
        this(context, attrs, -1);
    }

    public NetworkLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //動態加載佈局
        init();
        //查找視圖
        findViews();
    }

    //動態加載佈局
    @SuppressLint("InflateParams")
    private void init() {
        // Inflated without a parent, so the root's own layout params are ignored; addView below
        // gives it MATCH_PARENT in both directions.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.failnetworkd, null);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(rootView, params);
    }

    //查找視圖
    private void findViews() {
        jiazai = (LinearLayout) findViewById(R.id.jiazai);
        emptylays = (LinearLayout) findViewById(R.id.emptylays);
        network_no = (LinearLayout) findViewById(R.id.network_no);
        mRestart = (TextView) findViewById(R.id.network_layout_restart);
        network_tv = (TextView) findViewById(R.id.network_tv);
        tv_text = (TextView) findViewById(R.id.tv_text);
        image_ty = (ImageView) findViewById(R.id.image_ty);
        mRestart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at click time, so a listener set after construction still
                // applies.
                if (NetworkLayout.this.callback != null) {
                    NetworkLayout.this.callback.reloadData();
                }
            }
        });
    }

    public void setNetworkErroMsg(String text) {
        network_tv.setText(text);
    }

    public void setNoDataMsg(String text) {
        tv_text.setText(text);
    }

    public void setNetworkImage(int image) {
        image_ty.setImageResource(image);
    }

    public void setServerError() {

    }

    /**
     * Shows only the error panel and makes the overlay itself visible.
     */
    public void setNonetWorkVisible() {
        jiazai.setVisibility(GONE);
        emptylays.setVisibility(GONE);
        network_no.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    public void setHasGetMsgVisible() {
        // Only the overlay is hidden; each panel keeps the visibility it was last given.
        setVisibility(GONE);
    }

    public void setAgainGetMsg() {
        jiazai.setVisibility(VISIBLE);
        network_no.setVisibility(GONE);
        emptylays.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    public void shownetwork_layout_restart(boolean showView) {
        // Toggles only the retry text; the error panel itself stays as set.
        int i = showView ? View.VISIBLE : View.GONE;
        mRestart.setVisibility(i);
    }

    public void setEmtyLayout() {
        jiazai.setVisibility(GONE);
        network_no.setVisibility(GONE);
        setVisibility(VISIBLE);
        emptylays.setVisibility(VISIBLE);
        // The two empty-state methods show the same panel and differ only in whether tv_text and
        // image_ty are visible.
        tv_text.setVisibility(VISIBLE);
        image_ty.setVisibility(VISIBLE);
    }

    public void setCompeletEmtyLayout() {
        jiazai.setVisibility(GONE);
        network_no.setVisibility(GONE);
        setVisibility(VISIBLE);
        emptylays.setVisibility(VISIBLE);
        tv_text.setVisibility(GONE);
        image_ty.setVisibility(GONE);
    }

    public interface NoNetWorkLayoutCallback {
        void reloadData();
    }

}
