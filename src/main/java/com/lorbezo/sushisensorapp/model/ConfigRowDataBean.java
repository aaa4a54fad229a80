/*
 * Serializable row of a configuration list: name, device type, EUI, sending interval, time, user,
 * check state, MD5, memo, file name and region codes. equalIgnoreID compares two rows field by
 * field and stops at the first difference; Checked and MEMO are left out of the comparison. equals
 * and hashCode are not overridden, so collections still match rows by identity.
 */
package com.lorbezo.sushisensorapp.model;

import java.io.Serializable;

public class ConfigRowDataBean implements Serializable{

        /**
         * Returns true when another is a ConfigRowDataBean whose TagName, DeviceType, RegionCode,
         * SubRegionCode, EUI, SendingInterval, Time, UserName, MD5 and FILE all match. Example:
         * two rows that differ only in MEMO and Checked give true, while a difference in Time
         * alone gives false.
         */
        public boolean equalIgnoreID(Object another) {
        // The same reference counts as equal without checking any field.
        if (this == another)
            return true;
        // A null argument or any other type fails here, while subclass instances pass.
        if (!(another instanceof ConfigRowDataBean))
            return false;
        ConfigRowDataBean bean = (ConfigRowDataBean) another;

        // Null-aware string test: both null counts as equal, one null as different, and otherwise
        // String.equals decides. EUI, UserName, MD5 and FILE below follow the same pattern.
        if ((TagName == null && bean.TagName != null) || (bean.TagName == null && TagName != null) || (TagName != null && !TagName.equals(bean.TagName)))
            return false;

        if (DeviceType != bean.DeviceType)
            return false;

        if(RegionCode != bean.RegionCode)
            return false;
        if(SubRegionCode != bean.SubRegionCode)
            return false;

        if ((EUI == null && bean.EUI != null) || (bean.EUI == null && EUI != null) || (EUI != null && !EUI.equals(bean.EUI)))
            return false;

        // SendingInterval is a long in this class, so it is compared by value with !=.
        if (SendingInterval != bean.SendingInterval)
            return false;
        if (Time != bean.Time)
            return false;

        if ((UserName == null && bean.UserName != null) || (bean.UserName == null && UserName != null) || (UserName != null && !UserName.equals(bean.UserName)))
            return false;

        if ((MD5 == null && bean.MD5 != null) || (bean.MD5 == null && MD5 != null) || (MD5 != null && !MD5.equals(bean.MD5)))
            return false;

        if ((FILE == null && bean.FILE != null) || (bean.FILE == null && FILE != null) || (FILE != null && !FILE.equals(bean.FILE)))
            return false;

        return true;
    }

    /*メンバ変数*/
    protected boolean Checked;
    protected int DeviceType;
    protected String EUI;
    protected String FILE;
    protected long SendingInterval;
    protected String MD5;
    protected String MEMO;
    protected String TagName;
    protected long Time;
    protected String UserName;
    protected int RegionCode;
    protected int SubRegionCode;

    /*コストラクタ、*/
    public ConfigRowDataBean() {

    }

    /**
     * コンストラクター
     */
    public ConfigRowDataBean(String TagName, int DeviceType, String EUI, long SendingInterval, long Time, String UserName, boolean Check, String MD5, String Memo, int RegionCode, int SubRegionCode, String FILE) {
        // Sets all twelve fields, storing Check in Checked and Memo in MEMO.
        this.TagName = TagName;
        this.DeviceType = DeviceType;
        this.EUI = EUI;
        this.SendingInterval = SendingInterval;
        this.Time = Time;
        this.UserName = UserName;
        this.Checked = Check;
        this.MD5 = MD5;
        this.MEMO = Memo;
        this.FILE = FILE;
        this.RegionCode = RegionCode;
        this.SubRegionCode = SubRegionCode;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public String getEUI() {
        return EUI;
    }

    public String getFILE() {
        return FILE;
    }

    public String getMD5() {
        return MD5;
    }

    public String getMEMO() {
        return MEMO;
    }

    public int getRegionCode() {
        return RegionCode;
    }

    public long getSendingInterval() {
        return SendingInterval;
    }

    public int getSubRegionCode() {
        return SubRegionCode;
    }

    public String getTagName() {
        return TagName;
    }

    public long getTime() {
        return Time;
    }

    public String getUserName() {
        return UserName;
    }

    public boolean isChecked() {
        return Checked;
    }

    public void setChecked(boolean Checked) {
        this.Checked = Checked;
    }

    public void setDeviceType(int DeviceType) {
        this.DeviceType = DeviceType;
    }

    public void setEUI(String EUI) {
        this.EUI = EUI;
    }

    public void setFILE(String FILE) {
        this.FILE = FILE;
    }

    public void setMD5(String MD5) {
        this.MD5 = MD5;
    }

    public void setMEMO(String MEMO) {
        this.MEMO = MEMO;
    }

    public void setRegionCode(int RegionCode) {
        this.RegionCode = RegionCode;
    }

    public void setSendingInterval(long SendingInterval) {
        this.SendingInterval = SendingInterval;
    }

    public void setSubRegionCode(int SubRegionCode) {
        this.SubRegionCode = SubRegionCode;
    }

    public void setTagName(String TagName) {
        this.TagName = TagName;
    }

    public void setTime(long Time) {
        this.Time = Time;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    @Override
    public String toString() {
        // Prints all twelve fields, Checked and MEMO included, so two rows that equalIgnoreID
        // treats as equal can still print differently.
        return "ConfigRowDataBean{" +
                "TagName='" + TagName + '\'' +
                ", DeviceType=" + DeviceType +
                ", EUI='" + EUI + '\'' +
                ", SendingInterval=" + SendingInterval +
                ", Time=" + Time +
                ", UserName='" + UserName + '\'' +
                ", Checked=" + Checked +
                ", MD5='" + MD5 + '\'' +
                ", MEMO='" + MEMO + '\'' +
                ", FILE='" + FILE + '\'' +
                ", RegionCode=" + RegionCode +
                ", SubRegionCode=" + SubRegionCode +
                '}';
    }



}
