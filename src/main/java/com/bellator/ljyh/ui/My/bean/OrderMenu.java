/*
 * Holds one order-menu entry: a name, a message count, a selected flag and an optional QBadgeView.
 * The three constructors set progressively more of these, and msgNum changes only through
 * setMsgNum.
 */
package com.bellator.ljyh.ui.My.bean;

import q.rorbin.badgeview.QBadgeView;

public class OrderMenu {

    /**
     * name : 待付款
     * isSelect:是否被选中
     * msgNum：消息数量
     * mQBadgeView:显示数量
     */

    private String name;
    private int msgNum;
    private boolean isSelect;
    private QBadgeView mQBadgeView;
    public QBadgeView getmQBadgeView() {
        return mQBadgeView;
    }

    public void setmQBadgeView(QBadgeView mQBadgeView) {
        this.mQBadgeView = mQBadgeView;
    }

    /**
     * Leaves isSelect false, msgNum 0 and the badge null.
     */
    public OrderMenu(String name) {
        this.name = name;
    }

    public OrderMenu(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }

    /**
     * Only this constructor or setmQBadgeView supplies a badge view.
     */
    public OrderMenu(String name, boolean isSelect, QBadgeView mQBadgeView) {
        this.name = name;
        this.isSelect = isSelect;
        this.mQBadgeView=mQBadgeView;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
