/*
 * Reads the measurement-mode value from an NFC tag via FieldReadTask, plus a mode-specific status
 * detail for modes 3 and 5. readStatus stores the mode in a field before building the frame
 * groups, because buildStatusFields reads that field rather than taking a parameter.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.util.FieldReadTask;

import java.util.ArrayList;

/**
 * NFC 设备状态读取
 */
public class NfcStatusReader {
    //测量模式
    private int measureMode;

    public void readStatus(NfcA nfcA, int measureMode, ResultCallback callback) {
        this.measureMode = measureMode;
        // A null tag starts no task and never calls the callback.
        if (nfcA != null) {
            ArrayList<ArrayList<CommandFrame>> fields = buildStatusFields();
            if(fields != null){
                new FieldReadTask(nfcA, fields, null, callback).execute();
            }else{
                callback.error(-1);
            }
        }
    }

    private ArrayList<ArrayList<CommandFrame>> buildStatusFields() {
        ArrayList<CommandFrame> statusTags = new ArrayList<>();
        statusTags.add(new CommandFrame("KEY_MEAS_MOD_ID", "", 0x01, 0x04, 0xA33C));
        CommandFrame statusDetailTag = null;
        // Mode 3 uses 0xC351 and mode 5 uses 0xC739. Any other mode adds no detail group, so only
        // the mode frame is read.
        switch (measureMode) {
            case 3:
                statusDetailTag = new CommandFrame("status_detail", "", 0x01, 0x04, 0xC351);
                break;
            case 5:
                statusDetailTag = new CommandFrame("status_detail", "", 0x01, 0x04, 0xC739);
                break;
        }

        ArrayList<ArrayList<CommandFrame>> totalField = new ArrayList<>();
        // When present, the detail group comes before the mode group in the list passed to
        // FieldReadTask.
        if (statusDetailTag != null) {
            ArrayList<CommandFrame> statusDetails = new ArrayList<>();
            statusDetails.add(statusDetailTag);
            totalField.add(statusDetails);
        }
        totalField.add(statusTags);

        return totalField;
    }
}
