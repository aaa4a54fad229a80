/*
 * Holds a device list result made of an object label, a URL and a list of DataBean rows. Each row
 * carries an EUI, an MD5, a memo, a number, a posted time, a tag and a user. The outer class and
 * the nested rows both implement Serializable.
 */
package com.lorbezo.sushisensorapp.model;

import java.io.Serializable;
import java.util.List;

public class ConfigGetDeviceList implements Serializable {

    private String object;
    private String url;

    /**
     * Null until setData is called. The getter returns this same list reference, so a caller that
     * changes the returned list changes this bean's list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getObject() {
        return object;
    }

    public String getUrl() {
        return url;
    }

    public void setData(List<DataBean> Data) {
        this.data = Data;
    }

    public void setObject(String Object) {
        this.object = Object;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Declared static, so a row can be created without an outer instance.
     */
    public static class DataBean implements Serializable {

        /**
         * This is the only constructor, so there is no no-argument one and every row must be built
         * with all seven values.
         */
        public DataBean(String EUI, String MD5, String MEMO, int NO, long POSTED, String TAG, String USER) {
            this.EUI = EUI;
            this.MD5 = MD5;
            this.MEMO = MEMO;
            this.NO = NO;
            this.POSTED = POSTED;
            this.TAG = TAG;
            this.USER = USER;
        }

        private String EUI;
        private String MD5;
        private String MEMO;
        private int NO;
        private long POSTED;
        private String TAG;
        private String USER;

        public String getEUI() {
            return EUI;
        }

        public String getMD5() {
            return MD5;
        }

        public String getMEMO() {
            return MEMO;
        }

        public int getNO() {
            return NO;
        }

        public long getPOSTED() {
            return POSTED;
        }

        public String getTAG() {
            return TAG;
        }

        public String getUSER() {
            return USER;
        }

        public void setEUI(String EUI) {
            this.EUI = EUI;
        }

        public void setMD5(String MD5) {
            this.MD5 = MD5;
        }

        public void setMEMO(String MEMO) {
            this.MEMO = MEMO;
        }

        public void setNO(int NO) {
            this.NO = NO;
        }

        public void setPOSTED(long POSTED) {
            this.POSTED = POSTED;
        }

        public void setTAG(String TAG) {
            this.TAG = TAG;
        }

        public void setUSER(String USER) {
            this.USER = USER;
        }

        /**
         * Prints all seven row fields.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "EUI='" + EUI + '\'' +
                    ", MD5='" + MD5 + '\'' +
                    ", MEMO='" + MEMO + '\'' +
                    ", NO=" + NO +
                    ", POSTED=" + POSTED +
                    ", TAG='" + TAG + '\'' +
                    ", USER='" + USER + '\'' +
                    '}';
        }
    }
}
