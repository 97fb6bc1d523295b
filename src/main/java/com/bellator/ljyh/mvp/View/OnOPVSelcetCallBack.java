/*
 * Two callbacks with no arguments and no return value; an implementer reacts to each event
 * separately.
 */
package com.bellator.ljyh.mvp.View;

public interface OnOPVSelcetCallBack
{
    void onOPVqueding();

    void onOPVquxiao();
}
