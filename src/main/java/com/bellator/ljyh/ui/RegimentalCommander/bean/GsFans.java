/*
 * Models a response as three nested levels: the outer data field holds a fanslist, whose own data
 * field holds the fansdetails rows, so callers reach a row through getData().getData(). No code
 * here assigns any field; each keeps whatever a deserializer writes and otherwise stays null.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/** Result of {@code member/fensi_visit_list}: orders of the user's fans. */
public class GsFans {

    private fanslist data;

    public fanslist getData() {
        return data;
    }

    public static class fanslist {

        /**
         * Null, not empty, when the payload has no list, so check it before iterating.
         */
        private List<fansdetails> data;

        public List<fansdetails> getData() {
            return data;
        }

        public static class fansdetails {

            private String thumb;
            private String title;
            private String optitle;
            /**
             * Kept as text, so any sum must parse it first.
             */
            private String total;
            private String order_sn;
            private String addtime;
            private String realname;
            private String mobile;

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public String getOptitle() {
                return optitle;
            }

            public String getTotal() {
                return total;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getRealname() {
                return realname;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
