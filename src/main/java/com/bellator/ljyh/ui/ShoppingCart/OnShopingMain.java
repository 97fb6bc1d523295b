/*
 * Callback that receives a recomputed cart total as text.
 */
package com.bellator.ljyh.ui.ShoppingCart;

public interface OnShopingMain {

    public void OnShopingTotalPrice(String strTotalPrice);
}
