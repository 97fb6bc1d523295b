package com.scwang.smartrefresh.layout.listener;

/** Stand-in for SmartRefreshLayout 1.1 OnRefreshLoadMoreListener (not served by any registry). */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
