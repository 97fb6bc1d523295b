/*
 * Models a points-exchange order list. databean holds the orders, and each order_lists entry
 * carries its id, status, realname, order number, time, points, quantity and a light list of goods
 * with image and name.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/** Result of {@code ShareLog/tg_order_list} read as points-exchange orders. */
public class GsDhjilu {

    private databean data;

    public databean getData() {
        return data;
    }

    public static class databean {

        private List<order_lists> order_list;

        public List<order_lists> getOrder_list() {
            return order_list;
        }

        /** One order; status 2 to ship, 3/4 shipping, 5 done. */
        public static class order_lists {

            /**
             * The id is an int here, while OrderListBean keeps its order id as a string.
             */
            private int id;
            /**
             * An absent status reads 0, which matches none of the listed codes.
             */
            private int status;
            private String realname;
            private String order_sn;
            private String addtime;
            /**
             * Points and quantity are strings here, unlike the int total in OrderItem.
             */
            private String jifen;
            private String total;
            /**
             * GoodsBean holds only the image and name, not the full OrderItem.
             */
            private List<GoodsBean> goods;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getRealname() {
                return realname;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getJifen() {
                return jifen;
            }

            public String getTotal() {
                return total;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public static class GoodsBean {

                private String thumb;
                private String goods_name;

                public String getThumb() {
                    return thumb;
                }

                public String getGoods_name() {
                    return goods_name;
                }
            }
        }
    }
}
