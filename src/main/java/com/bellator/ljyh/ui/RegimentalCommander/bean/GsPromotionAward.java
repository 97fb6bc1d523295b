/*
 * Maps a reward response whose data pairs the goods on offer with the user's counters. The
 * counters reuse GsNewUserLeaderMask's TgRewardBean, so both responses share one field layout, and
 * any change there changes this one too.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

/** Result of {@code Share_log/tg_reward}: the reward goods and the user's counters. */
public class GsPromotionAward {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private GoodsInfoBean goods_info;
        private GsNewUserLeaderMask.Databean.TgRewardBean tg_reward;

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public GsNewUserLeaderMask.Databean.TgRewardBean getTg_reward() {
            return tg_reward;
        }

        public static class GoodsInfoBean {

            /**
             * A numeric id, unlike the string id used by the category rows in this package.
             */
            private int id;
            private String title;
            private String unit;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
