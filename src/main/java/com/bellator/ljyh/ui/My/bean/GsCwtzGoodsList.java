/*
 * Holds a response nested twice, where data wraps a second data list of CwtzGoodsBean packages
 * that is read through getData().getData().
 */
package com.bellator.ljyh.ui.My.bean;

import java.util.List;

/** Result of {@code goods/cy_gift}: the gift packages. */
public class GsCwtzGoodsList {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<CwtzGoodsBean> data;

        public List<CwtzGoodsBean> getData() {
            return data;
        }
    }
}
