/*
 * Implements a load-more footer as one centred TextView whose text follows the refresh layout's
 * callbacks. setNoMoreData sets a flag that makes onLoading ignore later loading changes. The
 * end-of-list text therefore stays until setNoMoreData(false) restores the pull text.
 */
package com.bellator.ljyh.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * The app's load-more footer: one centred title that reads "上拉加载更多", "正在加载..." while loading
 * and "没有更多数据了" once the list is exhausted.
 */
public class ClassThisFooter extends LinearLayout implements RefreshFooter {

    public static final String REFRESH_FOOTER_PULLING = "上拉加载更多";
    public static final String REFRESH_FOOTER_LOADING = "正在加载...";
    public static final String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    private final TextView mTitleText;
    private boolean mNoMoreData = false;

    public ClassThisFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 60 dp in pixels: at density 2.0 this is 120, and at 1.5 it is 90.
        setMinimumHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.parseColor("#666666"));
        // setTextSize with one argument takes sp, the same unit as setTextSizeTitle.
        mTitleText.setTextSize(16);
        mTitleText.setText(REFRESH_FOOTER_PULLING);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Title text size in sp.
     */
    public ClassThisFooter setTextSizeTitle(float size) {
        mTitleText.setTextSize(size);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onLoading(boolean loading) {
        // Once the no-more flag is set, loading calls leave the text as it is.
        if (!mNoMoreData) {
            mTitleText.setText(loading ? REFRESH_FOOTER_LOADING : REFRESH_FOOTER_PULLING);
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mTitleText.setText(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_PULLING);
        // Returning true tells the caller that this footer supports the no-more state.
        return true;
    }
}
