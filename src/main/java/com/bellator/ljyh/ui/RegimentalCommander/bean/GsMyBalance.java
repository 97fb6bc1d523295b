/*
 * Wraps a balance response: getData() yields the card count as an int and two money values as
 * strings, which stay null if the response omits them.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

/** Result of {@code financial/balance}; money is a decimal string. */
public class GsMyBalance {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int bank_card_count;
        private String money;
        private String income_money;

        public int getBank_card_count() {
            return bank_card_count;
        }

        public String getMoney() {
            return money;
        }

        public String getIncome_money() {
            return income_money;
        }
    }
}
