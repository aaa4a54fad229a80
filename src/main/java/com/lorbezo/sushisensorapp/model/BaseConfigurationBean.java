/*
 * Serializable base for a device's configuration: name, type, EUI, sending interval as text, a
 * timestamp, user, check state, MD5, region codes, memo and high-speed mode. The fields are
 * protected so subclasses can use them directly. REGION_CODE, SubRegionCode and HIGH_SPEED_MODE
 * start at 1 until a constructor or setter changes them. setBaseConfiguration copies only part of
 * another bean's values into this one.
 */
package com.lorbezo.sushisensorapp.model;

import java.io.Serializable;

// 基本設定クラス
public class BaseConfigurationBean implements Serializable {

    /*** タグ名 ***/
    protected String TagName;

    /*** デバイスタイプ ***/
    protected int TYPE;

    /*** EUI ***/
    protected String EUI;

    /*** 送信間隔 ***/
    protected String SendingInterval;

    /*** タイムスタンプ ***/
    protected long Time;

    /*** ユーザネーム ***/
    protected String UserName;

    /*** チェックボックス否 ***/
    protected boolean Checked;

    /*** MD5値 ***/
    protected String MD5;

    //地域コード
    protected int REGION_CODE = 1;

    //サブ地域コード
    protected int SubRegionCode = 1;

    // メモ
    protected String MEMO;

    // 高速モード
    protected int HIGH_SPEED_MODE = 1;

    // コンストラクタ
    public BaseConfigurationBean() {
    }

    // コンストラクタ
    public BaseConfigurationBean(String TagName, int TYPE, String EUI, String SendingInterval, long Time) {
        // Leaves REGION_CODE and SubRegionCode at their default of 1. Every field not set here
        // keeps its initial value of null, false or 1.
        this.TagName = TagName;
        this.TYPE = TYPE;
        this.EUI = EUI;
        this.SendingInterval = SendingInterval;
        this.Time = Time;
    }

    // コンストラクタ
    public BaseConfigurationBean(String TagName, int TYPE, String EUI, String SendingInterval, long Time, int region_code, int subregion_code) {
        this.TagName = TagName;
        this.TYPE = TYPE;
        this.EUI = EUI;
        this.SendingInterval = SendingInterval;
        this.Time = Time;
        // Replaces the default region values of 1 with the given codes.
        this.REGION_CODE = region_code;
        this.SubRegionCode = subregion_code;
    }

    /**
     * Exposes the field TYPE under the name deviceType, paired with setDeviceType.
     */
    public int getDeviceType() {
        return TYPE;
    }

    public String getEui() {
        return EUI;
    }

    public int getHighSpeedMode() {
        return HIGH_SPEED_MODE;
    }

    public String getMD5() {
        return MD5;
    }

    public String getMemo() {
        return MEMO;
    }

    public int getRegionCode() {
        return REGION_CODE;
    }

    public String getSendingInterval() {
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


    /**
     * Copies only the name, EUI, type, interval, time, region code and user name. SubRegionCode,
     * HIGH_SPEED_MODE, MD5, MEMO and Checked keep this bean's own values. A null argument changes
     * nothing.
     */
    public void setBaseConfiguration(BaseConfigurationBean baseConfigurationBean) {
        if(baseConfigurationBean != null) {
            this.setTagName(baseConfigurationBean.getTagName());
            this.setEui(baseConfigurationBean.getEui());
            this.setDeviceType(baseConfigurationBean.getDeviceType());
            this.setSendingInterval(baseConfigurationBean.getSendingInterval());
            this.setTime(baseConfigurationBean.getTime());
            this.setRegionCode(baseConfigurationBean.getRegionCode());
            this.setUserName(baseConfigurationBean.getUserName());
        }
    }

    public void setChecked(boolean checked) {
        Checked = checked;
    }

    public void setDeviceType(int TYPE) {
        this.TYPE = TYPE;
    }

    public void setEui(String EUI) {
        this.EUI = EUI;
    }

    public void setHighSpeedMode(int HIGH_SPEED_MODE) {
        this.HIGH_SPEED_MODE = HIGH_SPEED_MODE;
    }

    public void setMD5(String MD5) {
        this.MD5 = MD5;
    }

    public void setMemo(String MEMO) {
        this.MEMO = MEMO;
    }

    public void setRegionCode(int REGION_CODE) {
        this.REGION_CODE = REGION_CODE;
    }

    public void setSendingInterval(String sending_interval) {
        SendingInterval = sending_interval;
    }

    public void setSubRegionCode(int SubRegionCode) {
        this.SubRegionCode = SubRegionCode;
    }

    public void setTagName(String TagName) {
        this.TagName = TagName;
    }

    /**
     * The argument, whatever its name, is stored in Time and read back through getTime.
     */
    public void setTime(long releaseTimestamp) {
        Time = releaseTimestamp;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
