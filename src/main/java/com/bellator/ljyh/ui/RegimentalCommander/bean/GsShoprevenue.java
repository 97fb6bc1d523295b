/*
 * Maps revenue list responses: data holds the Shoprevenue rows plus summary fields, which are two
 * int counts and five money sums kept as strings. Each row carries both goods_thumbs, a single
 * joined string, and goods_list, the structured goods. Nothing here checks that the sums agree
 * with the rows or with each other.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/** Result of the shop revenue lists ({@code financial/shop_shouyi_list} and the like). */
public class GsShoprevenue {

    private shopinformation data;

    public shopinformation getData() {
        return data;
    }

    public static class shopinformation {

        private List<Shoprevenue> list;
        /**
         * Counts default to 0 when missing, so an absent value reads as zero.
         */
        private int djs_num;
        private int ydz_num;
        private String sum_dianpu_money;
        private String sum_libao_money;
        private String sum_market_money;
        /**
         * Totals stay as text, so parse each one before adding: new BigDecimal("12.50") plus new
         * BigDecimal("3.20") gives 15.70 without float rounding.
         */
        private String sum_money;
        private String sum_team_money;

        public List<Shoprevenue> getList() {
            return list;
        }

        public int getDjs_num() {
            return djs_num;
        }

        public int getYdz_num() {
            return ydz_num;
        }

        public String getSum_dianpu_money() {
            return sum_dianpu_money;
        }

        public String getSum_libao_money() {
            return sum_libao_money;
        }

        public String getSum_market_money() {
            return sum_market_money;
        }

        public String getSum_money() {
            return sum_money;
        }

        public String getSum_team_money() {
            return sum_team_money;
        }

        /**
         * One commission record; status 0 pending, 1 settled; goods_thumbs is a comma-separated
         * list of image URLs.
         */
        public static class Shoprevenue {

            private String addtime;
            private String money;
            private String order_sn;
            private String realname;
            private int status;
            /**
             * "a.jpg,b.jpg" splits on the comma into two URLs, so check for null before splitting.
             */
            private String goods_thumbs;
            /**
             * Null when the row has no goods array.
             */
            private List<GoodsBean> goods_list;

            public String getAddtime() {
                return addtime;
            }

            public String getMoney() {
                return money;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getRealname() {
                return realname;
            }

            public int getStatus() {
                return status;
            }

            public String getGoods_thumbs() {
                return goods_thumbs;
            }

            public List<GoodsBean> getGoods_list() {
                return goods_list;
            }

            public static class GoodsBean {

                private String title;
                private String total;
                /**
                 * Unit price kept as text; a line total is this value times total, both parsed
                 * first.
                 */
                private String goods_price;

                public String getTitle() {
                    return title;
                }

                public String getTotal() {
                    return total;
                }

                public String getGoods_price() {
                    return goods_price;
                }
            }
        }
    }
}
