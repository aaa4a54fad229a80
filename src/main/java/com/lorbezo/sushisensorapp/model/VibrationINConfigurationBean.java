/*
 * IN-region vibration configuration with its own stored high-speed-mode value on top of the shared
 * vibration fields. The overridden getter and setter work on that field instead of any value held
 * higher up. It can be built from explicit values or copied from an existing
 * VibrationConfigurationBaseBean together with a new mode.
 */
package com.lorbezo.sushisensorapp.model;

public class VibrationINConfigurationBean extends VibrationConfigurationBaseBean {
    /**
     * The 1 never survives construction, because each constructor assigns the passed mode.
     */
    private int highSpeedMode = 1;

    public VibrationINConfigurationBean(String tagName, int type, String eui, String sendingInterval, long time, int regionCode, int subRegionCode, int axisZ, int dataType, int axisXyz, int axisX, int axisY, int angelXy, VibrationDeviceInformationBean vibrationDeviceInformationBean, int highSpeedMode) {
        super(tagName, type, eui, sendingInterval, time, regionCode, subRegionCode, axisZ, dataType, axisXyz, axisX, axisY, angelXy, vibrationDeviceInformationBean);
        this.highSpeedMode = highSpeedMode;
    }

    @Override
    public int getHighSpeedMode() {
        return this.highSpeedMode;
    }

    @Override
    public void setHighSpeedMode(int highSpeedMode) {
        this.highSpeedMode = highSpeedMode;
    }

    /**
     * Reads each field of the source directly and passes it to the superclass constructor in its
     * expected order, so the device-information object is shared; a null source throws
     * NullPointerException.
     */
    public VibrationINConfigurationBean(VibrationConfigurationBaseBean vibrationConfigurationBaseBean, int highSpeedMode) {
        super(vibrationConfigurationBaseBean.TagName, vibrationConfigurationBaseBean.TYPE, vibrationConfigurationBaseBean.EUI, vibrationConfigurationBaseBean.SendingInterval, vibrationConfigurationBaseBean.Time, vibrationConfigurationBaseBean.REGION_CODE, vibrationConfigurationBaseBean.SubRegionCode, vibrationConfigurationBaseBean.Axis_z, vibrationConfigurationBaseBean.dataType, vibrationConfigurationBaseBean.Axis_xyz, vibrationConfigurationBaseBean.Axis_x, vibrationConfigurationBaseBean.Axis_y, vibrationConfigurationBaseBean.Angel_xy, vibrationConfigurationBaseBean.vibrationDeviceInformationBean);
        this.highSpeedMode = highSpeedMode;
    }
}
