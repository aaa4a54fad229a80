package com.lorbezo.sushisensorapp.model.press;

import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.ConfigurationDeviceInformation;
import com.lorbezo.sushisensorapp.model.PressureMoreConfiguration;

/**
 * The older, region-less pressure configuration: the unit and sensor type sit in a nested bean
 * instead of flat fields, and that nested bean is null when the stored JSON has none.
 */
public class PressureConfigurationBean extends BaseConfigurationBean {

    /**
     * No setters: the values come from the stored JSON described above.
     */
    private ConfigurationDeviceInformation deviceInformation;//设备信息
    private boolean pressureSendData;//压力是否发送数据
    private boolean pressTemperatureSendData;//温度是否发送数据

    /**
     * Holds pressure unit, sensor type and temperature unit; check it for null before reading any
     * of them.
     */
    private PressureMoreConfiguration pressureMoreConfiguration;//更多配置---压力单位-压力传感器类型-温度单位

    public ConfigurationDeviceInformation getDeviceInformation() {
        return deviceInformation;
    }

    public PressureMoreConfiguration getPressureMoreConfiguration() {
        return pressureMoreConfiguration;
    }

    public boolean isPressTemperatureSendData() {
        return pressTemperatureSendData;
    }

    public boolean isPressureSendData() {
        return pressureSendData;
    }
}
