/*
 * Chooses an ordered list of frame groups for a sensor type, adds one group that depends on the
 * region, and starts a FieldReadTask with that list, the NFC handle and both callbacks. Three
 * private builders each return a new outer list in which most groups hold a single CommandFrame.
 * The channel mask builder returns one group of six frames. No state is kept between calls, so
 * every call builds its lists again. Failure shows only as a false return, with a log line and
 * toast for an unknown sensor type or region.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.MyApplication;
import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.util.FieldReadTask;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.ToastUtil;

import java.util.ArrayList;

/**
 * Builds the NFC register lists for a sensor and starts the transfer task.
 */
public class NfcConfigSender {

    /**
     * Starts the NFC transfer for the given sensor type and region.
     *
     * @return true if the task was started.
     */
    public boolean sendConfig(NfcA nfc, int sensorType, int region,
                              ProgressListener progressListener,
                              ResultCallback resultCallback) {
        // The region is normalized first so that one regionId drives both the type 2 row builder
        // and the region switch below. A value that maps to -1 or to any other unlisted id ends in
        // the default branch.
        int regionId = SensorCodes.normalizeUnit(region);
        // A null tag returns false with no log or toast, unlike the two unsupported cases below.
        if (nfc == null) {
            return false;
        }
        ArrayList<ArrayList<CommandFrame>> list;
        // Only types 2, 3 and 5 have a frame set. Only the type 2 builder receives regionId, and
        // it uses it to add unit rows for region 3.
        switch (sensorType) {
            case 2:
                list = buildSensorRows(regionId);
                break;
            case 3:
                list = buildVibrationConfigRows();
                break;
            case 5:
                list = buildPressureConfigRows();
                break;
            default:
                FileLogger.logInfo(MyApplication.instance.getString(R.string.str_illegal_sensor));
                ToastUtil.showToastText(MyApplication.instance.getString(R.string.str_illegal_sensor));
                return false;
        }
        // This runs after the sensor rows are built, so an unsupported region throws away a list
        // that is already built. Each supported region adds at most one group at the end. For
        // example, type 2 with region 3 gives 6 base groups, 3 unit groups and the six-frame mask
        // group, ten groups in all.
        switch (regionId) {
            case 1:
                // region 1 needs no extra registers
                break;
            case 2:
                ArrayList<CommandFrame> listSetting = new ArrayList<>();
                listSetting.add(new CommandFrame("HIGH_SPEED_CODE", "", 1, 2, 42601));
                list.add(listSetting);
                break;
            case 3:
            case 7:
                // Regions 3 and 7 get the whole channel mask as one group, so its six frames
                // travel together rather than as six separate groups.
                list.add(buildUs915ChannelMask());
                break;
            case 4:
            case 5:
                // Cases 4 and 5 add the same single-frame group as case 2, in a new list, so no
                // group object is shared.
                listSetting = new ArrayList<>();
                listSetting.add(new CommandFrame("HIGH_SPEED_CODE", "", 1, 2, 42601));
                list.add(listSetting);
                break;
            default:
                FileLogger.logInfo(MyApplication.instance.getString(R.string.str_unsupported_region));
                ToastUtil.showToastText(MyApplication.instance.getString(R.string.str_unsupported_region));
                return false;
        }
        // The task is handed the list only after both switches pass. The true return means the
        // task was started, not that the transfer succeeded; progress and outcome go to the
        // listeners passed in.
        new FieldReadTask(nfc, list, progressListener, resultCallback).execute();
        return true;
    }

