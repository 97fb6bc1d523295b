/*
 * Holds the goods-detail response in three nested layers, so the goods item is reached through
 * getData().getData(). The item carries prices, stock, cart count, group-buy state, share info,
 * slideshow images and spec data. Fields have getters only and no setters, so their values come
 * from parsing the response. Prices arrive as strings and must be parsed before any arithmetic.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

/** Result of {@code appindex/goods_detail}. */
public class GsGoodsDetails {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        /**
         * One goods item. type: 1 limited offer, 2 points goods, 3/6 new-user goods, 7 group buy;
         * hasoption 1 means the goods has spec options; total is the stock.
         */
        public static class DataBean {

            private String id;
            private int type;
            private String title;
            private String unit;
            private String thumb;
            /**
             * The price as a string; marketprice_min is a second price string.
             */
            private String marketprice;
            private String marketprice_min;
            /**
             * Points price, as a string.
             */
            private String integral;
            private String salesreal;
            private String group_price;
            /**
             * Stock as an int, unlike the string totals in GsOrderSettlement.
             */
            private int total;
            /**
             * Count of goods in the cart as sent with this response; GsAddShopingCar returns the
             * new count after an edit.
             */
            private int cart_num;
            /**
             * When this is 1, the price for a chosen spec comes from spec_goods_price, not from
             * marketprice.
             */
            private int hasoption;
            private String h5link;
            /** Goods description as HTML. */
            private String content;
            /**
             * Freight, as a string.
             */
            private String youfei;
            /** 1 while a group buy is in progress. */
            private int groupStatus;
            private GroupInfo groupInfo;
            private WxShareInfo shareInfo;
            /**
             * Image addresses for the slideshow, in display order.
             */
            private List<String> slideshow;
            private List<SpecificationsBean> spec;
            /**
             * One entry per spec combination; the entry is found by comparing OptionBean.key with
             * the chosen item ids, sorted and joined.
             */
            private List<OptionBean> spec_goods_price;

            public String getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getUnit() {
                return unit;
            }

            public String getThumb() {
                return thumb;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public String getMarketprice_min() {
                return marketprice_min;
            }

            public String getIntegral() {
                return integral;
            }

            public String getSalesreal() {
                return salesreal;
            }

            public String getGroup_price() {
                return group_price;
            }

            public int getTotal() {
                return total;
            }

            public int getCart_num() {
                return cart_num;
            }

            public int getHasoption() {
                return hasoption;
            }

            public String getH5link() {
                return h5link;
            }

            public String getContent() {
                return content;
            }

            public String getYoufei() {
                return youfei;
            }

            public int getGroupStatus() {
                return groupStatus;
            }

            public GroupInfo getGroupInfo() {
                return groupInfo;
            }

            public WxShareInfo getShareInfo() {
                return shareInfo;
            }

            public List<String> getSlideshow() {
                return slideshow;
            }

            public List<SpecificationsBean> getSpec() {
                return spec;
            }

            public List<OptionBean> getSpec_goods_price() {
                return spec_goods_price;
            }

            /** Group-buy state; end_time is in seconds. */
            public static class GroupInfo {

                /**
                 * Seconds, so it needs multiplying by 1000 before comparing with
                 * System.currentTimeMillis(): an end_time of 1000 means 1,000,000 ms.
                 */
                private long end_time;
                /**
                 * How many people are still needed for the group.
                 */
                private int surplus_people;

                public long getEnd_time() {
                    return end_time;
                }

                public int getSurplus_people() {
                    return surplus_people;
                }
            }

            /**
             * Price of one spec combination; key is the chosen spec item ids, sorted and joined
             * with "_" (e.g. "5_12_30").
             */
            public static class OptionBean {

                private String key;
                /**
                 * The spec item this price belongs to.
                 */
                private String item_id;
                /**
                 * Price and points for this combination, both as strings.
                 */
                private String marketprice;
                private String integral;

                public String getKey() {
                    return key;
                }

                public String getItem_id() {
                    return item_id;
                }

                public String getMarketprice() {
                    return marketprice;
                }

                public String getIntegral() {
                    return integral;
                }
            }
        }
    }
}
