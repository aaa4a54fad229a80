/*
 * Reads the sensor type with the same single frame as NfcSensorTypeQuery, but runs it through
 * NfcSensorTypeReadTask and delivers to NfcSensorTypeCallback. A null tag starts nothing and
 * reports nothing.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.callback.NfcSensorTypeCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.util.NfcSensorTypeReadTask;

import java.util.ArrayList;

/**
 * 获取传感器种类
 */
public class NfcSensorTypeReader {

        public void readSensorType(NfcA nfcA, NfcSensorTypeCallback callback) {
            if (nfcA != null) {
                new NfcSensorTypeReadTask(nfcA, buildSensorTypeFields(), null, callback).execute(new String[0]);
            }
        }

        private ArrayList<ArrayList<CommandFrame>> buildSensorTypeFields() {
            ArrayList<CommandFrame> sensorTypeFields = new ArrayList();
            // 41597 equals 0xA27D, the code NfcDataReader uses for its TYPE field, given here in
            // decimal.
            sensorTypeFields.add(new CommandFrame("sensorType", "", 1, 2, 41597));
            ArrayList<ArrayList<CommandFrame>> totalField = new ArrayList();
            totalField.add(sensorTypeFields);
            return totalField;
        }
}
