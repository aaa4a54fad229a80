/*
 * Turns a bundle describing a sensor into the ordered groups of CommandFrame that a tag read is
 * given. buildParams reads sensorType and dispatches to the pressure or temperature builder. Both
 * builders fill fields of this instance and append their groups to the shared frameGroups list. As
 * a result, an instance keeps the frames of its latest build, and two builds on one instance share
 * that state.
 */
package com.lorbezo.sushisensorapp.config;

import android.os.Bundle;

import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;

import java.util.ArrayList;

public class SensorConfigBuilder {
    protected int sensorType,adjustmentMode;

    protected ArrayList<CommandFrame> loopCheckItems,calPointItems,pressUnitItems,tempUnitItems,
            pressValueItems,tempVoltUnitItems,pressZeroItems,tempSensUnitItems;

    protected CommandFrame calPointLow, loopCheckSensValue, pressValue,
            tempSensUnit, tempVoltUnitDisplay, pressUnitDisplay,
            tempUnitDisplay, pressZeroFactor;

    /**
     * Holds the result of the latest build; buildTempParams and buildPressParams append to it
     * rather than creating their own list.
     */
    protected ArrayList<ArrayList<CommandFrame>> frameGroups;

    protected ArrayList<ArrayList<CommandFrame>> buildParams(Bundle bundle) {
        sensorType = bundle.getInt("sensorType");
        // The list must be reset before the switch because the two builders append to this field,
        // so a second call would otherwise carry the previous groups. Sensor type 5 goes to
        // buildPressParams and 3 goes to buildTempParams. Any other value, including a missing key
        // that getInt reads as 0, returns an empty list.
        frameGroups = new ArrayList<ArrayList<CommandFrame>>();
        switch (sensorType) {
            case 5:
                frameGroups = buildPressParams(bundle);
                break;
            case 3:
                frameGroups = buildTempParams(bundle);
                break;
            default:
                break;

        }
        return frameGroups;
    }

