/*
 * Holds the order-creation result in two data layers; getData().getData() gives one DataBean per
 * created order, each carrying the order id.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

/** Result of {@code appconfirm/saveOrder} and {@code saveNormalOrder}: the created orders. */
public class GsOrderSetx {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * Order id as a string.
             */
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
