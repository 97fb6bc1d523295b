package com.bellator.ljyh.ui.My.bean;

/** EventBus event: reload the order list tab of this type. */
public class UpdateOrder {

    private int type;

    public UpdateOrder(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
