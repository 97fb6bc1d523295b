package com.bellator.ljyh.ui.ShoppingCart.bean;

/** A cart line picked for checkout: goods id, spec id, quantity and goods type. */
public class GetSelectGoods {

    private String id;
    private int num;
    private String speId;
    private int type;

    public GetSelectGoods(String id, int num, String speId, int type) {
        this.id = id;
        this.num = num;
        this.speId = speId;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public String getSpeId() {
        return speId;
    }

    public int getType() {
        return type;
    }
}
