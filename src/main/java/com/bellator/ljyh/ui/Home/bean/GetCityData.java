package com.bellator.ljyh.ui.Home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Region tree of {@code region/index} (province, city, district). Cached on the device, so it is
 * Serializable; spTime is set by the app after download, it is not part of the response.
 */
public class GetCityData implements Serializable {

    private List<JsonCityBean> data;
    private long spTime;

    public List<JsonCityBean> getData() {
        return data;
    }

    public long getSpTime() {
        return spTime;
    }

    public void setSpTime(long spTime) {
        this.spTime = spTime;
    }
}
