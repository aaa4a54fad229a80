/*
 * Sends device commands over NFC by queuing frame groups into NfcWriteTask, which reports to the
 * given ResultCallback. restartDevice sends one 0xA02E frame with value 0xFFFF. switchDevice sends
 * the switch value on 0xA804 and the current time in seconds on 0xA030, then the same restart
 * frame. Both methods check their arguments the same way before building anything.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.util.NfcWriteTask;
import com.lorbezo.sushisensorapp.util.TimeUtils;

import java.util.ArrayList;

public class NfcDeviceCommander {
    /**
     * 重启设备
     */
    public void restartDevice(NfcA nfcA, ResultCallback callback) {
        // A null callback throws rather than reporting, because there would be nowhere to deliver
        // an error. A null tag reports error(-1) and writes nothing.
        if (callback == null) {
            throw new NullPointerException("NfcCommunicationResultListener not be null.");
        }

        if (nfcA == null) {
            callback.error(-1);
            return;
        }

        ArrayList<ArrayList<CommandFrame>> fields = new ArrayList<>();
        ArrayList<CommandFrame> restartTages = new ArrayList<>();
        restartTages.add(new CommandFrame("", 0xFFFF, 0x01, 0x02, 0xA02E));
        fields.add(restartTages);
        new NfcWriteTask(nfcA, fields, callback, null).execute();
    }

    /**
     * 切换设备
     */
    public void switchDevice(NfcA nfcA, ResultCallback callback, int deviceSwitch) {
        if (callback == null) {
            throw new NullPointerException("NfcCommunicationResultListener not be null.");
        }

        if (nfcA == null) {
            callback.error(-1);
            return;
        }

        ArrayList<ArrayList<CommandFrame>> fields = new ArrayList<>();
        ArrayList<CommandFrame> siwtchDevices = new ArrayList<>();
        siwtchDevices.add(new CommandFrame("deviceSwitch", deviceSwitch, 0x01, 0x02, 0xA804));
        ArrayList<CommandFrame> eventClear = new ArrayList<>();
        // The time is taken from TimeUtils.getCurrentTimeSeconds when the method is called, so
        // each switch writes a fresh value.
        eventClear.add(new CommandFrame("otc", TimeUtils.getCurrentTimeSeconds(), 0x01, 0x04, 0xA030));
        ArrayList<CommandFrame> restartFlag = new ArrayList<>();
        restartFlag.add(new CommandFrame("", 0XFFFF, 0x01, 0x02, 0xA02E));
        fields.add(siwtchDevices);
        fields.add(eventClear);
        fields.add(restartFlag);
        new NfcWriteTask(nfcA, fields, callback, null).execute();
    }

}
