/*
 * Carries the state for offering a firmware update: whether the update button is enabled, the
 * current and new version names, the new version, a message, the sensor type and the tag name. It
 * only stores values and is Serializable.
 */
package com.lorbezo.sushisensorapp.model;

import java.io.Serializable;

public class FirmwareUpdateReadyBean implements Serializable {
    private boolean enableUpdateFirmwareButton;
    /**
     * These four strings start as empty text, so their getters return "" rather than null unless a
     * setter stores null.
     */
    private String currentVersionName = "", newVersionName = "", newVersion = "", message = "";
    /**
     * sensorType and tagName have no initialiser and read as null until set; the button flag
     * starts false.
     */
    private String sensorType;
    private String tagName;


    public String getCurrentVersionName() {
        return currentVersionName;
    }

    public void setCurrentVersionName(String currentVersionName) {
        this.currentVersionName = currentVersionName;
    }

    public String getNewVersionName() {
        return newVersionName;
    }

    public void setNewVersionName(String newVersionName) {
        this.newVersionName = newVersionName;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isEnableUpdateFirmwareButton() {
        return enableUpdateFirmwareButton;
    }

    public void setEnableUpdateFirmwareButton(boolean enableUpdateFirmwareButton) {
        this.enableUpdateFirmwareButton = enableUpdateFirmwareButton;
    }

    public String getSensorType() {
        return sensorType;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
