/*
 * Maps the home goods response: two lists of goods items (new-user and head), the gift packages as
 * CwtzGoodsBean, and the daily sign-in flag. Callers reach all of it through getData().
 */
package com.bellator.ljyh.ui.Home.bean;

import com.bellator.ljyh.ui.My.bean.CwtzGoodsBean;
import java.util.List;

/** Result of {@code appindex/goods_list}: the home goods lists. */
public class NewIndexShopGs {

    private indexdate data;

    public indexdate getData() {
        return data;
    }

    /** is_sign 0 means the user has not signed in today. */
    public static class indexdate {

        /**
         * The new-user and head lists share one item type, shopfree.
         */
        private List<shopfree> new_user_goods_list;
        private List<shopfree> head_goods_list;
        /**
         * Gift packages reuse CwtzGoodsBean from the My package, which is Serializable and carries
         * a UI selection flag.
         */
        private List<CwtzGoodsBean> cy_gift;
        private int is_sign;

        public List<shopfree> getNew_user_goods_list() {
            return new_user_goods_list;
        }

        public List<shopfree> getHead_goods_list() {
            return head_goods_list;
        }

        public List<CwtzGoodsBean> getCy_gift() {
            return cy_gift;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public static class shopfree {

            /**
             * id is an int here, unlike HomeGoodsItem and TodayWulistGs, which hold string ids.
             */
            private int id;
            private int type;
            /**
             * total and salesreal are ints here, while TodayWulistGs keeps total as a string.
             */
            private int total;
            private int salesreal;
            private String title;
            private String thumb;
            /**
             * Prices and integral are strings as received and need parsing before arithmetic.
             */
            private String productprice;
            private String marketprice;
            private String unit;
            private String integral;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public int getTotal() {
                return total;
            }

            public int getSalesreal() {
                return salesreal;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public String getProductprice() {
                return productprice;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public String getUnit() {
                return unit;
            }

            public String getIntegral() {
                return integral;
            }
        }
    }
}
