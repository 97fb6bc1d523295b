/*
 * Models a shipment tracking response in three nested levels. DataBean carries the carrier name
 * and tracking number, and its deliver object holds the list of LogisticsBean tracking lines.
 */
package com.bellator.ljyh.ui.My.bean;

import java.util.List;

/** Result of {@code order/get_wuliu_list}: carrier, tracking number and tracking lines. */
public class GsLogisticsData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * No field here has a default value, so deliver and its list stay null unless the response
         * supplies them. Check each before reading the tracking lines.
         */
        private DeliverBean deliver;
        private String deliver_name;
        private String deliver_sn;

        public DeliverBean getDeliver() {
            return deliver;
        }

        public String getDeliver_name() {
            return deliver_name;
        }

        public String getDeliver_sn() {
            return deliver_sn;
        }

        public static class DeliverBean {

            private List<LogisticsBean> list;

            public List<LogisticsBean> getList() {
                return list;
            }
        }
    }
}
