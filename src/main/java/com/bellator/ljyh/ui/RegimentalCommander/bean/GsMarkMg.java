/*
 * Carries one response made of an integer code, a message and a Mark payload; Mark holds six float
 * totals plus a list of marklist rows, each with a date string, an integer money value and a
 * month_member_count. Every accessor only reads or writes its field, so nothing here checks or
 * derives values: no total is computed from the rows. Callers reach a row by going getData(), then
 * getList(), then an index.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

public class GsMarkMg {

    /**
     * code starts at 0, and data and message start at null until set, so a reader cannot tell an
     * unset code from a real 0.
     */
    private int code;
    private Mark data;
    private String message;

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

    public Mark getData() {
        return data;
    }

    public void setData(Mark data) {
        this.data = data;
    }

    public static class Mark{

        /**
         * These totals are float, which keeps about seven significant digits; the row money below
         * is an int, so a row cannot hold a fractional amount that a total can.
         */
        private  float month_money;
        private  float sum_money;
        private  float sum_dianpu_money;
        private  float sum_team_money;
        private  float sum_libao_money;
        private  float sum_market_money;
        /**
         * Stays null until setList is called, so an absent list and an empty one are different
         * cases for any loop over getList().
         */
        private List<marklist> list;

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

        public List<marklist> getList() {
            return list;
        }

        public void setList(List<marklist> list) {
            this.list = list;
        }

        public static class marklist{

            private String date;
            private int money;
            private int month_member_count;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public int getMonth_member_count() {
                return month_member_count;
            }

            public void setMonth_member_count(int month_member_count) {
                this.month_member_count = month_member_count;
            }
        }
    }

}
