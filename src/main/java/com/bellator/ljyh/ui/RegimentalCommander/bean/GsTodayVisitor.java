/*
 * Maps two visitor list responses with one shape: data holds the visitordate rows and three int
 * counters. The code does not tie the counters to the rows, so the list length need not equal any
 * counter. Callers unwrap getData() and then call getData() again to get the rows.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/** Result of {@code member/today_visit_list} and {@code member/customer_visit_list}. */
public class GsTodayVisitor {

    private visitor data;

    public visitor getData() {
        return data;
    }

    public static class visitor {

        private List<visitordate> data;
        /**
         * The counters default to 0 if the response omits them.
         */
        private int today_visit_count;
        private int customer_count;
        private int fensi_count;

        public List<visitordate> getData() {
            return data;
        }

        public int getToday_visit_count() {
            return today_visit_count;
        }

        public int getCustomer_count() {
            return customer_count;
        }

        public int getFensi_count() {
            return fensi_count;
        }

        /** type: 1 visitor, 2 fan, 3 customer. */
        public static class visitordate {

            private String avatar;
            private String nickname;
            private String mobile;
            /**
             * A raw int, and any value outside the documented three is passed through unchanged.
             */
            private int type;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public int getType() {
                return type;
            }
        }
    }
}
