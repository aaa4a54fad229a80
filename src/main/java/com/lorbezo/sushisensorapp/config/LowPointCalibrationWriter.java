/*
 * Writes a low-point calibration to a sensor over NFC. writeCalibrationCommands chooses a builder
 * by sensor type: type 3 uses temperature registers chosen by the select mode, and type 5 uses
 * fixed pressure registers. Any other type hands an empty group list to NfcWriteTask. Each builder
 * clamps the requested value to the sensor's original limits and returns two groups, with the
 * low-point value group listed before the calibration command group.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;
import android.os.Bundle;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.util.NfcWriteTask;
import com.lorbezo.sushisensorapp.util.SensorLimits;

import java.util.ArrayList;
import java.util.Map;

/**
 * 低点校准
 */
public class LowPointCalibrationWriter {

    private int sensorType;
    private int commandCode;
    private int lowPointCode;
    /**
     * Created in writeCalibrationCommands before either builder runs. The builders append to it
     * and need it to exist already.
     */
    private ArrayList<ArrayList<CommandFrame>> commandGroups;
    private ArrayList<CommandFrame> lowPointCommands;
    private ArrayList<CommandFrame> commands;
    private float lowPointValue;

    /**
     * build low point calibration commands
     * @param configuration configuration
     * @return commands data
     */

    private ArrayList<ArrayList<CommandFrame>> buildLowPointCommands(Bundle configuration) {
        lowPointCommands = new ArrayList<>();
        commands = new ArrayList<>();
        // Clamps WRITE_SET_VALUE to the limit map stored under ORIGIN_LIMIT_VALUE, so the value
        // written stays within the sensor's original range.
        lowPointValue = SensorLimits.clampToLimits(configuration.getFloat("WRITE_SET_VALUE"),
                (Map) configuration.getSerializable("ORIGIN_LIMIT_VALUE"));

        int userCalibrationType = 0;
        int selectMode = configuration.getInt("LOOP_0_POINT_ADJUSTMENT_SELECT_MODE");

        // For modes other than 21 and 22, no frames are added to the groups.
        if (selectMode == 21) {
            commandCode = 0xc51c;
            lowPointCode = 0xc51d;
            // Both modes send calibration type 3 in the command frame. UserCalibrationCommander
            // sends 2 to the same command registers.
            userCalibrationType = 3;
        } else if (selectMode == 22) {
            commandCode = 0xc5e4;
            lowPointCode = 0xc5e5;
            userCalibrationType = 3;
        } else {
            return commandGroups;
        }

        CommandFrame command = new CommandFrame("TEMP_USER_CAL_COMMAND",
                userCalibrationType, 1, 2, commandCode);
        CommandFrame lowPointCommand = new CommandFrame("CAL_POINT_LOW", lowPointValue,
                5, 4, lowPointCode);
        lowPointCommands.add(lowPointCommand);
        commands.add(command);
        // The value group is added before the command group, so the list carries the low-point
        // value first.
        commandGroups.add(lowPointCommands);
        commandGroups.add(commands);
        return commandGroups;
    }

    public void writeCalibrationCommands(NfcA nfcA, Bundle configuration, ResultCallback callback) {
        commandGroups = new ArrayList<>();
        sensorType = configuration.getInt("sensorType");

        switch (sensorType) {
            case 3:
                commandGroups = buildLowPointCommands(configuration);
                break;
            case 5:
                commandGroups = buildPressCalibrationCommands(configuration);
                break;
            default:
                break;
        }
        // The task is started even when no builder matched; in that case it receives the empty
        // list.
        new NfcWriteTask(nfcA, commandGroups, callback, null).execute();
    }

    /**
     * Builds the pressure-sensor (type 5) groups with no mode check. The local code variables
     * shadow the fields, so the fields keep whatever the temperature path last set.
     */
    private ArrayList<ArrayList<CommandFrame>> buildPressCalibrationCommands(Bundle configuration) {
        lowPointCommands = new ArrayList<>();
        commands = new ArrayList<>();
        lowPointValue = SensorLimits.clampToLimits(configuration.getFloat("WRITE_SET_VALUE"),
                (Map) configuration.getSerializable("ORIGIN_LIMIT_VALUE"));

        int userCalibrationType = 3;
        int commandCode = 0xC83C;
        int lowPointCode = 0xC83D;


        CommandFrame command = new CommandFrame("PRESS_USER_CAL_COMMAND",
                userCalibrationType, 1, 2, commandCode);
        CommandFrame lowPointCommand = new CommandFrame("CAL_POINT_LOW", lowPointValue,
                5, 4, lowPointCode);
        lowPointCommands.add(lowPointCommand);
        commands.add(command);
        commandGroups.add(lowPointCommands);
        commandGroups.add(commands);
        return commandGroups;
    }


}