    /**
     * builds a block of frames for a sensor.
     *
     * @param region id
     * @return ArrayList<ArrayList < CommandFrame>>
     */
    private ArrayList<ArrayList<CommandFrame>> buildSensorRows(int region) {
        // Builds six base groups in a fixed order. EUI comes after Angel_xy here, while the other
        // two builders put EUI third. The order of groups is the order in which they reach the
        // task.
        ArrayList<ArrayList<CommandFrame>> list = new ArrayList<>();
        ArrayList<CommandFrame> listSetting;
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("TAG", "", 2, 10, 41500));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("TYPE", "", 1, 2, 41597));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("POSTED", "", 1, 4, 42508));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("Data_Type", "", 1, 2, 42512));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("Angel_xy", "", 5, 4, 42044));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("EUI", "", 4, 8, 40013));
        list.add(listSetting);
        // For region 3 only, three unit groups follow, so type 2 gives 9 groups for region 3 and 6
        // otherwise.
        if (region == 3) {
            listSetting = new ArrayList<>();
            listSetting.add(new CommandFrame("ACCELERATION_UNIT", "", 1, 2, 41904));
            list.add(listSetting);
            listSetting = new ArrayList<>();
            listSetting.add(new CommandFrame("VELOCITY_UNIT", "", 1, 2, 41905));
            list.add(listSetting);
            listSetting = new ArrayList<>();
            listSetting.add(new CommandFrame("TEMP_UNIT_DISPLAY_APP", "", 1, 2, 41900));
            list.add(listSetting);
        }
        return list;
    }

    /**
     * builds the channel mask frames for US915.
     *
     * @return the channel mask frames
     */
    private ArrayList<CommandFrame> buildUs915ChannelMask() {
        // Six frames with consecutive last arguments from 42611 to 42616, all in one list in mask
        // index order.
        ArrayList<CommandFrame> listSetting;
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("US915_DEFAULT_CHMASK0", "", 1, 2, 42611));
        listSetting.add(new CommandFrame("US915_DEFAULT_CHMASK1", "", 1, 2, 42612));
        listSetting.add(new CommandFrame("US915_DEFAULT_CHMASK2", "", 1, 2, 42613));
        listSetting.add(new CommandFrame("US915_DEFAULT_CHMASK3", "", 1, 2, 42614));
        listSetting.add(new CommandFrame("US915_DEFAULT_CHMASK4", "", 1, 2, 42615));
        listSetting.add(new CommandFrame("US915_DEFAULT_CHMASK5", "", 1, 2, 42616));
        return listSetting;
    }

    /**
     * Returns 18 single-frame groups. The Data_Type frame's last argument is 50000 here, against
     * 42512 for type 2 and 51000 for type 5. The rows TAG, TYPE, EUI and POSTED use the same
     * arguments in all three builders.
     */
    private ArrayList<ArrayList<CommandFrame>> buildVibrationConfigRows() {
        ArrayList<ArrayList<CommandFrame>> list = new ArrayList<>();
        ArrayList<CommandFrame> listSetting;
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("TAG", "", 2, 10, 41500));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("TYPE", "", 1, 2, 41597));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("EUI", "", 4, 8, 40013));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("POSTED", "", 1, 4, 42508));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("Data_Type", "", 1, 2, 50000));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("MODEL_NAME", "", 2, 12, 41591));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("RF_MOD_SUFFIX_CODE", "", 2, 16, 41700));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("RF_MOD_OPTION_CODE", "", 2, 48, 41708));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("MEAS_MOD_MODEL", "", 2, 12, 41599));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("MEAS_MOD_SUFFIX_CODE", "", 2, 16, 41740));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("MEAS_MOD_OPTION_CODE", "", 2, 48, 41748));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("RF_MOD_SN", "", 2, 16, 41732));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("MEAS_MOD_SN", "", 2, 16, 41605));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("TEMP_UNIT_DISPLAY_APP", "", 1, 2, 41900));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        // The sensor type and serial rows come in pairs whose last arguments differ by 200
        // (50427/50627, 50411/50611).
        listSetting.add(new CommandFrame("SENS_TYPE1", "", 1, 2, 50427));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("SENS_TYPE2", "", 1, 2, 50627));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("SENS_SN1", "", 2, 32, 50411));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("SENS_SN2", "", 2, 32, 50611));
        list.add(listSetting);
        return list;
    }

    /**
     * Returns 16 single-frame groups. The first thirteen follow the vibration builder's layout.
     * The three measurement module rows are renamed but keep the same arguments (41599, 41740,
     * 41748).
     */
    private ArrayList<ArrayList<CommandFrame>> buildPressureConfigRows() {
        ArrayList<ArrayList<CommandFrame>> list = new ArrayList<>();
        ArrayList<CommandFrame> listSetting;
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("TAG", "", 2, 10, 41500));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("TYPE", "", 1, 2, 41597));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("EUI", "", 4, 8, 40013));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("POSTED", "", 1, 4, 42508));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("Data_Type", "", 1, 2, 51000));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("MODEL_NAME", "", 2, 12, 41591));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("RF_MOD_SUFFIX_CODE", "", 2, 16, 41700));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("RF_MOD_OPTION_CODE", "", 2, 48, 41708));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("PRESSURE_MEAS_MOD_MODEL", "", 2, 12, 41599));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("PRESSURE_MEAS_MOD_SUFFIX_CODE", "", 2, 16, 41740));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("PRESSURE_MEAS_MOD_OPTION_CODE", "", 2, 48, 41748));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("RF_MOD_SN", "", 2, 16, 41732));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("MEAS_MOD_SN", "", 2, 16, 41605));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        // The pressure unit and sensor type rows take the place of the vibration builder's SENS
        // rows. The last row reuses 41900, the argument of the temperature unit row in the other
        // builders.
        listSetting.add(new CommandFrame("PRESS_UNIT_DISPLAY_APP ", "", 1, 2, 41902));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("PRESSURE_SENS_TYPE", "", 1, 2, 51030));
        list.add(listSetting);
        listSetting = new ArrayList<>();
        listSetting.add(new CommandFrame("PRESS_TEMP_UNIT_DISPLAY_APP", "", 1, 2, 41900));
        list.add(listSetting);
        return list;
    }
}
