/*
 * Maps a withdrawal list response: data wraps a list of tixiandeyails rows. Each row holds a
 * status code, three money strings, the bank name, two time strings, an application number and a
 * refusal reason. Callers unwrap getData().getList(), and no field is validated or converted here.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/** Result of {@code withdraw/withdraw_list}: the withdrawals of one date. */
public class GsWithdrawalDetails {

    private tixian data;

    public tixian getData() {
        return data;
    }

    public static class tixian {

        private List<tixiandeyails> list;

        public List<tixiandeyails> getList() {
            return list;
        }

        /** One withdrawal; status -1 failed, 1/2 pending, 3 paid. */
        public static class tixiandeyails {

            private int status;
            private String money;
            /**
             * Money fields stay as text, so parse them before comparing money against da_money and
             * commission_money.
             */
            private String da_money;
            private String commission_money;
            private String bankname;
            private String createtime;
            private String paytime;
            private String applyno;
            /**
             * Read this together with status, because the class does not link the two and a caller
             * must check the status itself.
             */
            private String refuse_reson;

            public int getStatus() {
                return status;
            }

            public String getMoney() {
                return money;
            }

            public String getDa_money() {
                return da_money;
            }

            public String getCommission_money() {
                return commission_money;
            }

            public String getBankname() {
                return bankname;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getPaytime() {
                return paytime;
            }

            public String getApplyno() {
                return applyno;
            }

            public String getRefuse_reson() {
                return refuse_reson;
            }
        }
    }
}
