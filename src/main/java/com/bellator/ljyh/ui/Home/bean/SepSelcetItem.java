/*
 * Pairs a speId with a speItem_id; the constructor sets only speId, so speItem_id stays null until
 * setSpeItem_id is called.
 */
package com.bellator.ljyh.ui.Home.bean;

public class SepSelcetItem {

    private String speId;
    private String speItem_id;

    public SepSelcetItem(String speId) {
        this.speId = speId;
    }

    public String getSpeId() {
        return speId;
    }

    public void setSpeId(String speId) {
        this.speId = speId;
    }

    public String getSpeItem_id() {
        return speItem_id;
    }

    public void setSpeItem_id(String speItem_id) {
        this.speItem_id = speItem_id;
    }
}
