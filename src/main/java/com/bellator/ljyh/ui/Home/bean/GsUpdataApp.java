/*
 * Plain data holder for an update-check reply: an int code and a DataBean carrying the latest
 * version, its date, description and download address, plus a nested VersionListBean that repeats
 * those four fields. There are only getters and setters, so nothing here checks code or compares
 * versions. Unset objects stay null and unset numbers stay zero.
 */
package com.bellator.ljyh.ui.Home.bean;

public class GsUpdataApp {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Null until setData is called, so callers should check it before reading any DataBean field.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A String here while VersionListBean.lastVersion is a double, so comparing the two needs
         * a conversion.
         */
        private String lastVersion;
        private String updateDate;
        private String updateContent;
        private VersionListBean versionList;
        private String downloadUrl;

        public String getLastVersion() {
            return lastVersion;
        }

        public void setLastVersion(String lastVersion) {
            this.lastVersion = lastVersion;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        public VersionListBean getVersionList() {
            return versionList;
        }

        public void setVersionList(VersionListBean versionList) {
            this.versionList = versionList;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        /**
         * Despite its name this holds one object, not a collection.
         */
        public static class VersionListBean {

            /**
             * Reads as 0.0 when never set, which a numeric comparison would treat as the lowest
             * version.
             */
            private double lastVersion;
            private String updateDate;
            private String updateContent;
            private String downloadUrl;

            public double getLastVersion() {
                return lastVersion;
            }

            public void setLastVersion(double lastVersion) {
                this.lastVersion = lastVersion;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public String getUpdateContent() {
                return updateContent;
            }

            public void setUpdateContent(String updateContent) {
                this.updateContent = updateContent;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public void setDownloadUrl(String downloadUrl) {
                this.downloadUrl = downloadUrl;
            }
        }
    }
}
