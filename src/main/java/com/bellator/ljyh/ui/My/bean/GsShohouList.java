/*
 * Models the after-sale application response. DataBean holds the order's goods lines and the
 * amount that may be refunded. Goods here use the lighter OrderGoodsListBean instead of OrderItem.
 */
package com.bellator.ljyh.ui.My.bean;

import java.util.List;

/** Result of {@code aftersales/after_sale_application}: the goods and the refundable amount. */
public class GsShohouList {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<OrderGoodsListBean> order_goods_list;
        /**
         * The refundable amount is kept as a string, so it must be parsed before any comparison or
         * sum.
         */
        private String apply_price;

        public List<OrderGoodsListBean> getOrder_goods_list() {
            return order_goods_list;
        }

        public String getApply_price() {
            return apply_price;
        }

        public static class OrderGoodsListBean {

            private String thumb;
            private String goods_name;
            private String goods_price;
            /**
             * Quantity is a string here, while OrderItem.total is an int.
             */
            private String total;
            private String unit;

            public String getThumb() {
                return thumb;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getTotal() {
                return total;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
