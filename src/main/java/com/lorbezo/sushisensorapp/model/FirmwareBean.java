/*
 * Holds firmware update details for one device: current version, path of a new firmware file,
 * sensor, region and module codes, a diagnostic detail code, a type string and a tag name.
 * isModuleSame is the one derived value; it checks whether the sensor type equals the measurement
 * module id.
 */
package com.lorbezo.sushisensorapp.model;

import java.io.Serializable;

public class FirmwareBean implements Serializable {

    /**
     * Compares the two int codes directly; both default to 0, so a bean with neither set reports
     * true.
     */
    public boolean isModuleSame() {
        return sensorType == measModId;
    }

    public int getDiagStatusDetail() {
        return diagStatusDetail;
    }

    public void setDiagStatusDetail(int diagStatusDetail) {
        this.diagStatusDetail = diagStatusDetail;
    }

    public int getMeasModId() {
        return measModId;
    }

    public void setMeasModId(int measModId) {
        this.measModId = measModId;
    }

    private int measModId;
    private int diagStatusDetail;
    private String currentVersion;
    /**
     * Path kept as text; nothing here checks that the file exists.
     */
    private String newFirmwareFilePath;
    private int sensorType;
    private int regionType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    private String tagName;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getNewFirmwareFilePath() {
        return newFirmwareFilePath;
    }

    public void setNewFirmwareFilePath(String newFirmwareFilePath) {
        this.newFirmwareFilePath = newFirmwareFilePath;
    }

    public int getSensorType() {
        return sensorType;
    }

    public void setSensorType(int sensorType) {
        this.sensorType = sensorType;
    }

    public int getRegionType() {
        return regionType;
    }

    public void setRegionType(int regionType) {
        this.regionType = regionType;
    }
}
