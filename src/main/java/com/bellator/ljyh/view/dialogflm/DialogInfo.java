package com.bellator.ljyh.view.dialogflm;

import java.io.Serializable;

/**
 * Texts of a {@link ConfirmDiyDialog}: title, message and the left and right button labels, plus
 * an optional left label colour (0 keeps the layout's colour).
 */
public class DialogInfo implements Serializable {

    private String title;
    private String message;
    private String leftStr;
    private String rightStr;
    private int leftStrTextColor;

    public DialogInfo(String title, String message, String leftStr, String rightStr) {
        this.title = title;
        this.message = message;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getLeftStr() {
        return leftStr;
    }

    public String getRightStr() {
        return rightStr;
    }

    public int getLeftStrTextColor() {
        return leftStrTextColor;
    }

    public void setLeftStrTextColor(int leftStrTextColor) {
        this.leftStrTextColor = leftStrTextColor;
    }
}
