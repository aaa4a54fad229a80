/*
 * Reads sensor information over NFC. writeSensorCommands chooses frames by sensor type and hands
 * them to NfcReadTask together with the activity callback. Type 5 reads only the sensor type
 * register 0xa27d. Type 3 reads that register plus a temperature unit register chosen by the
 * select mode. Other types start the task with an empty list.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;
import android.os.Bundle;

import com.lorbezo.sushisensorapp.callback.NfcActivityCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.util.NfcReadTask;

import java.util.ArrayList;

public class SensorCommandBuilder {

    private int sensorType;
    private ArrayList<ArrayList<CommandFrame>> commandGroups;
    private int selectMode;
    private CommandFrame command;

    /**
     * Returns two groups: the sensor type frame first, then the unit frame at 0xc4e3 for mode 21
     * or at 0xc5ab for mode 22.
     */
    private ArrayList<ArrayList<CommandFrame>> buildTempCommands(Bundle configuration) {
        selectMode = configuration.getInt("LOOP_0_POINT_ADJUSTMENT_SELECT_MODE");
        ArrayList<CommandFrame> commands1 = new ArrayList<>();
        CommandFrame iCommand1 = new CommandFrame("sensorType", "", 1, 2, 0xa27d);
        commands1.add(iCommand1);
        ArrayList<CommandFrame> commands2 = new ArrayList<>();
        if (selectMode==21)
        {CommandFrame  iCommand2 = new CommandFrame("TEMP_SENS_UNIT", 0, 1, 2, 0xc4e3);
            command=iCommand2;}
        else if (selectMode==22)
        {
            CommandFrame  iCommand2 = new CommandFrame("TEMP_SENS_UNIT", 0, 1, 2, 0xc5ab);
            command=iCommand2;

        }
        commands2.add(command);
        commandGroups.add(commands1);
        commandGroups.add(commands2);
        return commandGroups;
    }

    public void writeSensorCommands(NfcA nfcA, Bundle configuration,
                                                      NfcActivityCallback callback) {
        // A new list is made on each call, so groups from earlier reads do not carry over. Both
        // builders append to this field.
        commandGroups = new ArrayList<>();
        sensorType = configuration.getInt("sensorType");
switch (sensorType){
    case 5:
        commandGroups = buildSensorTypeCommands(configuration);
        break;
    case 3:
        commandGroups=buildTempCommands(configuration);
        break;
    default:
        break;
}
        // Passes null in the third slot and the activity callback in the fourth, whereas the write
        // tasks here pass their callback third.
        new NfcReadTask(nfcA, commandGroups, null, callback).execute();
    }

    private ArrayList<ArrayList<CommandFrame>> buildSensorTypeCommands(Bundle configuration) {

        ArrayList<CommandFrame> commands = new ArrayList<>();
        CommandFrame iCommand = new CommandFrame("sensorType", "", 1, 2, 0xa27d);
        commands.add(iCommand);
        commandGroups.add(commands);
        return commandGroups;
    }




}
