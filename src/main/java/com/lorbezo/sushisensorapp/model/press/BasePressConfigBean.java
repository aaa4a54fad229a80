/*
 * Plain holder of the pressure settings that the regional pressure beans share. Each getter and
 * setter reads or writes its field directly with no checks, so values are stored exactly as given.
 * Until they are set, both send flags are false, both units and the sensor type are 0, and
 * deviceInformation is null.
 */
package com.lorbezo.sushisensorapp.model.press;

import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.ConfigurationDeviceInformation;

import java.io.Serializable;

/**
 * Holds the shared pressure fields of the regional pressure beans. The field names are the JSON
 * keys of the stored configuration (the same keys as ConfigurationDownloadFileBean.FILEBean).
 */
public class BasePressConfigBean extends BaseConfigurationBean implements Serializable {
    private ConfigurationDeviceInformation deviceInformation;//设备信息
    private boolean pressureSendData;//压力是否发送数据
    private boolean pressTemperatureSendData;//温度是否发送数据
    private int pressureUnit;//压力单位
    private int temperatureUnit;//温度单位
    /**
     * This field is read and written through getPressureSensType and setPressureSensType, whose
     * names differ from the field's own name.
     */
    private int pressureSensorType;//压力传感器类型

    public ConfigurationDeviceInformation getDeviceInformation() {
        return deviceInformation;
    }

    public int getPressureSensType() {
        return pressureSensorType;
    }

    public int getPressureUnit() {
        return pressureUnit;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public boolean isPressTemperatureSendData() {
        return pressTemperatureSendData;
    }

    public boolean isPressureSendData() {
        return pressureSendData;
    }

    /**
     * Stores the reference as passed, null included. toString then prints it through its own
     * toString, or prints null.
     */
    public void setDeviceInformation(ConfigurationDeviceInformation deviceInformation) {
        this.deviceInformation = deviceInformation;
    }

    public void setPressTemperatureSendData(boolean pressTemperatureSendData) {
        this.pressTemperatureSendData = pressTemperatureSendData;
    }

    public void setPressureSendData(boolean pressureSendData) {
        this.pressureSendData = pressureSendData;
    }

    public void setPressureSensType(int pressureSensorType) {
        this.pressureSensorType = pressureSensorType;
    }

    public void setPressureUnit(int pressureUnit) {
        this.pressureUnit = pressureUnit;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    /**
     * Lists the six fields in declaration order. The subclasses shown here do not override this
     * method, so their own fields, loraSubBand and highSpeedMode, are left out of the text.
     */
    @Override
    public String toString() {
        return "BasePressConfigBean{" +
                "deviceInformation=" + deviceInformation +
                ", pressureSendData=" + pressureSendData +
                ", pressTemperatureSendData=" + pressTemperatureSendData +
                ", pressureUnit=" + pressureUnit +
                ", temperatureUnit=" + temperatureUnit +
                ", pressureSensorType=" + pressureSensorType +
                '}';
    }
}
