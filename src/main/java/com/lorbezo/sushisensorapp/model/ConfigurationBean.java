/*
 * Serializable set of sensor settings: a tag name, a device type, a publication period, a data
 * type and an XY angle held as a float. The only constructor takes all five values.
 */
package com.lorbezo.sushisensorapp.model;

import java.io.Serializable;

public class ConfigurationBean implements Serializable {

    private String TagName;
    private int DeviceType;
    private int Publication_period;
    private int DataType;
    private float XY_Angle;

    /**
     * sensorType is stored in DeviceType and angel_xy in XY_Angle. Since this is the only
     * constructor, there is no no-argument one.
     */
    public ConfigurationBean(String tagName, int sensorType, int publication_period, int dataType, float angel_xy) {
        TagName = tagName;
        DeviceType = sensorType;
        Publication_period = publication_period;
        DataType = dataType;
        XY_Angle = angel_xy;
    }

    public int getDataType() {
        return DataType;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public int getPublication_period() {
        return Publication_period;
    }

    public String getTagName() {
        return TagName;
    }

    public float getXY_Angle() {
        return XY_Angle;
    }

    public void setDataType(int dataType) {
        DataType = dataType;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }

    public void setPublication_period(int publication_period) {
        Publication_period = publication_period;
    }

    public void setTagName(String tagName) {
        TagName = tagName;
    }

    public void setXY_Angle(float XY_Angle) {
        this.XY_Angle = XY_Angle;
    }

    /**
     * Labels DeviceType as TYPE and XY_Angle as Angel_xy in the output text.
     */
    @Override
    public String toString() {
        return "ConfigurationBean{" +
                "TagName='" + TagName + '\'' +
                ", TYPE=" + DeviceType +
                ", Publication_period=" + Publication_period +
                ", DataType=" + DataType +
                ", Angel_xy=" + XY_Angle +
                '}';
    }
}
