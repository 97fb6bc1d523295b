/*
 * Maps a category's goods response, where data is directly a JSON array of items rather than an
 * object wrapping one.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

/** Result of {@code member/get_class_goods}: the goods of one category. */
public class TodayWulistGs {

    private List<shoplist> data;

    public List<shoplist> getData() {
        return data;
    }

    /** total is an integer string. */
    public static class shoplist {

        /**
         * id is a string, as in HomeGoodsItem but unlike NewIndexShopGs.shopfree.
         */
        private String id;
        private int type;
        private String title;
        private String thumb;
        /**
         * Both prices stay strings as received.
         */
        private String marketprice;
        private String productprice;
        private int salesreal;
        /**
         * Parse total, for example with Integer.parseInt, before comparing it with salesreal; a
         * non-integer string would throw NumberFormatException.
         */
        private String total;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getProductprice() {
            return productprice;
        }

        public int getSalesreal() {
            return salesreal;
        }

        public String getTotal() {
            return total;
        }
    }
}
