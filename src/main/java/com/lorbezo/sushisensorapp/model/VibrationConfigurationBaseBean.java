/*
 * Holds the vibration-sensor settings that the region-specific beans share. These are five axis
 * and angle integers, a data type code and a device-information reference, added to the tag, type,
 * EUI, sending interval, time and region codes that go to the superclass. Subclasses get these
 * values either as constructor arguments or by reading this class's fields directly off another
 * instance. The accessors store and return values unchanged, with no range checks.
 */
package com.lorbezo.sushisensorapp.model;

public class VibrationConfigurationBaseBean extends BaseConfigurationBean {

    /**
     * These fields are protected because the subclass copy constructors read them straight from
     * another instance; renaming or hiding them breaks those constructors.
     */
    protected int Angel_xy;
    protected int Axis_x;
    protected int Axis_xyz;
    protected int Axis_y;
    protected int Axis_z;
    protected int dataType;
    /**
     * The reference is stored as given, so this bean and the caller share one device-information
     * object, and null is accepted.
     */
    protected VibrationDeviceInformationBean vibrationDeviceInformationBean;

    /**
     * After the seven superclass arguments, the int order is axisZ, dataType, axisXyz, axisX,
     * axisY, angelXy, which is not the field order; every subclass passes these by position, so
     * swapping two of them still compiles but stores the wrong values.
     */
    public VibrationConfigurationBaseBean(String tagName, int type, String eui, String sendingInterval, long time, int regionCode, int subRegionCode, int axisZ, int dataType, int axisXyz, int axisX, int axisY, int angelXy, VibrationDeviceInformationBean vibrationDeviceInformationBean) {
        super(tagName, type, eui, sendingInterval, time, regionCode, subRegionCode);
        this.Axis_z = axisZ;
        this.dataType = dataType;
        this.Axis_xyz = axisXyz;
        this.Axis_x = axisX;
        this.Axis_y = axisY;
        this.Angel_xy = angelXy;
        this.vibrationDeviceInformationBean = vibrationDeviceInformationBean;
    }

    public int getAngel_xy() {
        return this.Angel_xy;
    }

    public int getAxis_x() {
        return this.Axis_x;
    }

    public int getAxis_xyz() {
        return this.Axis_xyz;
    }

    public int getAxis_y() {
        return this.Axis_y;
    }

    public int getAxis_z() {
        return this.Axis_z;
    }

    public int getDataType() {
        return this.dataType;
    }

    public VibrationDeviceInformationBean getVibrationDeviceInformationBean() {
        return this.vibrationDeviceInformationBean;
    }

    public void setAngel_xy(int angelXy) {
        this.Angel_xy = angelXy;
    }

    public void setAxis_x(int axisX) {
        this.Axis_x = axisX;
    }

    public void setAxis_xyz(int axisXyz) {
        this.Axis_xyz = axisXyz;
    }

    public void setAxis_y(int axisY) {
        this.Axis_y = axisY;
    }

    public void setAxis_z(int axisZ) {
        this.Axis_z = axisZ;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setVibrationDeviceInformationBean(VibrationDeviceInformationBean vibrationDeviceInformationBean) {
        this.vibrationDeviceInformationBean = vibrationDeviceInformationBean;
    }
}
