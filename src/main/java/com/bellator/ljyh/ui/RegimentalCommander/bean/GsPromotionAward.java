package com.bellator.ljyh.ui.RegimentalCommander.bean;

/** Result of {@code Share_log/tg_reward}: the reward goods and the user's counters. */
public class GsPromotionAward {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private GoodsInfoBean goods_info;
        private TgRewardBean tg_reward;

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public TgRewardBean getTg_reward() {
            return tg_reward;
        }

        public static class GoodsInfoBean {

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

        public static class TgRewardBean {

            private int id;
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
    }
}
