/*
 * Reads the current version, region code and sub-region code from an NFC-A tag in one
 * FieldReadTask and reports to the caller's ResultCallback. A null tag gives error(-1) when a
 * callback exists; with neither a tag nor a callback, the call does nothing.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.util.FieldReadTask;

import java.util.ArrayList;

public class SubRegionReader {
    public void read(NfcA nfcTag, ResultCallback resultCallback) {
        if (nfcTag != null) {
            new FieldReadTask(nfcTag, buildRegionFields(), null, resultCallback).execute();
        } else if (resultCallback != null) {
            resultCallback.error(-1);
        }
    }

    /**
     * Builds the same version and region groups as VersionRegionReader plus a third group. The
     * version frame uses 2 and 16 as middle arguments, while both region frames use 1 and 2 and
     * differ only in their last argument, 42600 against 42602.
     */
    private ArrayList<ArrayList<CommandFrame>> buildRegionFields() {
        ArrayList<ArrayList<CommandFrame>> list = new ArrayList();
        ArrayList<CommandFrame> presentFirmWareVer = new ArrayList();
        CommandFrame CurrentVer = new CommandFrame("currentVersion", "", 2, 16, 42500);
        presentFirmWareVer.add(CurrentVer);
        ArrayList<CommandFrame> regionCode = new ArrayList();
        CommandFrame regionCodeInfo = new CommandFrame("REGION_CODE", "", 1, 2, 42600);
        regionCode.add(regionCodeInfo);
        ArrayList<CommandFrame> subRegionCode = new ArrayList();
        CommandFrame subRegionCodeInfo = new CommandFrame("SUB_REGION_CODE", "", 1, 2, 42602);
        subRegionCode.add(subRegionCodeInfo);
        list.add(presentFirmWareVer);
        list.add(regionCode);
        list.add(subRegionCode);
        return list;
    }
}
