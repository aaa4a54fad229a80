/*
 * Serves as the continuation for the command sent by SensorFieldBuilder.readSensor. On either
 * outcome, it builds the field list for the stored type and starts a FieldReadTask with the stored
 * tag, listener and the caller's callback. Both the map given to onSuccess and the code given to
 * error are ignored. If the type has no field list, the caller receives error(-1).
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.util.FieldReadTask;

import java.util.ArrayList;
import java.util.Map;

// Reads the type-specific fields once the preceding command has finished, whether it succeeded or not.
class SensorReadCallback implements ResultCallback {
    final ResultCallback callback;
    final int sensorType;
    final NfcA nfcTag;
    final ProgressListener listener;
    /**
     * Supplies the field list; its own sensorType field also decides, for type 2, whether the
     * unit-display groups are included.
     */
    final SensorFieldBuilder fieldBuilder;

    SensorReadCallback(SensorFieldBuilder fieldBuilder, int sensorType, NfcA nfcTag, ProgressListener listener, ResultCallback callback) {
        this.fieldBuilder = fieldBuilder;
        this.sensorType = sensorType;
        this.nfcTag = nfcTag;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        ArrayList arraylist = fieldBuilder.buildFieldsForType(sensorType);
        if (arraylist != null) {
            (new FieldReadTask(nfcTag, arraylist, listener, callback)).execute();
        } else {
            callback.error(-1);
        }
    }

    @Override
    public void error(int i) {
        ArrayList arraylist = fieldBuilder.buildFieldsForType(sensorType);
        if (arraylist != null) {
            (new FieldReadTask(nfcTag, arraylist, listener, callback)).execute();
        } else {
            callback.error(-1);
        }
    }
}
