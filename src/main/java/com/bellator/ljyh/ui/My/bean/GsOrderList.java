/*
 * Models the order list response. DataBean holds the OrderListBean orders together with the
 * payment options and balance that apply to the whole list. Each order carries its own goods lines
 * as OrderItem, the same class used by the detail and after-sale models, and its own share
 * settings.
 */
package com.bellator.ljyh.ui.My.bean;

import com.bellator.ljyh.ui.Home.bean.WxShareInfo;
import java.util.List;

/** Result of {@code order/order_list}. */
public class GsOrderList {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<OrderListBean> order_list;
        /**
         * This has the same shape as in GsOrderDetails, but is given once for the whole list
         * rather than per order.
         */
        private List<Integer> pay_type;
        private String balance_money;

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public List<Integer> getPay_type() {
            return pay_type;
        }

        public String getBalance_money() {
            return balance_money;
        }

        /** One order; status as in GsOrderDetails. */
        public static class OrderListBean {

            /**
             * The order id is a string here, while GsDhjilu keeps its order id as an int, so don't
             * mix the two without converting.
             */
            private String id;
            private int status;
            /**
             * Unlike status, no meaning for type is given, and an absent value reads as 0.
             */
            private int type;
            private int is_invite;
            private List<OrderItem> goods;
            private String order_sn;
            private String pay_price;
            private String yunfei;
            private String wuliuUrl;
            private WxShareInfo shareInfo;

            public String getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public int getIs_invite() {
                return is_invite;
            }

            public List<OrderItem> getGoods() {
                return goods;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getPay_price() {
                return pay_price;
            }

            public String getYunfei() {
                return yunfei;
            }

            public String getWuliuUrl() {
                return wuliuUrl;
            }

            public WxShareInfo getShareInfo() {
                return shareInfo;
            }
        }
    }
}
