/*
 * Starts a user calibration by writing one command frame over NFC in a single group. Temperature
 * calibration picks the command register by select mode, 0xC51C for 21 or 0xC5E4 for 22, and
 * writes type 2. Pressure calibration always writes type 2 to 0xC83C. Both send their frames
 * through NfcWriteTask with the result callback.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;
import android.os.Bundle;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.util.NfcWriteTask;

import java.util.ArrayList;

/**
 * 用户校准
 */
public class UserCalibrationCommander {
    private ArrayList<ArrayList<CommandFrame>> commandGroups;

    private ArrayList<CommandFrame> tempCommands;
    private ArrayList<CommandFrame> pressCommands;

    private int commandCode;
    private int commandType;

    /**
     * The lists are rebuilt on every call. commandCode and commandType keep the values from the
     * last matching mode.
     */
    public void startTempCalibration(NfcA nfcA, Bundle configuration, ResultCallback callback) {
        commandGroups = new ArrayList<>();
        tempCommands = new ArrayList<>();

        int selectMode = configuration.getInt("LOOP_0_POINT_ADJUSTMENT_SELECT_MODE");

        // For modes other than 21 and 22, no frame is added to the groups.
        if (selectMode == 21) {
            commandCode = 0xC51C;
            commandType = 2;
        } else if (selectMode == 22) {
            commandCode = 0xC5E4;
            commandType = 2;
        } else {
            // For an unrecognised mode the task is still started, with the empty group list,
            // instead of returning without starting it.
            new NfcWriteTask(nfcA, commandGroups, callback, null).execute();
            return;
        }
        CommandFrame tempCommand = new CommandFrame("TEMP_USER_CAL_COMMAND", commandType, 1, 2, commandCode);
        tempCommands.add(tempCommand);

        commandGroups.add(tempCommands);

        new NfcWriteTask(nfcA, commandGroups, callback, null).execute();
    }

    public void startPressCalibration(NfcA nfcA, ResultCallback callback) {
        commandGroups = new ArrayList<>();
        pressCommands = new ArrayList<>();
        CommandFrame pressCommand = new CommandFrame("PRESS_USER_CAL_COMMAND", 2, 1, 2, 0xC83C);
        pressCommands.add(pressCommand);

        commandGroups.add(pressCommands);

        new NfcWriteTask(nfcA, commandGroups, callback, null).execute();
    }

}
