/*
 * Callback that delivers a selected date as a string.
 */
package com.bellator.ljyh.interfaces;

/**
 * 时间回调
 */
public interface OnSelectTimeCallBack {
     void onSelectTimeDate(String date);
}
