/*
 * Models the after-sale work order list. DataBean holds the list, and each ListBean is one work
 * order with its status, amount, texts, photos, return shipping details and goods lines. ListBean
 * implements Serializable so it can travel as an Intent extra, and its String, List and OrderItem
 * fields all qualify, OrderItem by implementing Serializable itself.
 */
package com.bellator.ljyh.ui.My.bean;

import java.io.Serializable;
import java.util.List;

/** Result of {@code aftersales/work_list}: the after-sale work orders. */
public class GsWordList {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One work order; passed as an Intent extra. status: -1 refused, 0 to review, 1 to refund,
         * 2 to return, 3 returning, 5 refunded, 6 cancelled.
         */
        public static class ListBean implements Serializable {

            private String id;
            /**
             * An absent status leaves 0, which reads as "to review". The value -1 is the only
             * negative code.
             */
            private int status;
            private String worksn;
            private String pay_price;
            private String createtime;
            /**
             * contents and kefu_contents are two separate texts, and each is null unless supplied.
             */
            private String contents;
            private String kefu_contents;
            private String deliver_name;
            private String deliver_sn;
            /**
             * For serialization to succeed, the list instance itself must be a serializable List,
             * not just the element type.
             */
            private List<String> pic;
            private List<OrderItem> goods_list;

            public String getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getWorksn() {
                return worksn;
            }

            public String getPay_price() {
                return pay_price;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getContents() {
                return contents;
            }

            public String getKefu_contents() {
                return kefu_contents;
            }

            public String getDeliver_name() {
                return deliver_name;
            }

            public String getDeliver_sn() {
                return deliver_sn;
            }

            public List<String> getPic() {
                return pic;
            }

            public List<OrderItem> getGoods_list() {
                return goods_list;
            }
        }
    }
}
