/*
 * Reads five single-frame fields from an NFC tag through FieldReadTask: TAG, TYPE, TIME, Data_Type
 * and Angel_xy. readData builds the frame groups fresh on each call and passes the progress
 * listener and result callback on to the task.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.util.FieldReadTask;

import java.util.ArrayList;

public class NfcDataReader {

    public void readData(NfcA nfcA, ProgressListener listener, ResultCallback callback) {
        // With no tag, no task starts and the callback is never called, so callers get no error
        // report.
        if (nfcA != null) {
            new FieldReadTask(nfcA, buildRequestFields(), listener, callback).execute();
        }
    }

    private ArrayList<ArrayList<CommandFrame>> buildRequestFields() {
        ArrayList<CommandFrame> tagFields = new ArrayList<>();
        tagFields.add(new CommandFrame("TAG", "", 0x02, 0x0A, 0xA21C));
        ArrayList<CommandFrame> typeFields = new ArrayList<>();
        typeFields.add(new CommandFrame("TYPE", "", 0x01, 0x02, 0xA27D));
        ArrayList<CommandFrame> dateFields = new ArrayList<>();
        dateFields.add(new CommandFrame("TIME", "", 0x01, 0x04, 0xA60C));
        ArrayList<CommandFrame> DataFields = new ArrayList<>();
        DataFields.add(new CommandFrame("Data_Type","",0x01,0x02,0xA610));
        ArrayList<CommandFrame> AngelFields = new ArrayList<>();
        AngelFields.add(new CommandFrame("Angel_xy","",0x05,0x04,0xA43C));

        // Each field is its own inner list, and FieldReadTask receives the groups in the order
        // they are added here.
        ArrayList<ArrayList<CommandFrame>> totalField = new ArrayList<>();
        totalField.add(tagFields);
        totalField.add(typeFields);
        totalField.add(dateFields);
        totalField.add(DataFields);
        totalField.add(AngelFields);

        return totalField;
    }

}
