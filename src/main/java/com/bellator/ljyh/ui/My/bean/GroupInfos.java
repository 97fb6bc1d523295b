/*
 * Holds group data in three levels: the outer object wraps one GroupdataBean, which pairs a
 * GroupInfoBean of group fields with a list of PtUser participants. The nesting mirrors the field
 * names groupdata, groupInfo and userInfo. All members are plain getters and setters with no
 * checks.
 */
package com.bellator.ljyh.ui.My.bean;

import java.util.List;

public class GroupInfos {

    /**
     * Stays null until set, so callers must check it before chaining
     * getGroupdata().getGroupInfo().
     */
    private GroupdataBean groupdata;

    public GroupdataBean getGroupdata() {
        return groupdata;
    }

    public void setGroupdata(GroupdataBean groupdata) {
        this.groupdata = groupdata;
    }

    public static class GroupdataBean {

        private GroupInfoBean groupInfo;
        /**
         * Each entry is a PtUser, the same type that PtUserItemAD renders row by row.
         */
        private List<PtUser> userInfo;

        public GroupInfoBean getGroupInfo() {
            return groupInfo;
        }

        public void setGroupInfo(GroupInfoBean groupInfo) {
            this.groupInfo = groupInfo;
        }

        public List<PtUser> getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(List<PtUser> userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Time fields are long and counters are int; unset fields stay 0, so a 0 from a getter
         * cannot be told apart from a field that was never filled.
         */
        public static class GroupInfoBean {
            /**
             * add_time : 1569746867
             * end_time : 1571648535
             * goods_id : 21
             * group_num : 7
             * group_time : 60000
             * id : 3
             * mid : 17
             * overtime : 0
             * status : 0
             * surplus_people : 6
             */

            private long  add_time;
            private long end_time;
            private int goods_id;
            private int group_num;
            /**
             * Declared long, so values beyond the int range still fit.
             */
            private long group_time;
            private int    id;
            private int  mid;
            private int  overtime;
            private int    status;
            private int surplus_people;

            public long getAdd_time() {
                return add_time;
            }

            public void setAdd_time(long add_time) {
                this.add_time = add_time;
            }

            public long getEnd_time() {
                return end_time;
            }

            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public int getGroup_num() {
                return group_num;
            }

            public void setGroup_num(int group_num) {
                this.group_num = group_num;
            }

            public long getGroup_time() {
                return group_time;
            }

            public void setGroup_time(long group_time) {
                this.group_time = group_time;
            }
            /**
             * The int overload widens its argument to long, so setGroup_time(60000) and
             * setGroup_time(60000L) store the same value; a caller passing an int picks this
             * overload.
             */
            public void setGroup_time(int group_time) {
                this.group_time = group_time;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMid() {
                return mid;
            }

            public void setMid(int mid) {
                this.mid = mid;
            }

            public int getOvertime() {
                return overtime;
            }

            public void setOvertime(int overtime) {
                this.overtime = overtime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getSurplus_people() {
                return surplus_people;
            }

            public void setSurplus_people(int surplus_people) {
                this.surplus_people = surplus_people;
            }
        }

    }
}
