package com.bellator.ljyh.ui.Home.bean;

/** Result of {@code appindex/getShareQRCode}: URL of the mini-program code image. */
public class GsXcxImage {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String data;

        public String getData() {
            return data;
        }
    }
}
