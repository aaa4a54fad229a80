/*
 * Vibration configuration that adds no fields of its own; it is built either from thirteen values
 * plus a device-information bean, or copied from another VibrationConfigurationBaseBean.
 */
package com.lorbezo.sushisensorapp.model;

public class VibrationASConfigurationBean extends VibrationConfigurationBaseBean {
    /**
     * Passes every argument to the parent constructor unchanged and in the same order.
     */
    public VibrationASConfigurationBean(String TagName, int TYPE, String EUI, String SendingInterval, long Time,
                                        int REGION_CODE, int SubRegionCode, int Axis_z, int dataType,
                                        int Axis_xyz, int Axis_x, int Axis_y, int Angel_xy,
                                        VibrationDeviceInformationBean vibrationDeviceInformationBean) {
        super(TagName, TYPE, EUI, SendingInterval, Time,
                REGION_CODE, SubRegionCode, Axis_z, dataType,
                Axis_xyz, Axis_x, Axis_y, Angel_xy,
                vibrationDeviceInformationBean);

    }

    /**
     * Reads the source's fields directly, so those fields must stay visible from this package. A
     * null source throws NullPointerException before the parent constructor runs. The
     * device-information bean is passed on by reference, so source and copy share it.
     */
    public VibrationASConfigurationBean(VibrationConfigurationBaseBean vibrationConfigurationBaseBean) {
        super(vibrationConfigurationBaseBean.TagName, vibrationConfigurationBaseBean.TYPE, vibrationConfigurationBaseBean.EUI, vibrationConfigurationBaseBean.SendingInterval, vibrationConfigurationBaseBean.Time,
                vibrationConfigurationBaseBean.REGION_CODE, vibrationConfigurationBaseBean.SubRegionCode, vibrationConfigurationBaseBean.Axis_z, vibrationConfigurationBaseBean.dataType,
                vibrationConfigurationBaseBean.Axis_xyz, vibrationConfigurationBaseBean.Axis_x, vibrationConfigurationBaseBean.Axis_y, vibrationConfigurationBaseBean.Angel_xy,
                vibrationConfigurationBaseBean.vibrationDeviceInformationBean);
    }
}
