/*
 * Models the order detail response. DataBean pairs the order itself (DetailBean) with group-buy
 * data, share settings, payment options and the user's balance, plus the tracking number in
 * WuliuBean. Each field is exposed only through a getter, and nothing here sets or converts
 * values. Prices and times therefore stay strings as received, and status codes stay plain ints,
 * to be compared against the values listed on DetailBean.
 */
package com.bellator.ljyh.ui.My.bean;

import com.bellator.ljyh.ui.Home.bean.WxShareInfo;
import java.util.List;

/** Result of {@code order/order_detail}. */
public class GsOrderDetails {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** wuliu is there once the order has shipped, group_info for group-buy orders. */
    public static class DataBean {

        private DetailBean detail;
        private GroupInfos group_info;
        private WxShareInfo shareInfo;
        /**
         * Payment options come as integer codes. With no default set, the list is null when the
         * response leaves it out.
         */
        private List<Integer> pay_type;
        /**
         * The balance is kept as a string, so any arithmetic on it needs parsing first.
         */
        private String balance_money;
        /**
         * This is null for orders not yet shipped, so check it before reading deliver_number.
         */
        private WuliuBean wuliu;

        public DetailBean getDetail() {
            return detail;
        }

        public GroupInfos getGroup_info() {
            return group_info;
        }

        public WxShareInfo getShareInfo() {
            return shareInfo;
        }

        public List<Integer> getPay_type() {
            return pay_type;
        }

        public String getBalance_money() {
            return balance_money;
        }

        public WuliuBean getWuliu() {
            return wuliu;
        }

        /**
         * The order. status: 0 unpaid, 1 waiting for group share, 2 to ship, 4 shipped, 5 done, 6
         * refunding, 7 refunded, 8 closed; is_invite 3 marks an invite-code order.
         */
        public static class DetailBean {

            /**
             * A missing status leaves the int default of 0, which is the same value as unpaid.
             */
            private int status;
            /**
             * Like status, this reads 0 when absent, and only the value 3 has a meaning given.
             */
            private int is_invite;
            /**
             * OrderItem is shared with the order list and the after-sale work orders, so changing
             * it affects all three models.
             */
            private List<OrderItem> goods;
            private String wuliuUrl;
            /**
             * Recipient name, phone and delivery address, split into province, city, area and
             * street line.
             */
            private String realname;
            private String mobile;
            private String province;
            private String city;
            private String area;
            private String address;
            private String invite_code;
            /**
             * This field and the money fields below are strings as received, so they must be
             * parsed before any sum or comparison.
             */
            private String pay_price;
            private String order_sn;
            /**
             * The order time is kept as the raw string, and no format is fixed here.
             */
            private String addtime;
            private String num_money;
            private String yunfei;
            private String favorablePrice;

            public int getStatus() {
                return status;
            }

            public int getIs_invite() {
                return is_invite;
            }

            public List<OrderItem> getGoods() {
                return goods;
            }

            public String getWuliuUrl() {
                return wuliuUrl;
            }

            public String getRealname() {
                return realname;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getAddress() {
                return address;
            }

            public String getInvite_code() {
                return invite_code;
            }

            public String getPay_price() {
                return pay_price;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getNum_money() {
                return num_money;
            }

            public String getYunfei() {
                return yunfei;
            }

            public String getFavorablePrice() {
                return favorablePrice;
            }
        }

        public static class WuliuBean {

            private String deliver_number;

            public String getDeliver_number() {
                return deliver_number;
            }
        }
    }
}
