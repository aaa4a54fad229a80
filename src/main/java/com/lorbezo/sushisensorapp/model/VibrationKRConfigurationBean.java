/*
 * KR-region vibration configuration. It adds a firmware version string and a stored high-speed
 * mode to the shared vibration fields. Both constructors take the mode and then the version after
 * the shared values, either as explicit arguments or copied from an existing
 * VibrationConfigurationBaseBean. The overridden mode accessors use this class's own field.
 */
package com.lorbezo.sushisensorapp.model;

public class VibrationKRConfigurationBean extends VibrationConfigurationBaseBean {
    /**
     * The initial values are overwritten by both constructors, so passing null for firmwareVersion
     * leaves it null.
     */
    private String firmwareVersion = "R1.01.03";
    private int highSpeedMode = 1;

    /**
     * Copies every shared field from the source by direct field access; the device-information
     * reference is shared, and a null source throws NullPointerException.
     */
    public VibrationKRConfigurationBean(VibrationConfigurationBaseBean vibrationConfigurationBaseBean, int highSpeedMode, String firmwareVersion) {
        super(vibrationConfigurationBaseBean.TagName, vibrationConfigurationBaseBean.TYPE, vibrationConfigurationBaseBean.EUI, vibrationConfigurationBaseBean.SendingInterval, vibrationConfigurationBaseBean.Time, vibrationConfigurationBaseBean.REGION_CODE, vibrationConfigurationBaseBean.SubRegionCode, vibrationConfigurationBaseBean.Axis_z, vibrationConfigurationBaseBean.dataType, vibrationConfigurationBaseBean.Axis_xyz, vibrationConfigurationBaseBean.Axis_x, vibrationConfigurationBaseBean.Axis_y, vibrationConfigurationBaseBean.Angel_xy, vibrationConfigurationBaseBean.vibrationDeviceInformationBean);
        this.highSpeedMode = highSpeedMode;
        this.firmwareVersion = firmwareVersion;
    }

    public String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    @Override
    public int getHighSpeedMode() {
        return this.highSpeedMode;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    @Override
    public void setHighSpeedMode(int highSpeedMode) {
        this.highSpeedMode = highSpeedMode;
    }

    public VibrationKRConfigurationBean(String tagName, int type, String eui, String sendingInterval, long time, int regionCode, int subRegionCode, int axisZ, int dataType, int axisXyz, int axisX, int axisY, int angelXy, VibrationDeviceInformationBean vibrationDeviceInformationBean, int highSpeedMode, String firmwareVersion) {
        super(tagName, type, eui, sendingInterval, time, regionCode, subRegionCode, axisZ, dataType, axisXyz, axisX, axisY, angelXy, vibrationDeviceInformationBean);
        this.highSpeedMode = highSpeedMode;
        this.firmwareVersion = firmwareVersion;
    }
}
