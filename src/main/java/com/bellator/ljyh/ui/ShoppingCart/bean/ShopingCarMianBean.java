package com.bellator.ljyh.ui.ShoppingCart.bean;

import java.util.List;

/** The cart lines of one supplier; selcet is a UI flag. */
public class ShopingCarMianBean {

    private List<ShopingCarGoodsBean> goods;
    private String sup_name;
    private boolean selcet;

    public List<ShopingCarGoodsBean> getGoods() {
        return goods;
    }

    public String getSup_name() {
        return sup_name;
    }

    public boolean isSelcet() {
        return selcet;
    }

    public void setSelcet(boolean selcet) {
        this.selcet = selcet;
    }
}
