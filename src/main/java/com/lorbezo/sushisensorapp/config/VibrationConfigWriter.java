/*
 * Turns a vibration-sensor configuration into grouped CommandFrame lists for an NfcWriteTask to
 * write over NFC-A. Unlike the temperature and pressure writers it keeps no state.
 * buildConfigItems reads every value straight from the bean and passes region-specific values as
 * arguments to buildHighSpeedItems and buildChannelMaskItems. The region decides which radio group
 * is added, and region 3 alone also gets acceleration, velocity and temperature units. An
 * unsupported region makes writeConfig report error -1.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.MyApplication;
import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.model.VibrationAUConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationConfigurationBaseBean;
import com.lorbezo.sushisensorapp.model.VibrationEUConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationINConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationKRConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationUSConfigurationBean;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.NfcWriteTask;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.TimeUtils;

import java.util.ArrayList;

/**
 * Has no fields, so one instance can build several configurations without carrying values from one
 * to the next.
 */
public class VibrationConfigWriter {

    /**
     * 开始写入配置
     *
     * @param tag        nfc
     * @param configBean configBean
     */
    public void writeConfig(NfcA tag, VibrationConfigurationBaseBean configBean
            , ProgressListener mProgressListener, ResultCallback callback) {

        // All four arguments are required. With a callback present, a missing one reports -1;
        // otherwise the call just returns.
        if (tag == null || configBean == null || mProgressListener == null || callback == null) {
            if (callback != null) {
                callback.error(-1);
            }
            return;
        }


        // 生成写入任务列表
        ArrayList<ArrayList<CommandFrame>> itemLists = buildConfigItems(configBean);


        // null here means the region was rejected; the data type and angle groups already built
        // are dropped with it.
        if (itemLists == null) {
            callback.error(-1);
        } else {
            NfcWriteTask nfcWriteTask = new NfcWriteTask(tag, itemLists, callback, mProgressListener);
            nfcWriteTask.execute();
        }
    }


