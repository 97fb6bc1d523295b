package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** Stand-in for SmartRefreshLayout 1.1 RefreshFooter (not served by any registry). */
public interface RefreshFooter {

    /** The view shown below the content while it is pulled up or loading. */
    View getView();

    void onLoading(boolean loading);

    /** Returns true when the footer shows the no-more-data state. */
    boolean setNoMoreData(boolean noMoreData);
}
