/*
 * Holds a response with code, message and a Datebean payload of two int values, balance_ratio and
 * bankcharges, and a float own_credit. Each accessor only stores or returns its field.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class GsTiXianDate {

    private int code;
    /**
     * Stays null until setData is called.
     */
    private Datebean data;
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

    public Datebean getData() {
        return data;
    }

    public void setData(Datebean data) {
        this.data = data;
    }

    public static class Datebean {

        /**
         * These two are ints, so a fractional value cannot be kept here, while own_credit below is
         * a float; all three read 0 until set.
         */
        private int balance_ratio;
        private int bankcharges;
        private float own_credit;

        public float getOwn_credit() {
            return own_credit;
        }

        public void setOwn_credit(float own_credit) {
            this.own_credit = own_credit;
        }

        public int getBalance_ratio() {
            return balance_ratio;
        }

        public void setBalance_ratio(int balance_ratio) {
            this.balance_ratio = balance_ratio;
        }

        public int getBankcharges() {
            return bankcharges;
        }

        public void setBankcharges(int bankcharges) {
            this.bankcharges = bankcharges;
        }
    }
}
