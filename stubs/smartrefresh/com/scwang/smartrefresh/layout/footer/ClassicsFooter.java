/*
 * Shows one centered text line, with the no-more-data flag taking precedence over the loading
 * flag; the library's footer also draws arrow and progress icons.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/** Stand-in for SmartRefreshLayout 1.1 ClassicsFooter (not served by any registry): one text line. */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    protected TextView mTitleText;
    protected boolean mLoading;
    protected boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(16);
        mTitleText.setTextColor(0xff666666);
        addView(mTitleText);
        updateTitle();
    }

    /** This footer draws no arrow or progress icon, so the size is not used. */
    public ClassicsFooter setDrawableSize(float dp) {
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onLoading(boolean loading) {
        mLoading = loading;
        updateTitle();
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        updateTitle();
        return true;
    }

    private void updateTitle() {
        mTitleText.setText(mNoMoreData ? "没有更多数据了" : mLoading ? "正在加载..." : "上拉加载更多");
    }
}
