/*
 * Temperature configuration that keeps the temperature unit, sensor types and serial numbers in a
 * nested TemperatureMoreConfigurationBean rather than in flat fields, next to device information
 * and two send-data flags. It extends BaseConfigurationBean directly, not
 * TemperatureConfigurationBaseBean, so setTemperatureBaseConfiguration does not accept it.
 */
package com.lorbezo.sushisensorapp.model;

public class TemperatureConfigurationBean extends BaseConfigurationBean {

    private ConfigurationDeviceInformation deviceInformation;//设备信息
    private boolean temperature1SendData;//温度1是否发送数据
    private boolean temperature2SendData;//温度2是否发送数据

    /**
     * Null until setTemperatureMoreConfiguration stores the caller's object; the getter then
     * returns that same object, not a copy.
     */
    private TemperatureMoreConfigurationBean temperatureMoreConfigurationBean;//更多配置---温度单位-温度类型-序列号-温度2类型-温度2序列号
    public ConfigurationDeviceInformation getDeviceInformation() {
        return deviceInformation;
    }

    public TemperatureMoreConfigurationBean getTemperatureMoreConfigurationBean() {
        return temperatureMoreConfigurationBean;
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

    public void setTemperature1SendData(boolean temperature1SendData) {
        this.temperature1SendData = temperature1SendData;
    }

    public void setTemperature2SendData(boolean temperature2SendData) {
        this.temperature2SendData = temperature2SendData;
    }

    public void setTemperatureMoreConfiguration(TemperatureMoreConfigurationBean temperatureMoreConfigurationBean) {
        this.temperatureMoreConfigurationBean = temperatureMoreConfigurationBean;
    }

    /**
     * Leaves the nested bean and device information null and both send flags false.
     */
    public TemperatureConfigurationBean(){}

    public TemperatureConfigurationBean(String TagName, int TYPE, String EUI, String SendingInterval, long Time) {
        super(TagName, TYPE, EUI, SendingInterval, Time);
    }
}
