package com.bellator.ljyh.ui.ShoppingCart.bean;

/** EventBus event: type 0 reloads the cart. */
public class UpdateShopingCar {

    private int type;

    public UpdateShopingCar(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
