/*
 * Callback that reports the chosen payment type as an int.
 */
package com.bellator.ljyh.interfaces;

public interface OnSelecetPayCallBack {

    void onSelcetPay(int payType);
}
