/*
 * A vibration configuration that extends BaseConfigurationBean directly rather than
 * VibrationConfigurationBaseBean. It keeps only the z value at top level and nests the other axis,
 * angle, sub-band and unit values in a VibrationExtendConfiguration. The full constructor uses the
 * five-argument superclass constructor, which takes no region codes. The empty constructor leaves
 * ints at 0 and references null, so a caller fills the bean through setters.
 */
package com.lorbezo.sushisensorapp.model;

public class VibrationConfigurationBean extends BaseConfigurationBean {
    private int dataType;
    private VibrationDeviceInformationBean vibrationDeviceInformationBean;
    private VibrationExtendConfiguration vibrationExtendConfiguration;
    private int z_Axis_Temp;

    public int getDataType() {
        return this.dataType;
    }

    public VibrationDeviceInformationBean getVibrationDeviceInformationBean() {
        return this.vibrationDeviceInformationBean;
    }

    public VibrationExtendConfiguration getVibrationExtendConfiguration() {
        return this.vibrationExtendConfiguration;
    }

    public int getZ_Axis_Temp() {
        return this.z_Axis_Temp;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setVibrationDeviceInformationBean(VibrationDeviceInformationBean vibrationDeviceInformationBean) {
        this.vibrationDeviceInformationBean = vibrationDeviceInformationBean;
    }

    public void setVibrationExtendConfiguration(VibrationExtendConfiguration vibrationExtendConfiguration) {
        this.vibrationExtendConfiguration = vibrationExtendConfiguration;
    }

    public void setZ_Axis_Temp(int zAxisTemp) {
        this.z_Axis_Temp = zAxisTemp;
    }

    @Override
    public String toString() {
        // The output labels z_Axis_Temp as Axis_z, includes the nested configuration's own
        // toString (or "null"), and leaves out the device-information bean.
        return super.toString() + "VibrationConfigurationBean{Axis_z=" + this.z_Axis_Temp + ", vibrationExtendConfiguration=" + this.vibrationExtendConfiguration + ", dataType=" + this.dataType + '}';
    }

    /**
     * The constructor takes no dataType, so dataType stays 0 until setDataType is called.
     */
    public VibrationConfigurationBean(String tagName, int type, String eui, String sendingInterval, long time, int zAxisTemp, VibrationDeviceInformationBean vibrationDeviceInformationBean, VibrationExtendConfiguration vibrationExtendConfiguration) {
        super(tagName, type, eui, sendingInterval, time);
        this.z_Axis_Temp = zAxisTemp;
        this.vibrationDeviceInformationBean = vibrationDeviceInformationBean;
        this.vibrationExtendConfiguration = vibrationExtendConfiguration;
    }

    public VibrationConfigurationBean() {
    }
}
