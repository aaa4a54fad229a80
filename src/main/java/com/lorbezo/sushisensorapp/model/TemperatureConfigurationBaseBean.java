/*
 * Shared temperature configuration, extended by the AS, AU, EU, IN, KR and US temperature beans,
 * built on BaseConfigurationBean. It holds device information, send-data flags for two temperature
 * channels, a temperature unit, and a type code and serial number for each of two sensors.
 * setTemperatureBaseConfiguration copies all of these, plus the inherited region and sub-region
 * codes, from another instance into this one. A subclass instance can therefore be created empty
 * and then filled from a source of any type in this family.
 */
package com.lorbezo.sushisensorapp.model;

public class TemperatureConfigurationBaseBean extends BaseConfigurationBean {
    /**
     * Stored by reference, so setTemperatureBaseConfiguration makes source and target share one
     * ConfigurationDeviceInformation object.
     */
    private ConfigurationDeviceInformation deviceInformation;//设备信息
    private boolean temperature1SendData;//温度1是否发送数据
    private boolean temperature2SendData;//温度2是否发送数据
    /**
     * Raw int code; no conversion is done here when it changes.
     */
    private int temperatureUnit;//温度单位
    private int tempSensor1Type;//温度1类型
    private int tempSensor2Type;//温度2类型

    private String tempSensor1SerialNo;//温度1序列号
    private String tempSensor2SerialNo;//温度2序列号

    public ConfigurationDeviceInformation getDeviceInformation() {
        return deviceInformation;
    }

    public String getTempSensor1SerialNo() {
        return tempSensor1SerialNo;
    }

    public int getTempSensor1Type() {
        return tempSensor1Type;
    }

    public String getTempSensor2SerialNo() {
        return tempSensor2SerialNo;
    }

    public int getTempSensor2Type() {
        return tempSensor2Type;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public boolean isTemperature1SendData() {
        return temperature1SendData;
    }

    public boolean isTemperature2SendData() {
        return temperature2SendData;
    }

    public void setDeviceInformation(ConfigurationDeviceInformation deviceInformation) {
        this.deviceInformation = deviceInformation;
    }

    public void setTempSensor1SerialNo(String tempSensor1SerialNo) {
        this.tempSensor1SerialNo = tempSensor1SerialNo;
    }

    public void setTempSensor1Type(int tempSensor1Type) {
        this.tempSensor1Type = tempSensor1Type;
    }

    public void setTempSensor2SerialNo(String tempSensor2SerialNo) {
        this.tempSensor2SerialNo = tempSensor2SerialNo;
    }

    public void setTempSensor2Type(int tempSensor2Type) {
        this.tempSensor2Type = tempSensor2Type;
    }

    public void setTemperature1SendData(boolean temperature1SendData) {
        this.temperature1SendData = temperature1SendData;
    }

    public void setTemperature2SendData(boolean temperature2SendData) {
        this.temperature2SendData = temperature2SendData;
    }

    //设置公共基础配置
    public void setTemperatureBaseConfiguration(TemperatureConfigurationBaseBean temperatureConfigurationBean){
        // A null source is ignored and leaves every field unchanged. Otherwise each field is
        // overwritten with the source's value even when that value is null, false or 0, so
        // anything unset on the source is cleared here.
        if (null!=temperatureConfigurationBean) {
            // Region and sub-region codes are the only inherited values copied; no other inherited
            // setter is called, so the values given to the five-argument constructor stay as they
            // were.
            this.setRegionCode(temperatureConfigurationBean.getRegionCode());

            this.setSubRegionCode(temperatureConfigurationBean.getSubRegionCode());

            // Reference copy: after this both beans point to the same device-information object,
            // so edits through one are seen through the other.
            this.setDeviceInformation(temperatureConfigurationBean.getDeviceInformation());

            this.setTemperature1SendData(temperatureConfigurationBean.isTemperature1SendData());

            this.setTemperature2SendData(temperatureConfigurationBean.isTemperature2SendData());

            this.setTempSensor1Type(temperatureConfigurationBean.getTempSensor1Type());

            this.setTempSensor2Type(temperatureConfigurationBean.getTempSensor2Type());

            this.setTemperatureUnit(temperatureConfigurationBean.getTemperatureUnit());

            this.setTempSensor1SerialNo(temperatureConfigurationBean.getTempSensor1SerialNo());

            // Fields declared only in subclasses, such as highSpeedMode or loraSubBand, are not
            // copied here and must be set separately.
            this.setTempSensor2SerialNo(temperatureConfigurationBean.getTempSensor2SerialNo());
        }
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    @Override
    public String toString() {
        // Prints only this class's fields and not the inherited region codes, because it does not
        // call super.toString().
        return "TemperatureConfigurationBaseBean{" +
                "deviceInformation=" + deviceInformation +
                ", temperature1SendData=" + temperature1SendData +
                ", temperature2SendData=" + temperature2SendData +
                ", temperatureUnit=" + temperatureUnit +
                ", tempSensor1Type=" + tempSensor1Type +
                ", tempSensor2Type=" + tempSensor2Type +
                ", tempSensor1SerialNo='" + tempSensor1SerialNo + '\'' +
                ", tempSensor2SerialNo='" + tempSensor2SerialNo + '\'' +
                '}';
    }

    /**
     * The no-argument constructor leaves every field here at 0, false or null; the five-argument
     * one only passes its values to BaseConfigurationBean.
     */
    public TemperatureConfigurationBaseBean(){}
    public TemperatureConfigurationBaseBean(String TagName, int TYPE, String EUI, String SendingInterval, long Time) {
        super(TagName, TYPE, EUI, SendingInterval, Time);
    }


}
