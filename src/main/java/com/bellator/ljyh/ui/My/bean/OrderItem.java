/*
 * Models one goods line as received, shared by the order list, order detail and after-sale work
 * order models. Two further fields are set locally by after-sale screens. Because the class is
 * Serializable, any added field must be serializable too, or passing it as an extra throws.
 */
package com.bellator.ljyh.ui.My.bean;

import java.io.Serializable;

/**
 * One goods line of an order; passed between screens as an Intent extra. maxNum and goodsSelcet
 * belong to the after-sale screens, they are not part of the response.
 */
public class OrderItem implements Serializable {

    private String id;
    private String goods_id;
    private int type;
    private String goods_name;
    private String goods_option_name;
    private String goods_price;
    private String jifen;
    private String unit;
    private String thumb;
    /**
     * total is the only response field with a setter, so screens can change the quantity in place.
     */
    private int total;
    /**
     * This stays 0 until a screen calls setMaxNum.
     */
    private int maxNum;
    private boolean goodsSelcet;

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public int getType() {
        return type;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_option_name() {
        return goods_option_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getJifen() {
        return jifen;
    }

    public String getUnit() {
        return unit;
    }

    public String getThumb() {
        return thumb;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public boolean isGoodsSelcet() {
        return goodsSelcet;
    }

    public void setGoodsSelcet(boolean goodsSelcet) {
        this.goodsSelcet = goodsSelcet;
    }
}
