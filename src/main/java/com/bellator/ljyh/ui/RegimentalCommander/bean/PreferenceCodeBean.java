/*
 * Holds a tvPreference string, a tvstatus string and an iscopy flag. The constructor sets only the
 * first and the flag, so tvstatus is null until set.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class PreferenceCodeBean {
    private String tvPreference;
    private String tvstatus;
    /**
     * iscopy is a Boolean object, so it may be null, and unboxing a null one in an if condition
     * throws NullPointerException.
     */
    private Boolean iscopy;

    public PreferenceCodeBean(String tvPreference, Boolean iscopy) {
        this.tvPreference = tvPreference;
        this.iscopy = iscopy;
    }

    public String getTvPreference() {
        return tvPreference;
    }

    public void setTvPreference(String tvPreference) {
        this.tvPreference = tvPreference;
    }

    public String getTvstatus() {
        return tvstatus;
    }

    public void setTvstatus(String tvstatus) {
        this.tvstatus = tvstatus;
    }

    public Boolean getIscopy() {
        return iscopy;
    }

    public void setIscopy(Boolean iscopy) {
        this.iscopy = iscopy;
    }
}
