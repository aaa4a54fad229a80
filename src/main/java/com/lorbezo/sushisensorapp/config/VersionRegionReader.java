/*
 * Reads the current version and region code from an NFC-A tag in one FieldReadTask and reports
 * through the caller's ResultCallback.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.util.FieldReadTask;

import java.util.ArrayList;

public class VersionRegionReader {
    public void read(NfcA nfcTag, ResultCallback resultCallback) {
        if (nfcTag != null) {
            new FieldReadTask(nfcTag, buildVersionRegionFields(), null, resultCallback).execute();
        } else if (resultCallback != null) {
            resultCallback.error(-1);
        }
    }

    /**
     * Builds two single-frame groups, version first and then region code; SubRegionReader builds
     * the same pair plus a sub-region group.
     */
    private ArrayList<ArrayList<CommandFrame>> buildVersionRegionFields() {
        ArrayList<ArrayList<CommandFrame>> list = new ArrayList();
        ArrayList<CommandFrame> presentFirmWareVer = new ArrayList();
        CommandFrame CurrentVer = new CommandFrame("currentVersion", "", 2, 16, 42500);
        presentFirmWareVer.add(CurrentVer);
        ArrayList<CommandFrame> regionCode = new ArrayList();
        CommandFrame regionCodeInfo = new CommandFrame("REGION_CODE", "", 1, 2, 42600);
        regionCode.add(regionCodeInfo);
        list.add(presentFirmWareVer);
        list.add(regionCode);
        return list;
    }
}
