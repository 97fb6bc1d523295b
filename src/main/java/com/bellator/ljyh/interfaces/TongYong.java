/*
 * Callback that passes a single int value to its listener.
 */
package com.bellator.ljyh.interfaces;

public interface TongYong {

    void OnCallBack(int x);
}
