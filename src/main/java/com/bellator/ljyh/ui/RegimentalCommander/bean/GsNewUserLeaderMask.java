/*
 * Serves two goods-list responses with one shape: the Databean carries both head_goods_list and
 * new_user_goods_list, and a given response may fill only one of them, leaving the other null.
 * Beside the lists it holds the sign-in flag, the points-goods id and a TgRewardBean of counters.
 * GsPromotionAward reuses that nested type by reference, so renaming or moving TgRewardBean breaks
 * that class.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/** Result of {@code goods/new_user_goods_list} and {@code goods/head_goods_list}. */
public class GsNewUserLeaderMask {

    private Databean data;

    public Databean getData() {
        return data;
    }

    /**
     * is_sign 0 means the user has not signed in today; integral_id is the goods bought with
     * points.
     */
    public static class Databean {

        private List<shopfree> head_goods_list;
        private List<shopfree> new_user_goods_list;
        private String integral_id;
        private int is_sign;
        /**
         * Nested object that is null when the response has no tg_reward key.
         */
        private TgRewardBean tg_reward;

        public List<shopfree> getHead_goods_list() {
            return head_goods_list;
        }

        public List<shopfree> getNew_user_goods_list() {
            return new_user_goods_list;
        }

        public String getIntegral_id() {
            return integral_id;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public TgRewardBean getTg_reward() {
            return tg_reward;
        }

        /** The user's points. */
        public static class TgRewardBean {

            private int id;
            /**
             * Plain ints default to 0 when the key is absent, so a real 0 cannot be told apart
             * from a missing value.
             */
            private int usable;
            private String today_tg;
            private int receive;
            private int num;

            public int getId() {
                return id;
            }

            public int getUsable() {
                return usable;
            }

            public String getToday_tg() {
                return today_tg;
            }

            public int getReceive() {
                return receive;
            }

            public int getNum() {
                return num;
            }
        }

        public static class shopfree {

            private int id;
            private int type;
            private String title;
            private String thumb;
            /**
             * Points price kept as text, so parse it before comparing it with the usable count,
             * which is an int.
             */
            private String integral;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public String getIntegral() {
                return integral;
            }
        }
    }
}
