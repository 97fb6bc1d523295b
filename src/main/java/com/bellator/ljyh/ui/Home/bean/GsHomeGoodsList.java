package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

/** Result of {@code appindex/index}: the home goods list. */
public class GsHomeGoodsList {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HomeGoodsItem> data;

        public List<HomeGoodsItem> getData() {
            return data;
        }
    }
}
