/*
 * Serializable base holding a device EUI string, which ConfigurationDeviceInformation builds on.
 */
package com.lorbezo.sushisensorapp.model;

import java.io.Serializable;

public class BaseDeviceInformationBean  implements Serializable {

    protected String EUI;

    public String getEUI() {
        return EUI;
    }

    public void setEUI(String EUI) {
        this.EUI = EUI;
    }

    @Override
    public String toString() {
        return "BaseDeviceInformationBean{" +
                "EUI='" + EUI + '\'' +
                '}';
    }
}
