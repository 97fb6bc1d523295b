/*
 * Describes a paged sales response: an outer object with success, code, mmessage and a shopdate
 * payload, whose total and offset sit beside a list of salesdate rows. Each salesdate row keeps
 * thumb, commission, marketprice, goods_name and sumTotal as Strings and commission_money as a
 * double. Reaching a row takes getData().getData() and then an index, since the name data is used
 * at both levels.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

public class GsShopSales {

    /**
     * success and code are both plain ints starting at 0, so unset values read as 0.
     */
    private int success;
    private int code;
    /**
     * The field and its accessors use the spelling mmessage, so code reading the message must call
     * getMmessage.
     */
    private String mmessage;
    private shopdate data;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getMmessage() {
        return mmessage;
    }

    public void setMmessage(String mmessage) {
        this.mmessage = mmessage;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public shopdate getData() {
        return data;
    }

    public void setData(shopdate data) {
        this.data = data;
    }

    public static class shopdate{

        /**
         * total and offset are kept as given; nothing here checks that offset stays below total or
         * that the list size matches either one.
         */
        private int total;
        private int offset;
        private List<salesdate> data;

        public List<salesdate> getData() {
            return data;
        }

        public void setData(List<salesdate> data) {
            this.data = data;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }


        public static class salesdate{

            private String thumb;
            /**
             * These numeric-looking values are Strings, so a sum over rows must parse each one
             * first, while commission_money is already a double.
             */
            private String commission;
            private String marketprice;
            private String goods_name;
            private String sumTotal;
            private double commission_money;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public void setMarketprice(String marketprice) {
                this.marketprice = marketprice;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getSumTotal() {
                return sumTotal;
            }

            public void setSumTotal(String sumTotal) {
                this.sumTotal = sumTotal;
            }

            public double getCommission_money() {
                return commission_money;
            }

            public void setCommission_money(double commission_money) {
                this.commission_money = commission_money;
            }
        }
    }
}
