/*
 * EU-region vibration configuration. It adds a stored high-speed-mode value to the shared
 * vibration fields and overrides the inherited accessor pair to read and write it. One constructor
 * takes every value explicitly. The other builds a new instance from an existing
 * VibrationConfigurationBaseBean plus a mode.
 */
package com.lorbezo.sushisensorapp.model;

public class VibrationEUConfigurationBean extends VibrationConfigurationBaseBean {
    /**
     * Both constructors overwrite this initial 1 with their highSpeedMode argument.
     */
    private int highSpeedMode = 1;

    public VibrationEUConfigurationBean(String tagName, int type, String eui, String sendingInterval, long time, int regionCode, int subRegionCode, int axisZ, int dataType, int axisXyz, int axisX, int axisY, int angelXy, VibrationDeviceInformationBean vibrationDeviceInformationBean, int highSpeedMode) {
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
     * Copies each inherited field from the source by direct field access; the device-information
     * reference is shared rather than duplicated, and a null source throws NullPointerException.
     */
    public VibrationEUConfigurationBean(VibrationConfigurationBaseBean vibrationConfigurationBaseBean, int highSpeedMode) {
        super(vibrationConfigurationBaseBean.TagName, vibrationConfigurationBaseBean.TYPE, vibrationConfigurationBaseBean.EUI, vibrationConfigurationBaseBean.SendingInterval, vibrationConfigurationBaseBean.Time, vibrationConfigurationBaseBean.REGION_CODE, vibrationConfigurationBaseBean.SubRegionCode, vibrationConfigurationBaseBean.Axis_z, vibrationConfigurationBaseBean.dataType, vibrationConfigurationBaseBean.Axis_xyz, vibrationConfigurationBaseBean.Axis_x, vibrationConfigurationBaseBean.Axis_y, vibrationConfigurationBaseBean.Angel_xy, vibrationConfigurationBaseBean.vibrationDeviceInformationBean);
        this.highSpeedMode = highSpeedMode;
    }
}
