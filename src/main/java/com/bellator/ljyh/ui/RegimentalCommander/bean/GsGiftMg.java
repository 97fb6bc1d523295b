/*
 * Wraps a response with an integer code, a message and a gift payload. The gift payload holds
 * role, several float money totals, two counts and a list of per-date amounts. No constructors are
 * defined, so every field starts at 0 or null and is filled only through setters.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

public class GsGiftMg {

    private int code;
    private String message;

    /**
     * Stays null until setData is called, so readers must check it before calling
     * getData().getList() or the totals.
     */
    private gift data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public gift getData() {
        return data;
    }

    public void setData(gift data) {
        this.data = data;
    }

    /**
     * Summary block of totals and counts; each number defaults to 0 when never set.
     */
    public static class gift {
        private int role;
        /**
         * These totals are floats, which keep about seven significant digits, so a sum like
         * 123456.78 may not be held exactly and should be rounded when shown as money.
         */
        private float sum_dianpu_money;
        private float sum_libao_money;
        private float sum_market_money;
        private float month_money;
        private float sum_team_money;
        private float sum_money;
        /**
         * Two integer counters kept alongside the money totals; nothing in this class ties them to
         * the size of list.
         */
        private int ydz_num;
        private int djs_num;
        /**
         * Per-date entries; null until setList is called, which is not the same as an empty list.
         */
        private List<giftlist> list;

        public int getDjs_num() {
            return djs_num;
        }

        public void setDjs_num(int djs_num) {
            this.djs_num = djs_num;
        }

        public int getYdz_num() {
            return ydz_num;
        }

        public void setYdz_num(int ydz_num) {
            this.ydz_num = ydz_num;
        }

        public float getSum_dianpu_money() {
            return sum_dianpu_money;
        }

        public void setSum_dianpu_money(float sum_dianpu_money) {
            this.sum_dianpu_money = sum_dianpu_money;
        }

        public float getSum_team_money() {
            return sum_team_money;
        }

        public void setSum_team_money(float sum_team_money) {
            this.sum_team_money = sum_team_money;
        }

        public float getSum_libao_money() {
            return sum_libao_money;
        }

        public void setSum_libao_money(float sum_libao_money) {
            this.sum_libao_money = sum_libao_money;
        }

        public float getSum_market_money() {
            return sum_market_money;
        }

        public void setSum_market_money(float sum_market_money) {
            this.sum_market_money = sum_market_money;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public float getMonth_money() {
            return month_money;
        }

        public void setMonth_money(float month_money) {
            this.month_money = month_money;
        }

        public float getSum_money() {
            return sum_money;
        }

        public void setSum_money(float sum_money) {
            this.sum_money = sum_money;
        }


        public List<giftlist> getList() {
            return list;
        }

        public void setList(List<giftlist> list) {
            this.list = list;
        }

        /**
         * One date string paired with a float amount, both set only through setters.
         */
        public static class giftlist {

            private String date;
            private float money;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public float getMoney() {
                return money;
            }

            public void setMoney(float money) {
                this.money = money;
            }
        }
    }
}
