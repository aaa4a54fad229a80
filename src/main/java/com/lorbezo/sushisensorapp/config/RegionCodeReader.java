/*
 * Reads only the REGION_CODE field from an NFC-A tag in a FieldReadTask and reports the result to
 * the caller's ResultCallback.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.util.FieldReadTask;

import java.util.ArrayList;

public class RegionCodeReader {
    public void read(NfcA nfcTag, ResultCallback resultCallback) {
        if (nfcTag != null) {
            new FieldReadTask(nfcTag, buildRegionFields(), null, resultCallback).execute();
        } else if (resultCallback != null) {
            resultCallback.error(-1);
        }
    }

    /**
     * Builds one group with one frame, using the same frame values as the region entry in the
     * other readers.
     */
    private ArrayList<ArrayList<CommandFrame>> buildRegionFields() {
        ArrayList<ArrayList<CommandFrame>> list = new ArrayList();
        ArrayList<CommandFrame> regionCode = new ArrayList();
        CommandFrame regionCodeInfo = new CommandFrame("REGION_CODE", "", 1, 2, 42600);
        regionCode.add(regionCodeInfo);
        list.add(regionCode);
        return list;
    }
}