    protected ArrayList<ArrayList<CommandFrame>> buildTempParams(Bundle bundle) {
        // Only modes 21 and 22 have a branch. Each picks its own fixed arguments for the
        // calibration, loop-check and sensor-unit frames, and adds a sensor-type group and a
        // zero-factor group first.
        adjustmentMode = bundle.getInt("LOOP_0_POINT_ADJUSTMENT_SELECT_MODE");
        calPointItems = new ArrayList<CommandFrame>();
        tempUnitItems = new ArrayList<CommandFrame>();
        tempVoltUnitItems = new ArrayList<CommandFrame>();
        loopCheckItems = new ArrayList<CommandFrame>();
        tempSensUnitItems = new ArrayList<CommandFrame>();
        if ((adjustmentMode == 21)) {

            calPointLow = new CommandFrame("CAL_POINT_LOW",
                    0,
                    5,
                    4,
                    50461);
            loopCheckSensValue = new CommandFrame("LOOPCHECK_SENS_VALUE",
                    0,
                    5,
                    4,
                    50400);
            tempSensUnit = new CommandFrame("TEMP_SENS_UNIT",
                    0,
                    1,
                    2,
                    50403);
            ArrayList<CommandFrame> sensTypeItems = new ArrayList<CommandFrame>();
            CommandFrame sensType = new CommandFrame("SENS_TYPE1", "",
                    1,
                    2,
                    50427);
            sensTypeItems.add(sensType);
            frameGroups.add(sensTypeItems);
            ArrayList<CommandFrame> tempZeroItems = new ArrayList<CommandFrame>();
            CommandFrame tempZeroFactor = new CommandFrame("KEY_LOOPCHECK_SENS1_USER_CAL_ZERO_FACTOR", "",
                    5,
                    4,
                    50463);
            tempZeroItems.add(tempZeroFactor);
            frameGroups.add(tempZeroItems);
        } else if ((adjustmentMode == 22)) {
            calPointLow = new CommandFrame("CAL_POINT_LOW",
                    0,
                    5,
                    4,
                    50661);
            loopCheckSensValue = new CommandFrame("LOOPCHECK_SENS_VALUE",
                    0,
                    5,
                    4,
                    50600);
            tempSensUnit = new CommandFrame("TEMP_SENS_UNIT",
                    0,
                    1,
                    2,
                    50603);

            ArrayList<CommandFrame> sensTypeItems = new ArrayList<CommandFrame>();
            CommandFrame sensType = new CommandFrame("SENS_TYPE2", "",
                    1,
                    2,
                    50627);
            sensTypeItems.add(sensType);
            frameGroups.add(sensTypeItems);

            ArrayList<CommandFrame> tempZeroItems = new ArrayList<CommandFrame>();
            CommandFrame tempZeroFactor = new CommandFrame("KEY_LOOPCHECK_SENS2_USER_CAL_ZERO_FACTOR", "",
                    5,
                    4,
                    50663);
            tempZeroItems.add(tempZeroFactor);
            frameGroups.add(tempZeroItems);

        }
        // These lists are filled after the branch so both modes share the rest of the order. For
        // any other mode, these three lists take the fields as they stand, and no sensor-type or
        // zero-factor group is added.
        calPointItems.add(calPointLow);
        loopCheckItems.add(loopCheckSensValue);
        tempSensUnitItems.add(tempSensUnit);


        // The two display-unit frames are the same whatever the mode.
        tempUnitDisplay = new CommandFrame("TEMP_UNIT_DISPLAY_APP",
                1,
                1,
                2, 41900);
        tempUnitItems.add(tempUnitDisplay);

        tempVoltUnitDisplay = new CommandFrame("TEMP_VOLT_UNIT_DISPLAY_APP",
                "",
                1,
                2,
                41901);
        tempVoltUnitItems.add(tempVoltUnitDisplay);


        // For mode 21 the final result is seven single-frame groups in this order: SENS_TYPE1, the
        // zero factor, CAL_POINT_LOW, LOOPCHECK_SENS_VALUE, TEMP_SENS_UNIT, TEMP_UNIT_DISPLAY_APP
        // and TEMP_VOLT_UNIT_DISPLAY_APP.
        frameGroups.add(calPointItems);
        frameGroups.add(loopCheckItems);
        frameGroups.add(tempSensUnitItems);
        frameGroups.add(tempUnitItems);
        frameGroups.add(tempVoltUnitItems);
        return frameGroups;
    }

    /**
     * Reads nothing from the bundle; the pressure frames are fixed.
     */
    protected ArrayList<ArrayList<CommandFrame>> buildPressParams(Bundle bundle) {
        calPointItems = new ArrayList<CommandFrame>();
        pressZeroItems = new ArrayList<CommandFrame>();
        pressUnitItems = new ArrayList<CommandFrame>();
        pressValueItems = new ArrayList<CommandFrame>();
        calPointLow = new CommandFrame("CAL_POINT_LOW",
                0,
                5,
                4,
                51261);
        pressUnitDisplay = new CommandFrame("PRESS_UNIT_DISPLAY_APP", "",
                1,
                2,
                41902);
        pressValue = new CommandFrame("PRESS_VALUE", "",
                5,
                4,
                51200);
        pressZeroFactor = new CommandFrame("KEY_LOOPCHECK_PRESS_USER_CAL_ZERO_FACTOR", "",
                5,
                4,
                51263);
        pressZeroItems.add(pressZeroFactor);
        calPointItems.add(calPointLow);
        pressUnitItems.add(pressUnitDisplay);
        pressValueItems.add(pressValue);

        // Appends four single-frame groups in this order: the zero factor, CAL_POINT_LOW,
        // PRESS_UNIT_DISPLAY_APP and PRESS_VALUE. If this is called without buildParams first,
        // they are added after whatever frameGroups already holds.
        frameGroups.add(pressZeroItems);
        frameGroups.add(calPointItems);
        frameGroups.add(pressUnitItems);
        frameGroups.add(pressValueItems);
        return frameGroups;
    }
}
