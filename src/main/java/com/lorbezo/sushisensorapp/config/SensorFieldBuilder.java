/*
 * Builds the nested lists of CommandFrame groups that a FieldReadTask reads from an NFC-A sensor
 * tag, and starts those reads. Each outer entry is a group, and each group is a list of frames;
 * only the gateway group holds two. buildFieldsForType puts ten common groups from addCommonFields
 * in front of a type-specific set for types 2, 3 and 5, and yields null for any other type.
 * readSensor first sends a command through SensorLimits with a SensorReadCallback, and the
 * type-specific read is built and started from that callback. The sensorType field, changed only
 * by setSensorType, decides whether type 2 also reads three unit-display groups.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.MyApplication;
import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.util.FieldReadTask;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.SensorLimits;

import java.util.ArrayList;

public class SensorFieldBuilder {
    /**
     * Read only by addSensorFields and 0 until setSensorType is called; readSensor hands its type
     * to SensorReadCallback and leaves this field unchanged.
     */
    private int sensorType;

    /**
     * Returns null when i is not 2, 3 or 5, because addCommonFields logs the illegal-sensor
     * message and returns false before any type-specific group is added. For i = 3 the result
     * holds 10 common groups followed by 12 temperature groups, 22 in all. For i = 5 it holds 10 +
     * 6 = 16. For i = 2 it holds 10 + 9 = 19, or 22 when the sensorType field is 3.
     */
    ArrayList<ArrayList<CommandFrame>> buildFieldsForType(int i) {
        ArrayList<ArrayList<CommandFrame>> list = new ArrayList();
        if (!addCommonFields(i, list)) {
            return null;
        }
        // This is the same i that addCommonFields used to pick the status_detail frame, so the
        // common groups and the type-specific groups always belong to one type.
        switch (i) {
            case 2:
                addSensorFields(list);
                break;

            case 3:
                addTempSensorFields(list);
                break;

            case 5:
                addInformationFields(list);
                break;

            default:
                FileLogger.logInfo(MyApplication.instance.getString(R.string.str_illegal_sensor));
                list = null;
                break;
        }
        return list;
    }

    /**
     * Appends the type 2 readings as nine single-frame groups, ordered Z acceleration peak, Z
     * velocity RMS, combined peak, combined RMS, temperature, then the X pair and the Y pair.
     */
    private void addSensorFields(ArrayList<ArrayList<CommandFrame>> list) {
        // The test is on the field, not on the type argument that led here, so the temperature,
        // acceleration and velocity unit-display groups come only after setSensorType(3). When
        // present, they sit ahead of the nine readings.
        if (sensorType == 3) {
            ArrayList<CommandFrame> temp_unit_display_commandFrameList = new ArrayList();
            ArrayList<CommandFrame> acceleration_unit_display_app_commandFrameList = new ArrayList();
            ArrayList<CommandFrame> velocity_unit_display_app_commandFrameList = new ArrayList();
            CommandFrame temp_unit_display_app_commandFrame = new CommandFrame("TEMP_UNIT_DISPLAY_APP", "", 1, 2, 41900);
            CommandFrame acceleration_unit_display_app_commandFrame = new CommandFrame("ACCELERATION_UNIT_DISPLAY_APP", "", 1, 2, 41904);
            CommandFrame velocity_unit_display_app_commandFrame = new CommandFrame("VELOCITY_UNIT_DISPLAY_APP", "", 1, 2, 41905);
            temp_unit_display_commandFrameList.add(temp_unit_display_app_commandFrame);
            acceleration_unit_display_app_commandFrameList.add(acceleration_unit_display_app_commandFrame);
            velocity_unit_display_app_commandFrameList.add(velocity_unit_display_app_commandFrame);
            list.add(temp_unit_display_commandFrameList);
            list.add(acceleration_unit_display_app_commandFrameList);
            list.add(velocity_unit_display_app_commandFrameList);
        }
        ArrayList<CommandFrame> zAccPeakAry = new ArrayList();
        ArrayList<CommandFrame> zVelRmsAry = new ArrayList();
        ArrayList<CommandFrame> combAccPeakAry = new ArrayList();
        ArrayList<CommandFrame> combVelRmsAry = new ArrayList();
        ArrayList<CommandFrame> temperatureAry = new ArrayList();
        ArrayList<CommandFrame> xAccPeakAry = new ArrayList();
        ArrayList<CommandFrame> xVelRmsAry = new ArrayList();
        ArrayList<CommandFrame> yAccPeakAry = new ArrayList();
        ArrayList<CommandFrame> yVelRmsAry = new ArrayList();
        // All nine reading frames share 3 and 2 as their third and fourth arguments; only the last
        // argument differs, stepping by one from 42000 to 42008 in the order they are listed.
        CommandFrame zAccPeakCF = new CommandFrame("Z_ACC_PEAK", "", 3, 2, 42000);
        CommandFrame zVelRmsCF = new CommandFrame("Z_VEL_RMS", "", 3, 2, 42001);
        CommandFrame combAccPeakCF = new CommandFrame("COMB_ACC_PEAK", "", 3, 2, 42002);
        CommandFrame combVelRmsCF = new CommandFrame("COMB_VEL_RMS", "", 3, 2, 42003);
        CommandFrame temperatureCF = new CommandFrame("TEMARATURE", "", 3, 2, 42004);
        CommandFrame xAccPeakCF = new CommandFrame("X_ACC_PEAK", "", 3, 2, 42005);
        CommandFrame xVelRmsCF = new CommandFrame("X_VEL_RMS", "", 3, 2, 42006);
        CommandFrame yAccPeakCF = new CommandFrame("Y_ACC_PEAK", "", 3, 2, 42007);
        CommandFrame yVelRmsCF = new CommandFrame("Y_VEL_RMS", "", 3, 2, 42008);
        zAccPeakAry.add(zAccPeakCF);
        zVelRmsAry.add(zVelRmsCF);
        combAccPeakAry.add(combAccPeakCF);
        combVelRmsAry.add(combVelRmsCF);
        temperatureAry.add(temperatureCF);
        xAccPeakAry.add(xAccPeakCF);
        xVelRmsAry.add(xVelRmsCF);
        yAccPeakAry.add(yAccPeakCF);
        yVelRmsAry.add(yVelRmsCF);
        list.add(zAccPeakAry);
        list.add(zVelRmsAry);
        list.add(combAccPeakAry);
        list.add(combVelRmsAry);
        list.add(temperatureAry);
        list.add(xAccPeakAry);
        list.add(xVelRmsAry);
        list.add(yAccPeakAry);
        list.add(yVelRmsAry);
    }

    /**
     * Reads status, current version and region code whatever the sensor type; with no tag, the
     * callback, if present, gets error(-1).
     */
    public void read(NfcA nfcTag, ResultCallback callback) {
        if (nfcTag != null) {
            new FieldReadTask(nfcTag, buildStatusFields(), null, callback).execute();
        } else if (callback != null) {
            callback.error(-1);
        }
    }

    /**
     * Unlike read, a null tag here starts nothing and calls neither the callback nor the listener.
     * The listener only comes into play in the later field read, which SensorReadCallback starts
     * with it.
     */
    public void readSensor(NfcA nfcTag, int sensorType, ResultCallback callback, ProgressListener listener) {
        if (nfcTag != null) {
            // The SensorReadCallback keeps this builder, the type, the tag, the listener and the
            // caller's callback, so it can build and start the field read from either of its
            // methods once the command reports back.
            SensorLimits.sendCommand(nfcTag, new SensorReadCallback(this, sensorType, nfcTag, listener, callback));
        }
    }

    /**
     * Appends the six type 5 groups: pressure value, pressure temperature value, the temperature
     * and pressure unit-display frames, then the two statuses. Value frames use 5 and 4 as middle
     * arguments, while status and display frames use 1 and 2. Each status frame's last argument is
     * its value frame's plus 2, for example 51200 and 51202.
     */
    private void addInformationFields(ArrayList<ArrayList<CommandFrame>> list) {
        ArrayList<CommandFrame> pressure_temp_commandFrameList = new ArrayList();
        ArrayList<CommandFrame> pressure_commandFrameList = new ArrayList();
        ArrayList<CommandFrame> temp_unit_display_commandFrameList = new ArrayList();
        ArrayList<CommandFrame> pressure_unit_display_commandFrameList = new ArrayList();
        ArrayList<CommandFrame> pressure_temp_status_commandFrameList = new ArrayList();
        ArrayList<CommandFrame> pressure_status_commandFrameList = new ArrayList();
        CommandFrame pressure_value_commandFrame = new CommandFrame("INFORMATION_PRESS_VALUE", "", 5, 4, 51200);
        CommandFrame pressure_status_commandFrame = new CommandFrame("INFORMATION_PRESS_STATUS", "", 1, 2, 51202);
        CommandFrame pressure_temp_value_commandFrame = new CommandFrame("INFORMATION_PRESSURE_TEMP_VALUE", "", 5, 4, 51500);
        CommandFrame pressure_temp_status_commandFrame = new CommandFrame("INFORMATION_PRESSURE_TEMP_STATUS", "", 1, 2, 51502);
        CommandFrame temp_unit_display_app_commandFrame = new CommandFrame("TEMP_UNIT_DISPLAY_APP", "", 1, 2, 41900);
        CommandFrame pressure_unit_display_app_commandFrame = new CommandFrame("INFORMATION_PRESS_UNIT_DISPLAY_APP", "", 1, 2, 41902);
        pressure_commandFrameList.add(pressure_value_commandFrame);
        pressure_temp_commandFrameList.add(pressure_temp_value_commandFrame);
        temp_unit_display_commandFrameList.add(temp_unit_display_app_commandFrame);
        pressure_unit_display_commandFrameList.add(pressure_unit_display_app_commandFrame);
        pressure_temp_status_commandFrameList.add(pressure_temp_status_commandFrame);
        pressure_status_commandFrameList.add(pressure_status_commandFrame);

        list.add(pressure_commandFrameList);
        list.add(pressure_temp_commandFrameList);
        list.add(temp_unit_display_commandFrameList);
        list.add(pressure_unit_display_commandFrameList);
        list.add(pressure_temp_status_commandFrameList);
        list.add(pressure_status_commandFrameList);
    }

    /**
     * Appends the twelve type 3 groups in this order: sensor 1 value, status and unit, the
     * temperature and volt unit displays, both sensor types, sensor 2 value, status and unit, then
     * the RJ value and status. The two sensors mirror each other with an offset of 200 in the last
     * argument, for example 50400 against 50600 for the value and 50427 against 50627 for the
     * type.
     */
    private void addTempSensorFields(ArrayList<ArrayList<CommandFrame>> list) {
        ArrayList<CommandFrame> temperature_value_ary = new ArrayList();
        CommandFrame CommandFrame = new CommandFrame("TEMP_SENS1_VALUE", "", 5, 4, 50400);
        temperature_value_ary.add(CommandFrame);
        ArrayList<CommandFrame> temperature_status_ary = new ArrayList();
        CommandFrame CommandFrame1 = new CommandFrame("TEMP_SENS1_STATUS", "", 1, 2, 50402);
        ArrayList<CommandFrame> temperature_unit_ary = new ArrayList();
        CommandFrame CommandFrame2 = new CommandFrame("TEMP_SENS1_UNIT", "", 1, 2, 50403);
        temperature_status_ary.add(CommandFrame1);
        temperature_unit_ary.add(CommandFrame2);
        ArrayList<CommandFrame> temp_unit_display_ary = new ArrayList();
        CommandFrame CommandFrame3 = new CommandFrame("TEMP_UNIT_DISPLAY_APP", "", 1, 2, 41900);
        temp_unit_display_ary.add(CommandFrame3);
        ArrayList<CommandFrame> volt_unit_display_ary = new ArrayList();
        CommandFrame CommandFrame4 = new CommandFrame("VOLT_UNIT_DISPLAY_APP", "", 1, 2, 41901);
        volt_unit_display_ary.add(CommandFrame4);
        ArrayList<CommandFrame> sens_type1_ary = new ArrayList();
        CommandFrame CommandFrame5 = new CommandFrame("TEMP_SENS1_TYPE", "", 1, 2, 50427);
        sens_type1_ary.add(CommandFrame5);
        ArrayList<CommandFrame> sens_type2_ary = new ArrayList();
        CommandFrame CommandFrame6 = new CommandFrame("TEMP_SENS2_TYPE", "", 1, 2, 50627);
        sens_type2_ary.add(CommandFrame6);
        ArrayList<CommandFrame> temperature_sensor2_value_ary = new ArrayList();
        CommandFrame CommandFrame7 = new CommandFrame("TEMP_SENS2_VALUE", "", 5, 4, 50600);
        temperature_sensor2_value_ary.add(CommandFrame7);
        ArrayList<CommandFrame> temperature_sensor2_status_ary = new ArrayList();
        CommandFrame CommandFrame8 = new CommandFrame("TEMP_SENS2_STATUS", "", 1, 2, 50602);
        ArrayList<CommandFrame> temperature_sensor2_unit_ary = new ArrayList();
        CommandFrame CommandFrame9 = new CommandFrame("TEMP_SENS2_UNIT", "", 1, 2, 50603);
        temperature_sensor2_status_ary.add(CommandFrame8);
        temperature_sensor2_unit_ary.add(CommandFrame9);
        ArrayList<CommandFrame> rj_temperature_value_ary = new ArrayList();
        // The RJ pair follows the same value and status pattern as the sensors, with the status
        // frame at the value's last argument plus 2 (50200 and 50202).
        CommandFrame CommandFrame10 = new CommandFrame("INFORMATION_RJ_TEMP_VALUE", "", 5, 4, 50200);
        rj_temperature_value_ary.add(CommandFrame10);
        ArrayList<CommandFrame> rj_temperature_status_ary = new ArrayList();
        CommandFrame CommandFrame11 = new CommandFrame("INFORMATION_RJ_TEMP_STATUS", "", 1, 2, 50202);
        rj_temperature_status_ary.add(CommandFrame11);
        list.add(temperature_value_ary);
        list.add(temperature_status_ary);
        list.add(temperature_unit_ary);
        list.add(temp_unit_display_ary);
        list.add(volt_unit_display_ary);
        list.add(sens_type1_ary);
        list.add(sens_type2_ary);
        list.add(temperature_sensor2_value_ary);
        list.add(temperature_sensor2_status_ary);
        list.add(temperature_sensor2_unit_ary);
        list.add(rj_temperature_value_ary);
        list.add(rj_temperature_status_ary);
    }

    /**
     * Adds the ten groups that every supported type reads and returns true, or returns false when
     * i is not 2, 3 or 5. Only the status_detail frame depends on i: 41631 for 2, 50001 for 3 and
     * 51001 for 5.
     */
    private boolean addCommonFields(int i, ArrayList<ArrayList<CommandFrame>> list) {
        CommandFrame CommandFrame = null;
        ArrayList<CommandFrame> access_condition_ary = new ArrayList();
        CommandFrame CommandFrame2 = new CommandFrame("access_condition", "", 1, 2, 40127);
        access_condition_ary.add(CommandFrame2);
        ArrayList<CommandFrame> status_ary = new ArrayList();
        ArrayList<CommandFrame> status_detail_ary = new ArrayList();
        CommandFrame CommandFrame3 = new CommandFrame("status", "", 1, 4, 41629);
        status_ary.add(CommandFrame3);
        switch (i) {
            case 5:
                CommandFrame = new CommandFrame("status_detail", "", 1, 4, 51001);
                break;

            case 3:
                CommandFrame = new CommandFrame("status_detail", "", 1, 4, 50001);
                break;

            case 2:
                CommandFrame = new CommandFrame("status_detail", "", 1, 4, 41631);
                break;

            default:
                CommandFrame = null;
                FileLogger.logInfo(MyApplication.instance.getString(R.string.str_illegal_sensor));
        }

        // The type is rejected before anything is added, so a false result leaves the caller's
        // list empty and buildFieldsForType returns null with no partial content.
        if (CommandFrame == null) {
            return false;
        }
        status_detail_ary.add(CommandFrame);
        ArrayList<CommandFrame> up_time_ary = new ArrayList();
        ArrayList<CommandFrame> battery_life_ary = new ArrayList();
        ArrayList<CommandFrame> rssi_ary = new ArrayList();
        CommandFrame CommandFrame4 = new CommandFrame("upTime", "", 1, 2, 41000);
        up_time_ary.add(CommandFrame4);
        CommandFrame CommandFrame5 = new CommandFrame("battery_life", "", 3, 2, 41001);
        battery_life_ary.add(CommandFrame5);
        CommandFrame CommandFrame6 = new CommandFrame("rssi", "", 3, 2, 41002);
        rssi_ary.add(CommandFrame6);
        ArrayList<CommandFrame> tag_name_ary = new ArrayList();
        CommandFrame CommandFrame7 = new CommandFrame("tagName", "", 2, 10, 41500);
        tag_name_ary.add(CommandFrame7);
        // This is the only group with two frames, gw1 and gw2, whose last arguments differ by 5.
        ArrayList<CommandFrame> gateway_ary = new ArrayList();
        CommandFrame gw01 = new CommandFrame("gw1", "", 2, 10, 41653);
        CommandFrame gw02 = new CommandFrame("gw2", "", 2, 10, 41658);
        gateway_ary.add(gw01);
        gateway_ary.add(gw02);
        ArrayList<CommandFrame> interval_ary = new ArrayList();
        CommandFrame CommandFrame9 = new CommandFrame("intervalPeriod", "", 1, 4, 42508);
        interval_ary.add(CommandFrame9);
        ArrayList<CommandFrame> dev_eui_ary = new ArrayList();
        CommandFrame CommandFrame10 = new CommandFrame("devEui", "", 4, 8, 40013);
        dev_eui_ary.add(CommandFrame10);
        // This order fixes the first ten positions of every result: access condition, status,
        // status detail, up time, battery, RSSI, tag name, gateways, interval, device EUI.
        list.add(access_condition_ary);
        list.add(status_ary);
        list.add(status_detail_ary);
        list.add(up_time_ary);
        list.add(battery_life_ary);
        list.add(rssi_ary);
        list.add(tag_name_ary);
        list.add(gateway_ary);
        list.add(interval_ary);
        list.add(dev_eui_ary);
        return true;
    }

    /**
     * Builds the same groups FirmwareInfoReader reads, with status in place of tag name; within
     * this class only read uses it.
     */
    private ArrayList<ArrayList<CommandFrame>> buildStatusFields() {
        ArrayList<ArrayList<CommandFrame>> list = new ArrayList();
        ArrayList<CommandFrame> status_ary = new ArrayList();
        CommandFrame STATUS = new CommandFrame("status", "", 1, 4, 41629);
        status_ary.add(STATUS);
        ArrayList<CommandFrame> presentFirmWareVer = new ArrayList();
        CommandFrame CurrentVer = new CommandFrame("currentVersion", "", 2, 16, 42500);
        presentFirmWareVer.add(CurrentVer);
        ArrayList<CommandFrame> regionCode = new ArrayList();
        CommandFrame regionCodeInfo = new CommandFrame("REGION_CODE", "", 1, 2, 42600);
        regionCode.add(regionCodeInfo);
        list.add(status_ary);
        list.add(presentFirmWareVer);
        list.add(regionCode);
        return list;
    }

    /**
     * Affects only addSensorFields, so it must be called before buildFieldsForType(2) runs for the
     * unit-display groups to be included.
     */
    public void setSensorType(int i) {
        sensorType = i;
    }
}
