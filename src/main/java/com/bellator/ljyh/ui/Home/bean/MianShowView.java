/*
 * Serializable holder of one int, viewItem, set by the constructor and changeable later through
 * its setter, with no other state.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.io.Serializable;

public class MianShowView implements Serializable {

    private int viewItem;

    public MianShowView(int viewItem) {
        this.viewItem = viewItem;
    }

    public int getViewItem() {
        return viewItem;
    }

    public void setViewItem(int viewItem) {
        this.viewItem = viewItem;
    }
}
