package com.bellator.ljyh.ui.My.bean;

import com.bellator.ljyh.ui.Home.bean.UserInfo;

/** Result of an activation: a fresh ticket and member info, in the shape of UserInfo. */
public class GsGnpawJH {

    private UserInfo data;

    public UserInfo getData() {
        return data;
    }
}
