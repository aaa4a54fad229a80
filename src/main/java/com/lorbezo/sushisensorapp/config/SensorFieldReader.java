/*
 * Handles the single HIGH_SPEED_CODE field of an NFC-A tag. read passes a one-frame list with an
 * empty second argument to a FieldReadTask. readSensor builds the same frame carrying the given
 * sensor type and runs it through an NfcWriteTask, so it writes rather than reads. Both report to
 * the caller's ResultCallback, or give it error(-1) when the tag is null.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.util.FieldReadTask;
import com.lorbezo.sushisensorapp.util.NfcWriteTask;

import java.util.ArrayList;

public class SensorFieldReader {
    public void read(NfcA nfcTag, ResultCallback callback) {
        if (nfcTag != null) {
            new FieldReadTask(nfcTag, buildDefaultFields(), null, callback).execute();
        } else if (callback != null) {
            callback.error(-1);
        }
    }

    public void readSensor(NfcA nfcTag, int sensorType, ResultCallback callback) {
        if (nfcTag != null) {
            // NfcWriteTask takes the callback as its third argument and null as its fourth, the
            // reverse of the order used with FieldReadTask in read.
            new NfcWriteTask(nfcTag, buildSensorFields(sensorType), callback, null).execute();
        } else if (callback != null) {
            callback.error(-1);
        }
    }

    private ArrayList<ArrayList<CommandFrame>> buildSensorFields(int sensorType) {
        ArrayList<ArrayList<CommandFrame>> frameLsit = new ArrayList<>();
        ArrayList<CommandFrame> highSpeed = new ArrayList<>();
        // The second argument carries sensorType, where buildDefaultFields passes an empty string;
        // the other arguments are identical.
        CommandFrame highSpeedCode = new CommandFrame("HIGH_SPEED_CODE", sensorType, 1, 2, 42601);
        highSpeed.add(highSpeedCode);

        frameLsit.add(highSpeed);
        return frameLsit;
    }

    private ArrayList<ArrayList<CommandFrame>> buildDefaultFields() {
        ArrayList<ArrayList<CommandFrame>> frameLsit = new ArrayList<>();
        ArrayList<CommandFrame> highSpeed = new ArrayList<>();
        CommandFrame highSpeedCode = new CommandFrame("HIGH_SPEED_CODE", "", 1, 2, 42601);
        highSpeed.add(highSpeedCode);

        frameLsit.add(highSpeed);
        return frameLsit;
    }
}
