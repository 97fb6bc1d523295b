package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** Stand-in for SmartRefreshLayout 1.1 RefreshHeader (not served by any registry). */
public interface RefreshHeader {

    /** The view shown above the content while it is pulled down or refreshing. */
    View getView();

    void onRefreshing(boolean refreshing);
}
