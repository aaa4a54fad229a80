/*
 * Reads the region code from an NFC tag with NfcRegionReadTask, which delivers to
 * NfcRegionCallback. Each call builds one group holding a single REGION_CODE frame. With no tag,
 * nothing starts and the callback is not called.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.callback.NfcRegionCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.util.NfcRegionReadTask;

import java.util.ArrayList;

/**
 * 获取NFC区域码
 */
public class NfcRegionReader {
    public void readRegionCode(NfcA nfcA, NfcRegionCallback callback) {
        if (nfcA != null) {
            new NfcRegionReadTask(nfcA, buildRegionFields(), null, callback).execute(new String[0]);
        }
    }

    private ArrayList<ArrayList<CommandFrame>> buildRegionFields() {
        ArrayList<CommandFrame> sensorTypeFields = new ArrayList();
        // 42600 is 0xA668 written in decimal.
        sensorTypeFields.add(new CommandFrame("REGION_CODE", "", 1, 2, 42600));
        ArrayList<ArrayList<CommandFrame>> totalField = new ArrayList();
        totalField.add(sensorTypeFields);
        return totalField;
    }
}
