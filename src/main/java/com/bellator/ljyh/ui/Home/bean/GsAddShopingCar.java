package com.bellator.ljyh.ui.Home.bean;

/** Result of {@code cart/edit}: the new number of goods in the cart. */
public class GsAddShopingCar {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int cart_num;

        public int getCart_num() {
            return cart_num;
        }
    }
}
