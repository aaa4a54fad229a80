/*
 * US-region vibration configuration. On top of the shared vibration fields it stores a LoRa
 * sub-band code and acceleration, velocity and temperature unit codes. These are kept flat here
 * rather than in a nested VibrationExtendConfiguration. It does not override the high-speed-mode
 * accessors, so those behave as inherited. Both constructors take the four extra codes in the same
 * order, after either the full set of shared values or an existing VibrationConfigurationBaseBean
 * to copy from.
 */
package com.lorbezo.sushisensorapp.model;

public class VibrationUSConfigurationBean extends VibrationConfigurationBaseBean {
    private int accelerationUnit;
    private int loraSubBand;
    private int temperatureUnit;
    private int velocityUnit;

    /**
     * The four extra ints come in the order loraSubBand, accelerationUnit, velocityUnit,
     * temperatureUnit, not the field declaration order; passing them in another order compiles but
     * stores each code in the wrong field.
     */
    public VibrationUSConfigurationBean(String tagName, int type, String eui, String sendingInterval, long time, int regionCode, int subRegionCode, int axisZ, int dataType, int axisXyz, int axisX, int axisY, int angelXy, VibrationDeviceInformationBean vibrationDeviceInformationBean, int loraSubBand, int accelerationUnit, int velocityUnit, int temperatureUnit) {
        super(tagName, type, eui, sendingInterval, time, regionCode, subRegionCode, axisZ, dataType, axisXyz, axisX, axisY, angelXy, vibrationDeviceInformationBean);
        this.loraSubBand = loraSubBand;
        this.accelerationUnit = accelerationUnit;
        this.velocityUnit = velocityUnit;
        this.temperatureUnit = temperatureUnit;
    }

    public int getAccelerationUnit() {
        return this.accelerationUnit;
    }

    public int getLoraSubBand() {
        return this.loraSubBand;
    }

    public int getTemperatureUnit() {
        return this.temperatureUnit;
    }

    public int getVelocityUnit() {
        return this.velocityUnit;
    }

    public void setAccelerationUnit(int accelerationUnit) {
        this.accelerationUnit = accelerationUnit;
    }

    public void setLoraSubBand(int loraSubBand) {
        this.loraSubBand = loraSubBand;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public void setVelocityUnit(int velocityUnit) {
        this.velocityUnit = velocityUnit;
    }

    /**
     * Reads each shared field directly from the source, so the device-information object ends up
     * shared between both beans, and a null source throws NullPointerException before any extra
     * code is stored.
     */
    public VibrationUSConfigurationBean(VibrationConfigurationBaseBean vibrationConfigurationBaseBean, int loraSubBand, int accelerationUnit, int velocityUnit, int temperatureUnit) {
        super(vibrationConfigurationBaseBean.TagName, vibrationConfigurationBaseBean.TYPE, vibrationConfigurationBaseBean.EUI, vibrationConfigurationBaseBean.SendingInterval, vibrationConfigurationBaseBean.Time, vibrationConfigurationBaseBean.REGION_CODE, vibrationConfigurationBaseBean.SubRegionCode, vibrationConfigurationBaseBean.Axis_z, vibrationConfigurationBaseBean.dataType, vibrationConfigurationBaseBean.Axis_xyz, vibrationConfigurationBaseBean.Axis_x, vibrationConfigurationBaseBean.Axis_y, vibrationConfigurationBaseBean.Angel_xy, vibrationConfigurationBaseBean.vibrationDeviceInformationBean);
        this.loraSubBand = loraSubBand;
        this.accelerationUnit = accelerationUnit;
        this.velocityUnit = velocityUnit;
        this.temperatureUnit = temperatureUnit;
    }
}
