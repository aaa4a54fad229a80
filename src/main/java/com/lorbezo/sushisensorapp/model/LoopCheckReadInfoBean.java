/*
 * Holds one read of a device's loop-check information as plain values: a tag name plus integer
 * codes for device type, status, diagnostic detail, measurement module, both sensor types and the
 * pressure, temperature and voltage units. Each field has one getter and one setter that return or
 * store it unchanged, with no range or null checks. Because it is Serializable, an instance can be
 * passed whole wherever Java serialization is used.
 */
package com.lorbezo.sushisensorapp.model;

import java.io.Serializable;

/**
 * Every int field starts at 0 and tagName at null until its setter runs, so a reader cannot tell a
 * code of 0 from one that was never set.
 */
public class LoopCheckReadInfoBean implements Serializable {
    private int deviceType;
    private int diagStatusDetail;
    private int measModType;
    private int pressUnit;
    private int sensorOneType;
    private int sensorTwoType;
    private int status;
    /**
     * The only reference field here; getTagName returns null on a fresh instance.
     */
    private String tagName;
    private int temperatureUnit;
    private int voltUnit;

    public int getDeviceType() {
        return deviceType;
    }

    public int getDiagStatusDetail() {
        return diagStatusDetail;
    }

    public int getMeasModType() {
        return measModType;
    }

    public int getPressUnit() {
        return pressUnit;
    }

    public int getSensorOneType() {
        return sensorOneType;
    }

    public int getSensorTwoType() {
        return sensorTwoType;
    }

    public int getStatus() {
        return status;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public int getVoltUnit() {
        return voltUnit;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDiagStatusDetail(int diagStatusDetail) {
        this.diagStatusDetail = diagStatusDetail;
    }

    public void setMeasModType(int measModType) {
        this.measModType = measModType;
    }

    public void setPressUnit(int pressUnit) {
        this.pressUnit = pressUnit;
    }

    public void setSensorOneType(int sensorOneType) {
        this.sensorOneType = sensorOneType;
    }

    public void setSensorTwoType(int sensorTwoType) {
        this.sensorTwoType = sensorTwoType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public void setVoltUnit(int voltUnit) {
        this.voltUnit = voltUnit;
    }
}