    /**
     * @param configBean vibration Bean
     * @return itemLists/NULL
     */
    private ArrayList<ArrayList<CommandFrame>> buildConfigItems(VibrationConfigurationBaseBean configBean) {

        ArrayList<ArrayList<CommandFrame>> itemLists = new ArrayList<>();


        // sensorTagName sendingInterval
        ArrayList<CommandFrame> itemList1 = new ArrayList<>();
        String sensorTagName = configBean.getTagName();
        itemList1.add(new CommandFrame("TAG", sensorTagName, 2, 10, 41500));

        ArrayList<CommandFrame> itemList2 = new ArrayList<>();
        // A non-numeric interval string throws NumberFormatException out of writeConfig instead of
        // reaching the callback.
        int sendingInterval = Integer.parseInt(configBean.getSendingInterval());
        itemList2.add(new CommandFrame("TIME", sendingInterval, 1, 4, 42508));


        // The data type and angle groups are added to itemLists at once, so they are written
        // before the region groups, the tag and the interval.
        ArrayList<CommandFrame> itemList3 = new ArrayList<>();
        int dataType = configBean.getDataType();
        itemList3.add(new CommandFrame("Data_Type", dataType, 1, 2, 42512));
        itemLists.add(itemList3);


        ArrayList<CommandFrame> itemList4 = new ArrayList<>();
        int aXY = configBean.getAngel_xy();
        // The integer angle is cast to float, so CommandFrame receives a float value.
        itemList4.add(new CommandFrame("Angel_xy", (float)aXY, 5, 4, 42044));
        itemLists.add(itemList4);


        // normalizeUnit turns the region code into the number switched on below. Each case casts
        // the bean to its regional subclass, and a mismatched bean throws ClassCastException out
        // of writeConfig.
        int regionCode = SensorCodes.normalizeUnit(configBean.getRegionCode());

        // 区域 1 无额外参数，其他未列出的区域不支持
        switch (regionCode) {
            case 1:
                break;
            case 2:
                itemLists.add(buildHighSpeedItems(VibrationEUConfigurationBean.class.cast(configBean).getHighSpeedMode()));
                break;
            // Region 3 adds the channel masks first and then the acceleration, velocity and
            // temperature unit groups, in that order.
            case 3:
                itemLists.add(buildChannelMaskItems(ChannelMaskUtils.getColorPalette(VibrationUSConfigurationBean.class.cast(configBean)
                        .getLoraSubBand())));

                ArrayList<CommandFrame> itemList7 = new ArrayList<>();
                int accelerationUnit = VibrationUSConfigurationBean.class.cast(configBean).getAccelerationUnit();
                itemList7.add(new CommandFrame("ACCELERATION_UNIT", accelerationUnit, 1, 2, 41904));
                itemLists.add(itemList7);

                ArrayList<CommandFrame> itemList8 = new ArrayList<>();
                int vibUnit = VibrationUSConfigurationBean.class.cast(configBean).getVelocityUnit();
                itemList8.add(new CommandFrame("VELOCITY_UNIT", vibUnit, 1, 2, 41905));
                itemLists.add(itemList8);


                ArrayList<CommandFrame> itemList5 = new ArrayList<>();
                int tempUnit = VibrationUSConfigurationBean.class.cast(configBean).getTemperatureUnit();
                itemList5.add(new CommandFrame("TEMP_UNIT_DISPLAY_APP", tempUnit, 1, 2, 41900));
                itemLists.add(itemList5);

                break;
            case 4:
                itemLists.add(buildHighSpeedItems(VibrationINConfigurationBean.class.cast(configBean).getHighSpeedMode()));
                break;
            case 7:
                itemLists.add(buildChannelMaskItems(ChannelMaskUtils.getColorPalette(VibrationAUConfigurationBean.class.cast(configBean)
                        .getLoraSubBand())));
                break;
            case 5:
                itemLists.add(buildHighSpeedItems(VibrationKRConfigurationBean.class.cast(configBean).getHighSpeedMode()));
                break;
            default:
                FileLogger.logInfo(MyApplication.instance.getString(R.string.str_unsupported_region));
                return null;
        }


        ArrayList<CommandFrame> itemList6 = new ArrayList<>();
        itemList6.add(new CommandFrame("", 1, 1, 2, 43012));


        ArrayList<CommandFrame> itemList9 = new ArrayList<>();
        int currentTimeSeconds = TimeUtils.getCurrentTimeSeconds();
        itemList9.add(new CommandFrame("otc", currentTimeSeconds, 1, 4, 41008));


        // Final write order: data type, angle, the region groups, tag, interval, storage command
        // and UTC time. For example, region 2 yields seven groups, region 1 six, and region 3 ten.
        itemLists.add(itemList1);
        itemLists.add(itemList2);

        itemLists.add(itemList6);
        itemLists.add(itemList9);

        return itemLists;
    }

    /**
     * 生成 High Speed Mode 写入项
     *
     * @return 写入项列表
     */
    private ArrayList<CommandFrame> buildHighSpeedItems(int highSpeedMode) {

        // Receives the region's high-speed mode straight from the bean getter; it is the only
        // frame in the group.
        ArrayList<CommandFrame> itemList = new ArrayList<>();
        itemList.add(new CommandFrame("HIGH_SPEED_CODE", highSpeedMode, 1, 2, 42601));
        return itemList;
    }

    /**
     * 生成 ChannelMasks 配置写入项
     *
     * @return 写入项列表
     */
    private ArrayList<CommandFrame> buildChannelMaskItems(ArrayList<Integer> channelMasks) {
        // channelMasks must hold at least six entries, or get throws IndexOutOfBoundsException;
        // only the first six are used.
        ArrayList<CommandFrame> itemList = new ArrayList<>();

        itemList.add(new CommandFrame("US915_DEFAULT_CHMASK0",
                channelMasks.get(0), 1,
                2, 42611));

        itemList.add(new CommandFrame("US915_DEFAULT_CHMASK1",
                channelMasks.get(1), 1,
                2, 42612));

        itemList.add(new CommandFrame("US915_DEFAULT_CHMASK2",
                channelMasks.get(2), 1,
                2, 42613));

        itemList.add(new CommandFrame("US915_DEFAULT_CHMASK3",
                channelMasks.get(3), 1,
                2, 42614));

        itemList.add(new CommandFrame("US915_DEFAULT_CHMASK4",
                channelMasks.get(4), 1,
                2, 42615));

        itemList.add(new CommandFrame("US915_DEFAULT_CHMASK5",
                channelMasks.get(5), 1,
                2, 42616));


        return itemList;
    }


}
