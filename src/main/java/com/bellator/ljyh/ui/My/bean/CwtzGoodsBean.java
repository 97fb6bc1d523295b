package com.bellator.ljyh.ui.My.bean;

import java.io.Serializable;

/**
 * A gift package ("创业礼包"); passed as an Intent extra. type 7 is a group-buy package; selcet is a UI
 * flag.
 */
public class CwtzGoodsBean implements Serializable {

    private String id;
    private int type;
    private String title;
    private String marketprice;
    private String thumb;
    private boolean selcet;

    public CwtzGoodsBean() {
    }

    public CwtzGoodsBean(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean isSelcet() {
        return selcet;
    }

    public void setSelcet(boolean selcet) {
        this.selcet = selcet;
    }
}
