/*
 * Holds one device registration record: a numeric key, start and end times, the AppEUI, AppKey and
 * DevEUI strings, a device name and a selection flag inherited from DbBaseBean.
 */
package com.lorbezo.sushisensorapp.model;

public class ActivateBean extends DbBaseBean {
    /*** 主キー ***/
    private long id;

    /*** 登録開始時間 ***/
    private long activateStartTime;

    /*** 登録終了時間 ***/
    private long activateEndTime;

    /*** APPEUI ***/
    private String appEui;

    /*** APPKEY ***/
    private String appKey;

    /*** DevEUI ***/
    private String devEui;

    /*** デバイス名 ***/
    private String tagName;

    /**
     * Leaves id and both times at 0 and every string null, so the bean can be filled through its
     * setters.
     */
    public ActivateBean(){

    }

    /**
     * Builds a bean for a selection list. Only the inherited isSelected flag and the name are set,
     * so id and the times stay 0 and the three identifiers stay null.
     */
    public ActivateBean(boolean isSelected, String tagName){
        this.isSelected = isSelected;
        this.tagName = tagName;
    }

    /**
     * This full-record constructor does not touch isSelected, which keeps whatever default the
     * parent class gives it.
     */
    public ActivateBean(long id, long activateStartTime, long activateEndTime, String appEui, String appKey, String devEui, String tagName){
        this.id = id;
        this.activateStartTime = activateStartTime;
        this.activateEndTime = activateEndTime;
        this.appEui = appEui;
        this.appKey = appKey;
        this.devEui = devEui;
        this.tagName = tagName;
    }

    /**
     * Prints the seven fields declared here, the key string included, but not the inherited
     * isSelected flag.
     */
    @Override
    public String toString() {
        return "ActivateBean{" +
                "id=" + id +
                ", activateStartTime=" + activateStartTime +
                ", activateEndTime=" + activateEndTime +
                ", appEui='" + appEui + '\'' +
                ", appKey='" + appKey + '\'' +
                ", devEui='" + devEui + '\'' +
                ", tagName='" + tagName + '\'' +
                '}';
    }

    public long getActivateEndTime() {
        return activateEndTime;
    }

    public long getActivateStartTime() {
        return activateStartTime;
    }

    public String getAppEui() {
        return appEui;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getDevEui() {
        return devEui;
    }

    public long getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setActivateEndTime(long activateEndTime) {
        this.activateEndTime = activateEndTime;
    }

    public void setActivateStartTime(long activateStartTime) {
        this.activateStartTime = activateStartTime;
    }

    public void setAppEui(String appEui) {
        this.appEui = appEui;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setDevEui(String devEui) {
        this.devEui = devEui;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
