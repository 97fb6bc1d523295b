/*
 * Models withdrawal totals grouped by date. DataBean holds two overall sums as strings and a list
 * of per-date entries.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/** Result of {@code withdraw/withdraw_date_list}: withdrawals summed by date. */
public class GsDateList {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String sum_money;
        private String sum_tixian_money;
        private List<ListBean> list;

        public String getSum_money() {
            return sum_money;
        }

        public String getSum_tixian_money() {
            return sum_tixian_money;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String date;
            /**
             * Unlike the string sums above, the per-date amount is a float, so it carries binary
             * rounding; for example, 0.1 is not held exactly.
             */
            private float money;

            public String getDate() {
                return date;
            }

            public float getMoney() {
                return money;
            }
        }
    }
}
