/*
 * Reads sensor-type-specific settings from an NFC tag. The inherited builder chooses the frames
 * from the bundle, and the read runs without a progress listener.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;
import android.os.Bundle;

import com.lorbezo.sushisensorapp.util.FieldReadTask;
import com.lorbezo.sushisensorapp.callback.ResultCallback;

public class NfcSensorConfigReader extends SensorConfigBuilder {

    public void readSensorConfig(NfcA nfcA, Bundle bundle,
                                        ResultCallback resultCallback) {
        frameGroups = buildParams(bundle);
        new FieldReadTask(nfcA,frameGroups,null, resultCallback).execute();
    }
}
