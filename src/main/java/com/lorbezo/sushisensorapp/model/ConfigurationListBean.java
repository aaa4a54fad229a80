/*
 * Holds one stored configuration record: the metadata of a configuration file (EUI, MD5, MEMO, NO,
 * POSTED, TAG, USER) plus its settings flattened into plain fields (NAME, TYPE, TIME, axis values,
 * region and speed mode). It extends DbBaseBean and is Serializable. A record can be built empty
 * and filled through setters, or built all at once through the full constructor. equalIgnoreID
 * compares two records by content, leaving out the local id.
 */
package com.lorbezo.sushisensorapp.model;

import java.io.Serializable;

public class ConfigurationListBean extends DbBaseBean implements Serializable {
    /**
     * Leaves strings null and numbers 0; fields are then filled through setters.
     */
    public ConfigurationListBean(){
    }

    /**
     * Assigns each argument to its matching field, with regionCode going to REGION_CODE and
     * highSpeedMode to HIGH_SPEED_MODE. TYPE and TIME are Strings here, unlike the int TYPE of the
     * download bean.
     */
    public ConfigurationListBean(int id, String EUI, String MD5, String MEMO, int NO, long POSTED, String TAG, String USER, String NAME, String TYPE, String TIME, int axis_x, int axis_y, int axis_z, int axis_xyz, int angel_xy, int regionCode, int highSpeedMode) {
        this.id = id;
        this.EUI = EUI;
        this.MD5 = MD5;
        this.MEMO = MEMO;
        this.NO = NO;
        this.POSTED = POSTED;
        this.TAG = TAG;
        this.USER = USER;
        this.NAME = NAME;
        this.TYPE = TYPE;
        this.TIME = TIME;
        Axis_x = axis_x;
        Axis_y = axis_y;
        Axis_z = axis_z;
        Axis_xyz = axis_xyz;
        Angel_xy = angel_xy;
        REGION_CODE = regionCode;
        HIGH_SPEED_MODE = highSpeedMode;
    }

    /*        "EUI": "F1000C",
                "MD5": "E8E91282450D2F69EE3DACC4FBB54C9C",
                "MEMO": "",
                "NO": 1,
                "POSTED": 1585657743450,
                "TAG": "HumiCAN2LN",
                "NAME": "1",
                "TYPE": "1",
                "TIME": "2",
                "Axis_x": "3",
                "Axis_y": "0",
                "Axis_z": "0",
                "Axis_xyz":"0",
                "Angel_xy":"0"*/
    private int id;
    private String EUI;
    private String MD5;
    private String MEMO;
    private int NO;
    /**
     * POSTED is a long; a value like the sample's 1585657743450 is larger than an int can hold.
     */
    private long POSTED;
    private String TAG;
    private String USER;

    private String NAME;
    private String TYPE;
    private String TIME;

    private int Axis_x;
    private int Axis_y;
    private int Axis_z;
    private int Axis_xyz;
    private int Angel_xy;

    private int REGION_CODE;
    private int HIGH_SPEED_MODE;


    public String getEUI() {
        return EUI;
    }

    public void setEUI(String EUI) {
        this.EUI = EUI;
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

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getTIME() {
        return TIME;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

    public int getAxis_x() {
        return Axis_x;
    }

    public void setAxis_x(int axis_x) {
        Axis_x = axis_x;
    }

    public int getAxis_y() {
        return Axis_y;
    }

    public void setAxis_y(int axis_y) {
        Axis_y = axis_y;
    }

    public int getAxis_z() {
        return Axis_z;
    }

    public void setAxis_z(int axis_z) {
        Axis_z = axis_z;
    }

    public int getAxis_xyz() {
        return Axis_xyz;
    }

    public void setAxis_xyz(int axis_xyz) {
        Axis_xyz = axis_xyz;
    }

    public int getAngel_xy() {
        return Angel_xy;
    }

    public void setAngel_xy(int angel_xy) {
        Angel_xy = angel_xy;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getREGION_CODE() {
        return REGION_CODE;
    }

    public void setREGION_CODE(int REGION_CODE) {
        this.REGION_CODE = REGION_CODE;
    }

    public int getHIGH_SPEED_MODE() {
        return HIGH_SPEED_MODE;
    }

    public void setHIGH_SPEED_MODE(int HIGH_SPEED_MODE) {
        this.HIGH_SPEED_MODE = HIGH_SPEED_MODE;
    }

    @Override
    public String toString() {
        // Prints NAME under the label TagName and TIME under the label SendingInterval, so log
        // output shows those labels rather than the field names.
        return "ConfigurationListBean{" +
                "id=" + id +
                ", EUI='" + EUI + '\'' +
                ", MD5='" + MD5 + '\'' +
                ", MEMO='" + MEMO + '\'' +
                ", NO=" + NO +
                ", POSTED=" + POSTED +
                ", TAG='" + TAG + '\'' +
                ", USER='" + USER + '\'' +
                ", TagName='" + NAME + '\'' +
                ", TYPE='" + TYPE + '\'' +
                ", SendingInterval='" + TIME + '\'' +
                ", Axis_x=" + Axis_x +
                ", Axis_y=" + Axis_y +
                ", Axis_z=" + Axis_z +
                ", Axis_xyz=" + Axis_xyz +
                ", Angel_xy=" + Angel_xy +
                ", REGION_CODE=" + REGION_CODE +
                ", HIGH_SPEED_MODE=" + HIGH_SPEED_MODE +
                '}';
    }

    /**
     * Compares the records field by field, skipping id and also NO, REGION_CODE and
     * HIGH_SPEED_MODE, so records that differ only in those count as equal. It does not override
     * equals, so collections and hashing do not use it.
     */
    public boolean equalIgnoreID(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConfigurationListBean)) return false;
        ConfigurationListBean that = (ConfigurationListBean) obj;
        // Each String check treats two nulls as equal and null against non-null as different. If
        // this side is null and the other is not, the first test returns false; if this side is
        // non-null, equals returns false for a null other side.
        if (EUI == null && that.EUI != null) return false;
        if (EUI != null) {
            if (!EUI.equals(that.EUI)) return false;
        }
        if (MD5 == null && that.MD5 != null) return false;
        if (MD5 != null) {
            if (!MD5.equals(that.MD5)) return false;
        }
        // POSTED is compared as a primitive, so the timestamps must match exactly.
        if (POSTED != that.POSTED) return false;
        if (MEMO == null && that.MEMO != null) return false;
        if (MEMO != null) {
            if (!MEMO.equals(that.MEMO)) return false;
        }
        if (TAG == null && that.TAG != null) return false;
        if (TAG != null) {
            if (!TAG.equals(that.TAG)) return false;
        }
        if (USER == null && that.USER != null) return false;
        if (USER != null) {
            if (!USER.equals(that.USER)) return false;
        }
        if (NAME == null && that.NAME != null) return false;
        if (NAME != null) {
            if (!NAME.equals(that.NAME)) return false;
        }
        if (TYPE == null && that.TYPE != null) return false;
        if (TYPE != null) {
            if (!TYPE.equals(that.TYPE)) return false;
        }
        if (TIME == null && that.TIME != null) return false;
        if (TIME != null) {
            if (!TIME.equals(that.TIME)) return false;
        }
        // The integer axis fields close the comparison; a single mismatch, such as Axis_x 3
        // against 4, gives false.
        return Axis_x == that.Axis_x && Axis_y == that.Axis_y && Axis_z == that.Axis_z && Axis_xyz == that.Axis_xyz && Angel_xy == that.Angel_xy;
    }
}
