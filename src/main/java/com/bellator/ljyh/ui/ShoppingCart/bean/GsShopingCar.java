package com.bellator.ljyh.ui.ShoppingCart.bean;

import java.util.List;

/** Result of {@code cart/get}: the cart, grouped by supplier. */
public class GsShopingCar {

    private List<ShopingCarMianBean> data;

    public List<ShopingCarMianBean> getData() {
        return data;
    }
}
