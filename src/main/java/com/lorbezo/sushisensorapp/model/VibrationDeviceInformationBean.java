/*
 * Vibration-sensor device information; the String constructor only assigns the inherited EUI
 * field.
 */
package com.lorbezo.sushisensorapp.model;

public class VibrationDeviceInformationBean extends BaseDeviceInformationBean {
    public VibrationDeviceInformationBean() {
    }

    public VibrationDeviceInformationBean(String eui) {
        this.EUI = eui;
    }
}
