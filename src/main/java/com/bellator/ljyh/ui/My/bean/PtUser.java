/*
 * Holds one participant's avatar, user name and join time, all kept as strings exactly as
 * received.
 */
package com.bellator.ljyh.ui.My.bean;

/** One participant of a group buy. */
public class PtUser {

    private String avatar;
    private String username;
    private String add_time;

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getAdd_time() {
        return add_time;
    }
}
