package com.bellator.ljyh.ui.ShoppingCart.bean;

/**
 * One cart line (id is the cart entry id); integral is the decimal price in points. The amount is
 * changed only on the phone; goodsSelcet is a UI flag.
 */
public class ShopingCarGoodsBean {

    private String id;
    private String goodsid;
    private String specid;
    private int type;
    private int amount;
    private int stock;
    private String integral;
    private String title;
    private String unit;
    private String spec_name;
    private String money;
    private String picture;
    private boolean goodsSelcet;

    public String getId() {
        return id;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public String getSpecid() {
        return specid;
    }

    public int getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getStock() {
        return stock;
    }

    public String getIntegral() {
        return integral;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public String getMoney() {
        return money;
    }

    public String getPicture() {
        return picture;
    }

    public boolean isGoodsSelcet() {
        return goodsSelcet;
    }

    public void setGoodsSelcet(boolean goodsSelcet) {
        this.goodsSelcet = goodsSelcet;
    }
}
