/*
 * Holds the pay-request reply. Which fields are filled depends on pay_type, so callers branch on
 * getPay_type() and read only that channel's fields.
 */
package com.bellator.ljyh.ui.Home.bean;

import com.google.gson.annotations.SerializedName;

/** Result of {@code apppayrequest/sqpay}. */
public class GsPayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * What to do next, by pay_type: 1 balance (already paid), 4 WeChat (appid .. timestamp), 5
     * Alipay (alipay_res), 8 Huiju (mch_id .. trade_type and sign), 10 Huiju Alipay (url).
     */
    public static class DataBean {

        /**
         * Selects which of the fields below are meaningful.
         */
        private int pay_type;
        private String appid;
        private String noncestr;
        /**
         * The reply's key is "package", a reserved Java word, so the field is renamed here and
         * mapped back by this annotation.
         */
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String sign;
        private String timestamp;
        /**
         * Alipay payment string, used when pay_type is 5.
         */
        private String alipay_res;
        /**
         * Page address, used when pay_type is 10.
         */
        private String url;
        private String mch_id;
        private String provider_no;
        /**
         * A different key from noncestr above; the two belong to different channels.
         */
        private String nonce_str;
        private String body;
        private String out_trade_no;
        /**
         * Total fee as a string, not as a number.
         */
        private String total_fee;
        private String spbill_create_ip;
        private String notify_url;
        private String trade_type;

        public int getPay_type() {
            return pay_type;
        }

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getAlipay_res() {
            return alipay_res;
        }

        public String getUrl() {
            return url;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getProvider_no() {
            return provider_no;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getBody() {
            return body;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public String getSpbill_create_ip() {
            return spbill_create_ip;
        }

        public String getNotify_url() {
            return notify_url;
        }

        public String getTrade_type() {
            return trade_type;
        }
    }
}
