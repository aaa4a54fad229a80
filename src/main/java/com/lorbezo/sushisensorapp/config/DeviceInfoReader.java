/*
 * Reads device identification fields from an NFC tag. It passes a fixed list of frame groups to a
 * FieldReadTask, which runs them against the tag and reports progress and the result to the given
 * listener and callback.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.util.FieldReadTask;

import java.util.ArrayList;

public class DeviceInfoReader {

    public void readDeviceInfo(NfcA nfcA, ProgressListener progressListener,
                                      ResultCallback resultCallback){
        // A new frame list is built on every call, so no frame state is shared between reads.
        new FieldReadTask(nfcA, buildDeviceInfoParams(),
                progressListener,resultCallback).execute();
    }

    /**
     * Builds three single-frame groups in a fixed order: EUI, currentVersion, then REGION_CODE.
     * The EUI frame takes the same arguments as the devEui frame in TagInfoReader.
     */
    private ArrayList<ArrayList<CommandFrame>> buildDeviceInfoParams() {
        ArrayList<CommandFrame> eui = new ArrayList<CommandFrame>();
        CommandFrame euiFrame = new CommandFrame("EUI", "",
                4,
                8,
                40013);
        eui.add(euiFrame);



        ArrayList<CommandFrame> uidList = new ArrayList<CommandFrame>();
        CommandFrame currentVersion = new CommandFrame("currentVersion",
                "",
                2,
                16,
                42500);
        uidList.add(currentVersion);

        ArrayList<CommandFrame> regionList = new ArrayList<CommandFrame>();
        CommandFrame regionCodeFrame = new CommandFrame("REGION_CODE",
                "",
                1,
                2,
                42600);
        regionList.add(regionCodeFrame);

        ArrayList<ArrayList<CommandFrame>> s =
                new ArrayList<ArrayList<CommandFrame>>();

        s.add(eui);
        s.add(uidList);
        s.add(regionList);
        return s;
    }

}
