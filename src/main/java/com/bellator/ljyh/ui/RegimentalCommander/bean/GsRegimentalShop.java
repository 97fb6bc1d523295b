/*
 * Maps a response whose data is a bare JSON array of ShopBean rows, each holding an image and a
 * sales total kept as text.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/** Result of {@code member/four_goods_top}: the best-selling goods. */
public class GsRegimentalShop {

    private List<ShopBean> data;

    public List<ShopBean> getData() {
        return data;
    }

    public static class ShopBean {

        private String thumb;
        private String sumTotal;

        public String getThumb() {
            return thumb;
        }

        public String getSumTotal() {
            return sumTotal;
        }
    }
}
