/*
 * Wraps a list of configuration entries for upload, each carrying the file metadata (EUI, MD5,
 * MEMO, NO, POSTED, TAG, USER) with the settings in FILE. Unlike the download bean, FILE is a
 * plain String, so the nested settings shown in the sample must already be serialised text when
 * set.
 */
package com.lorbezo.sushisensorapp.model;

import java.util.List;

public class ConfigurationUploadBean {

    /**
     * EUI : F1000C
     * FILE : {"TIME":"15min","TYPE":6,"Axis_x":4,"Axis_y":0,"Axis_z":0,"Axis_xyz":0,"Angel_xy":0}
     * MD5 : 806AA732B011161D2BE51ADE3C16FA97
     * MEMO :
     * NO : 162
     * POSTED : 1581333416947
     * TAG : LN1
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Plain holder; strings start null, and NO and POSTED start at 0.
     */
    public static class DataBean {
        private String EUI;
        private String FILE;
        private String MD5;
        private String MEMO;
        private int NO;
        /**
         * POSTED is a long, as in the list bean, so large sample values fit.
         */
        private long POSTED;
        private String TAG;
        /**
         * USER has no key in the sample above and stays null unless set.
         */
        private String USER;

        public String getEUI() {
            return EUI;
        }

        public void setEUI(String EUI) {
            this.EUI = EUI;
        }

        public String getFILE() {
            return FILE;
        }

        public void setFILE(String FILE) {
            this.FILE = FILE;
        }

        public String getMD5() {
            return MD5;
        }

        public void setMD5(String MD5) {
            this.MD5 = MD5;
        }

        public String getMEMO() {
            return MEMO;
        }

        public void setMEMO(String MEMO) {
            this.MEMO = MEMO;
        }

        public int getNO() {
            return NO;
        }

        public void setNO(int NO) {
            this.NO = NO;
        }

        public long getPOSTED() {
            return POSTED;
        }

        public void setPOSTED(long POSTED) {
            this.POSTED = POSTED;
        }

        public String getTAG() {
            return TAG;
        }

        public void setTAG(String TAG) {
            this.TAG = TAG;
        }

        public String getUSER() {
            return USER;
        }

        public void setUSER(String USER) {
            this.USER = USER;
        }
    }
}
