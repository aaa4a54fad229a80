/*
 * Queries the sensor type from an NFC tag with NfcSensorTypeQueryTask and reports through
 * NfcResultCallback, using a single frame built fresh on each call. A null tag starts nothing and
 * reports nothing.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.callback.NfcResultCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.util.NfcSensorTypeQueryTask;

import java.util.ArrayList;

/**
 * 查询传感器种类
 */
public class NfcSensorTypeQuery {
    public void querySensorType(NfcA nfcA, NfcResultCallback callback) {
        if (nfcA != null) {
            new NfcSensorTypeQueryTask(nfcA, buildSensorTypeFields(), null, callback).execute(new String[0]);
        }
    }

    private ArrayList<ArrayList<CommandFrame>> buildSensorTypeFields() {
        ArrayList<CommandFrame> sensorTypeFields = new ArrayList<CommandFrame>();
        // 41597 is 0xA27D, the same code the TYPE frame in NfcDataReader reads, written here in
        // decimal.
        sensorTypeFields.add(new CommandFrame("sensorType", "", 1, 2, 41597));
        ArrayList<ArrayList<CommandFrame>> totalField = new ArrayList<ArrayList<CommandFrame>>();
        totalField.add(sensorTypeFields);
        return totalField;
    }
}
