/*
 * Vibration configuration that adds an int loraSubBand to the parent's fields. Both constructors
 * require it, together with either the full list of parent values or another
 * VibrationConfigurationBaseBean to copy them from.
 */
package com.lorbezo.sushisensorapp.model;

public class VibrationAUConfigurationBean extends VibrationConfigurationBaseBean {
    public VibrationAUConfigurationBean(String TagName, int TYPE, String EUI, String SendingInterval, long Time,
                                        int REGION_CODE, int SubRegionCode, int Axis_z, int dataType,
                                        int Axis_xyz, int Axis_x, int Axis_y, int Angel_xy,
                                        VibrationDeviceInformationBean vibrationDeviceInformationBean, int loraSubBand) {
        super(TagName, TYPE, EUI, SendingInterval, Time,
                REGION_CODE, SubRegionCode, Axis_z, dataType,
                Axis_xyz, Axis_x, Axis_y, Angel_xy,
                vibrationDeviceInformationBean);
        // Assigned after super returns, because a Java constructor may run no statement before its
        // super call.
        this.loraSubBand = loraSubBand;
    }

    private int loraSubBand;//lora子波段

    public int getLoraSubBand() {
        return loraSubBand;
    }

    public void setLoraSubBand(int loraSubBand) {
        this.loraSubBand = loraSubBand;
    }

    /**
     * Copies the source's parent-level fields by reading them directly and takes loraSubBand as a
     * separate argument, so a source that is itself a VibrationAUConfigurationBean does not pass
     * on its own loraSubBand. A null source throws NullPointerException, and the
     * device-information bean ends up shared with the source.
     */
    public VibrationAUConfigurationBean(VibrationConfigurationBaseBean vibrationConfigurationBaseBean, int loraSubBand) {
        super(vibrationConfigurationBaseBean.TagName, vibrationConfigurationBaseBean.TYPE, vibrationConfigurationBaseBean.EUI, vibrationConfigurationBaseBean.SendingInterval, vibrationConfigurationBaseBean.Time,
                vibrationConfigurationBaseBean.REGION_CODE, vibrationConfigurationBaseBean.SubRegionCode, vibrationConfigurationBaseBean.Axis_z, vibrationConfigurationBaseBean.dataType,
                vibrationConfigurationBaseBean.Axis_xyz, vibrationConfigurationBaseBean.Axis_x, vibrationConfigurationBaseBean.Axis_y, vibrationConfigurationBaseBean.Angel_xy,
                vibrationConfigurationBaseBean.vibrationDeviceInformationBean);
        this.loraSubBand = loraSubBand;
    }
}
