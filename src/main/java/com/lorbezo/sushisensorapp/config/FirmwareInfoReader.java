/*
 * Reads three fields from an NFC-A tag in one FieldReadTask: the tag name, the current version and
 * the region code. The screen given at construction is passed as the task's last argument, which
 * is where the other readers pass a ResultCallback.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.util.FieldReadTask;
import com.lorbezo.sushisensorapp.view.ReadFirmwareActivity;

import java.util.ArrayList;

public class FirmwareInfoReader {
    private NfcA nfcTag;
    private ReadFirmwareActivity activity;

    public FirmwareInfoReader(NfcA nfcTag, ReadFirmwareActivity activity) {
        this.activity = activity;
        this.nfcTag = nfcTag;
    }

    /**
     * Each of the three groups holds a single frame, and the groups are added in this order: tag
     * name, version, region code.
     */
    private ArrayList<ArrayList<CommandFrame>> buildFields() {
        ArrayList<ArrayList<CommandFrame>> list = new ArrayList();
        ArrayList<CommandFrame> tagNames = new ArrayList();
        CommandFrame tagName = new CommandFrame("tagName", "", 2, 10, 41500);
        tagNames.add(tagName);
        ArrayList<CommandFrame> presentFirmWareVer = new ArrayList();
        CommandFrame CurrentVer = new CommandFrame("currentVersion", "", 2, 16, 42500);
        presentFirmWareVer.add(CurrentVer);
        ArrayList<CommandFrame> regionCode = new ArrayList();
        CommandFrame regionCodeInfo = new CommandFrame("REGION_CODE", "", 1, 2, 42600);
        regionCode.add(regionCodeInfo);
        list.add(tagNames);
        list.add(presentFirmWareVer);
        list.add(regionCode);
        return list;
    }

    public void startRead() {
        // A null tag returns silently, so no task starts and the activity is never told.
        if (nfcTag == null) {
            return;
        }
        new FieldReadTask(nfcTag, buildFields(), null, activity).execute();
    }
}
