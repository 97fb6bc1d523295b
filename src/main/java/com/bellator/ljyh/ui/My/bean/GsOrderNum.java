/*
 * Models a response with a status code, a message and a DataBean payload; the payload carries
 * order counts, a bound flag and a contact URL. Both classes implement Serializable, so a whole
 * instance can be written through Java serialization, for example into an Android Bundle.
 */
package com.bellator.ljyh.ui.My.bean;

import java.io.Serializable;

public class GsOrderNum implements Serializable {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * DataBean must be Serializable too; otherwise serializing the outer object throws
     * NotSerializableException whenever data is non-null.
     */
    public static class DataBean implements Serializable {
        /**
         * dfh_num : 5
         * dfk_num : 5
         * dfx_num : 0
         * dsh_num : 1
         * tk_num : 8
         * ywc_num : 2
         */

        private int dfh_num;
        private int dfk_num;
        private int dsh_num;
        private int tk_num;
        private int ywc_num;
        private int dfx_num;
        private boolean is_bind;
        /**
         * Stays null when unset, so callers should check it before using it as a URL.
         */
        private String contact_team_url;

        public int getDfx_num() {
            return dfx_num;
        }

        public void setDfx_num(int dfx_num) {
            this.dfx_num = dfx_num;
        }

        /**
         * The getter is named isIs_bind because the boolean prefix is is added to the field name
         * is_bind.
         */
        public boolean isIs_bind() {
            return is_bind;
        }

        public void setIs_bind(boolean is_bind) {
            this.is_bind = is_bind;
        }

        public String getContact_team_url() {
            return contact_team_url;
        }

        public void setContact_team_url(String contact_team_url) {
            this.contact_team_url = contact_team_url;
        }

        public int getDfh_num() {
            return dfh_num;
        }

        public void setDfh_num(int dfh_num) {
            this.dfh_num = dfh_num;
        }

        public int getDfk_num() {
            return dfk_num;
        }

        public void setDfk_num(int dfk_num) {
            this.dfk_num = dfk_num;
        }

        public int getDsh_num() {
            return dsh_num;
        }

        public void setDsh_num(int dsh_num) {
            this.dsh_num = dsh_num;
        }

        public int getTk_num() {
            return tk_num;
        }

        public void setTk_num(int tk_num) {
            this.tk_num = tk_num;
        }

        public int getYwc_num() {
            return ywc_num;
        }

        public void setYwc_num(int ywc_num) {
            this.ywc_num = ywc_num;
        }
    }
}
