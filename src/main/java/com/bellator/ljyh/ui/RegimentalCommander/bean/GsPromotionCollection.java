/*
 * Maps a response whose data object holds order_list, the rows of linqudetails, which callers
 * reach through getData().getOrder_list(). Fields are only read here and stay null or 0 when the
 * response omits them.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/** Result of {@code ShareLog/tg_order_list}: the claim records. */
public class GsPromotionCollection {

    private linqulist data;

    public linqulist getData() {
        return data;
    }

    public static class linqulist {

        private List<linqudetails> order_list;

        public List<linqudetails> getOrder_list() {
            return order_list;
        }

        public static class linqudetails {

            private int id;
            /**
             * Kept as a raw int, and this class maps no meaning onto its values.
             */
            private int status;
            /**
             * An int here, whereas the fan rows carry total as a string.
             */
            private int total;
            private String realname;
            private String order_sn;
            private String addtime;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public int getTotal() {
                return total;
            }

            public String getRealname() {
                return realname;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getAddtime() {
                return addtime;
            }
        }
    }
}
