/*
 * Maps a response whose data object pairs a list of giftlist rows with four summary strings: two
 * money totals and two counts, split into identity and free rewards. Callers unwrap getData() and
 * then read either the rows or the totals. Nothing here computes the totals or checks that they
 * match the rows.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/** Result of {@code financial/libao_shouyi_detail}: gift-package earnings of one date. */
public class GsGiftDetials {

    private giftdetails data;

    public giftdetails getData() {
        return data;
    }

    public static class giftdetails {

        private List<giftlist> list;
        /**
         * All four totals are strings, so parse them before any arithmetic, and expect null when a
         * key is missing.
         */
        private String identity_reward_money;
        private String identity_reward_num;
        private String free_reward_money;
        private String free_reward_num;

        public List<giftlist> getList() {
            return list;
        }

        public String getIdentity_reward_money() {
            return identity_reward_money;
        }

        public String getIdentity_reward_num() {
            return identity_reward_num;
        }

        public String getFree_reward_money() {
            return free_reward_money;
        }

        public String getFree_reward_num() {
            return free_reward_num;
        }

        public static class giftlist {

            private String realname;
            private String price;
            private String order_sn;
            private String addtime;

            public String getRealname() {
                return realname;
            }

            public String getPrice() {
                return price;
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
