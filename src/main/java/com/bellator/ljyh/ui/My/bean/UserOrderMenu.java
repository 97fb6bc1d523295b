/*
 * Describes one menu entry for UserMenuAD and UserOrderMenuAD: a title, an icon drawable id, a
 * message count and an optional badge view. The two constructors exclude each other: one stores a
 * badge and leaves msgNum 0, the other stores msgNum and leaves the badge null. UserOrderMenuAD
 * therefore shows a badge only for the first kind, unless setmQBadgeView is called later.
 */
package com.bellator.ljyh.ui.My.bean;

import q.rorbin.badgeview.QBadgeView;

public class UserOrderMenu {
    /**
     *   @param title 标题
     *   @param image 图片
     *   @param msgNum 消息数量
     *   @param mQBadgeView 角标消息数量
     */

    private String title;
    private int image;
    private int msgNum;
    private QBadgeView mQBadgeView;

    public QBadgeView getmQBadgeView() {
        return mQBadgeView;
    }

    public void setmQBadgeView(QBadgeView mQBadgeView) {
        this.mQBadgeView = mQBadgeView;
    }

    public UserOrderMenu(String title, int image, QBadgeView mQBadgeView) {
        this.title = title;
        this.image = image;
        this.mQBadgeView = mQBadgeView;
    }

    public UserOrderMenu(String title, int image, int msgNum) {
        this.title = title;
        this.image = image;
        this.msgNum = msgNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }
}
