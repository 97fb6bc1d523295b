package com.bellator.ljyh.ui.Home.bean;

/** Result of a login: the login object that the app stores. */
public class GsLogin {

    private UserInfo data;

    public UserInfo getData() {
        return data;
    }
}
