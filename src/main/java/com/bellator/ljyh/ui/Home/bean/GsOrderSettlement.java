/*
 * Holds the settlement preview in two layers: the order-wide totals and offered pay types, plus
 * one GoodslistBean per supplier with its goods lines. Freight appears at both levels: youfei on
 * DataBean and youfei on each GoodslistBean. Each GoodsBean refers to DataBean.Option for its
 * chosen spec. All money values are strings, so callers parse them before doing arithmetic.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

/**
 * Result of {@code appconfirm/add_order}: the settlement preview (goods grouped by supplier,
 * freight, totals and the offered pay types).
 */
public class GsOrderSettlement {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** pay_type holds 1 balance, 4 WeChat, 5 Alipay. */
    public static class DataBean {

        /**
         * One entry per supplier.
         */
        private List<GoodslistBean> goodslist;
        /**
         * Only the codes listed here should be offered for payment.
         */
        private List<Integer> pay_type;
        /**
         * Balance money as a decimal string.
         */
        private String balance_money;
        /**
         * Order-wide freight; the same field name on GoodslistBean holds one supplier's freight.
         */
        private String youfei;
        /**
         * Total goods price as a decimal string.
         */
        private String allgoodsprice;

        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public List<Integer> getPay_type() {
            return pay_type;
        }

        public String getBalance_money() {
            return balance_money;
        }

        public String getYoufei() {
            return youfei;
        }

        public String getAllgoodsprice() {
            return allgoodsprice;
        }

        /** The goods of one supplier; num_money and youfei are decimal strings. */
        public static class GoodslistBean {

            /**
             * The goods lines of this supplier.
             */
            private List<GoodsBean> goods;
            private String sup_name;
            private String num_money;
            private String youfei;
            /**
             * Supplier total as a string.
             */
            private String total;

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public String getSup_name() {
                return sup_name;
            }

            public String getNum_money() {
                return num_money;
            }

            public String getYoufei() {
                return youfei;
            }

            public String getTotal() {
                return total;
            }

            public static class GoodsBean {

                private String thumb;
                private String title;
                private String unit;
                /**
                 * Freight for this line, as a string.
                 */
                private String dispatchprice;
                private String integral;
                /**
                 * productprice and marketprice are two separate price strings.
                 */
                private String productprice;
                private String marketprice;
                /**
                 * Quantity or amount as a string here, unlike the int total in GsGoodsDetails.
                 */
                private String total;
                private int type;
                /**
                 * When this is 1, option describes the chosen spec.
                 */
                private int hasoption;
                /**
                 * Refers to DataBean.Option, not to a type nested in GoodsBean.
                 */
                private Option option;

                public String getThumb() {
                    return thumb;
                }

                public String getTitle() {
                    return title;
                }

                public String getUnit() {
                    return unit;
                }

                public String getDispatchprice() {
                    return dispatchprice;
                }

                public String getIntegral() {
                    return integral;
                }

                public String getProductprice() {
                    return productprice;
                }

                public String getMarketprice() {
                    return marketprice;
                }

                public String getTotal() {
                    return total;
                }

                public int getType() {
                    return type;
                }

                public int getHasoption() {
                    return hasoption;
                }

                public Option getOption() {
                    return option;
                }
            }
        }

        /** The chosen spec of a goods line. */
        public static class Option {

            private String key_name;
            /**
             * Points cost of the chosen spec, as a string.
             */
            private String integral;

            public String getKey_name() {
                return key_name;
            }

            public String getIntegral() {
                return integral;
            }
        }
    }
}
