/*
 * Turns a temperature-sensor configuration into grouped CommandFrame lists for an NfcWriteTask to
 * write over NFC-A. buildConfigItems first resolves the region and copies the region-specific
 * high-speed mode or LoRa sub-band into instance fields. It then copies the two sensors' send
 * flags, types and serial numbers and the unit into fields too. buildChannelMaskItems and
 * buildHighSpeedItems read those fields, so they must run after that copy. An unsupported region
 * is logged and makes writeConfig report error -1 instead of writing.
 */
package com.lorbezo.sushisensorapp.config;

import android.content.Context;
import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.model.TemperatureAUConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBaseBean;
import com.lorbezo.sushisensorapp.model.TemperatureEUConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureINConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureKRConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureUSConfigurationBean;
import com.lorbezo.sushisensorapp.nfc.utils.ByteUtils;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.NfcWriteTask;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TemperatureConfigWriter {

  /**
   * Used only to load the unsupported-region message for the log.
   */
  private Context context;

  /**
   * Holds the value from the latest buildConfigItems call that set it; only the field matching the
   * current region is refreshed, so the other keeps an older value.
   */
  private int highSpeedMode;
  private int regionType;

  private int loraSubBand;
  private boolean temperature1SendData;
  private boolean temperature2SendData;
  private int sensor1Type;
  private String sensor1SerialNo;
  private int sensor2Type;
  private String sensor2SerialNo;
  private int tempUnit;

  public TemperatureConfigWriter(Context context) {
    this.context = context;
  }

  public void writeConfig(NfcA tag, TemperatureConfigurationBaseBean configBean
      , ProgressListener mProgressListener, ResultCallback callback) {
    // All four arguments are required here. With a callback present, any missing one reports -1;
    // with no callback the call simply returns.
    if (tag == null || configBean == null || mProgressListener == null || callback == null) {
      if (callback != null) {
        callback.error(-1);
      }
      return;
    }

    // 生成写入任务列表
    ArrayList<ArrayList<CommandFrame>> itemLists = buildConfigItems(configBean);

    // buildConfigItems returns null only for an unsupported region, so a region outside 1, 2, 3,
    // 4, 5 and 7 takes this path.
    if (itemLists == null) {
      callback.error(-1);

    } else {
      NfcWriteTask nfcWriteTask = new NfcWriteTask(tag, itemLists, callback, mProgressListener);
      nfcWriteTask.execute();
    }
  }

  private ArrayList<ArrayList<CommandFrame>> buildConfigItems(TemperatureConfigurationBaseBean configBean) {

    // normalizeUnit turns the bean's region code into the number switched on below. Each regional
    // case then casts the bean to the matching subclass, and a mismatched bean throws
    // ClassCastException out of writeConfig.
    regionType = SensorCodes.normalizeUnit(configBean.getRegionCode());

    // 区域 1 无额外参数，其他未列出的区域不支持
    switch (regionType) {
      case 1:
        break;
      case 2:
        highSpeedMode = TemperatureEUConfigurationBean.class.cast(configBean).getHighSpeedMode();
        break;
      case 3:
        loraSubBand = TemperatureUSConfigurationBean.class.cast(configBean).getLoraSubBand();
        break;
      case 4:
        highSpeedMode = TemperatureINConfigurationBean.class.cast(configBean).getHighSpeedMode();
        break;
      case 7:
        loraSubBand = TemperatureAUConfigurationBean.class.cast(configBean).getLoraSubBand();
        break;
      case 5:
        highSpeedMode = TemperatureKRConfigurationBean.class.cast(configBean).getHighSpeedMode();
        break;
      default:
        FileLogger.logInfo(context.getString(R.string.str_unsupported_region));
        return null;
    }

    // These copies are taken only after the region check passes, so a rejected region leaves the
    // previous call's values in place.
    temperature1SendData = configBean.isTemperature1SendData();
    temperature2SendData = configBean.isTemperature2SendData();

    sensor1Type = configBean.getTempSensor1Type();
    sensor2Type = configBean.getTempSensor2Type();

    sensor1SerialNo = configBean.getTempSensor1SerialNo();
    sensor2SerialNo = configBean.getTempSensor2SerialNo();
    tempUnit = configBean.getTemperatureUnit();

    ArrayList<ArrayList<CommandFrame>> itemLists = new ArrayList<>();

    // sensorTagName
    ArrayList<CommandFrame> itemList1 = new ArrayList<>();
    String sensorTagName = configBean.getTagName();
    itemList1.add(new CommandFrame("TAG", sensorTagName, 2, 10, 41500));

    // sendingInterval
    ArrayList<CommandFrame> itemList2 = new ArrayList<>();
    // A non-numeric interval string throws NumberFormatException out of writeConfig instead of
    // reaching the callback.
    int sendingInterval = Integer.parseInt(configBean.getSendingInterval());
    itemList2.add(new CommandFrame("POSTED", sendingInterval, 1, 4, 42508));

    // pairing_sn1
    ArrayList<CommandFrame> itemList3 = new ArrayList<>();
    itemList3.add(new CommandFrame("SENS_SN1", sensor1SerialNo, 2, 32, 50411));

    // pairing_sn2
    ArrayList<CommandFrame> itemList4 = new ArrayList<>();
    itemList4.add(new CommandFrame("MEAS_MOD_SN", sensor2SerialNo, 2, 32, 50611));

    ArrayList<CommandFrame> itemList5 = new ArrayList<>();
    itemList5.add(new CommandFrame("TEMP_UNIT_DISPLAY_APP", tempUnit, 1, 2, 41900));

    // data type
    Map<Integer, Boolean> bitMap = new HashMap<>();
    bitMap.put(0, temperature1SendData);
    bitMap.put(1, temperature2SendData);
    int dataType = ByteUtils.bitMapToInt(bitMap);
    ArrayList<CommandFrame> itemList6 = new ArrayList<>();
    itemList6.add(new CommandFrame("Data_Type", dataType, 1, 2, 50000));

    ArrayList<CommandFrame> itemList7 = new ArrayList<>();
    itemList7.add(new CommandFrame("SENS_TYPE1", sensor1Type, 1, 2, 50427));

    ArrayList<CommandFrame> itemList8 = new ArrayList<>();
    itemList8.add(new CommandFrame("SENS_TYPE2", sensor2Type, 1, 2, 50627));

    // 区域 3、7 写入 ChannelMasks，区域 2、4、5 写入 High Speed Mode
    switch (regionType) {
      // No default is needed here because the first switch already returned null for every other
      // region; region 1 passes through with no radio group.
      case 3:
        itemLists.add(buildChannelMaskItems());
        break;
      case 4:
      case 5:
        itemLists.add(buildHighSpeedItems());
        break;
      case 2:
        itemLists.add(buildHighSpeedItems());
        break;
      case 7:
        itemLists.add(buildChannelMaskItems());
        break;
    }

    // store data
    ArrayList<CommandFrame> itemList9 = new ArrayList<>();
    itemList9.add(new CommandFrame("STORAGE_COMMAND", 1, 1, 2, 43012));

    ArrayList<CommandFrame> itemList10 = new ArrayList<>();
    int currentTimeSeconds = TimeUtils.getCurrentTimeSeconds();
    itemList10.add(new CommandFrame("UTC_TIME", currentTimeSeconds, 1, 4, 41008));

    // Final write order: the radio group when present, then tag, interval, both serial numbers,
    // temperature unit, data type, both sensor types, storage command and UTC time.
    itemLists.add(itemList1);
    itemLists.add(itemList2);
    itemLists.add(itemList3);
    itemLists.add(itemList4);
    itemLists.add(itemList5);
    itemLists.add(itemList6);
    itemLists.add(itemList7);
    itemLists.add(itemList8);
    itemLists.add(itemList9);
    itemLists.add(itemList10);

    return itemLists;
  }

  /**
   * 生成 ChannelMasks 配置写入项
   *
   * @return 写入项列表
   */
  private ArrayList<CommandFrame> buildChannelMaskItems() {

    // loraSubBand was set by the region 3 or 7 case. The palette must hold at least six entries,
    // or get(5) throws IndexOutOfBoundsException.
    ArrayList<Integer> channelMasks = ChannelMaskUtils.getColorPalette(loraSubBand);
    ArrayList<CommandFrame> itemList = new ArrayList<>();

    itemList.add(new CommandFrame("US915_DEFAULT_CHMASK0", channelMasks.get(0), 1, 2, 42611));
    itemList.add(new CommandFrame("US915_DEFAULT_CHMASK1", channelMasks.get(1), 1, 2, 42612));
    itemList.add(new CommandFrame("US915_DEFAULT_CHMASK2", channelMasks.get(2), 1, 2, 42613));
    itemList.add(new CommandFrame("US915_DEFAULT_CHMASK3", channelMasks.get(3), 1, 2, 42614));
    itemList.add(new CommandFrame("US915_DEFAULT_CHMASK4", channelMasks.get(4), 1, 2, 42615));
    itemList.add(new CommandFrame("US915_DEFAULT_CHMASK5", channelMasks.get(5), 1, 2, 42616));

    return itemList;
  }

  /**
   * 生成 High Speed Mode 写入项
   *
   * @return 写入项列表
   */
  private ArrayList<CommandFrame> buildHighSpeedItems() {

    ArrayList<CommandFrame> itemList = new ArrayList<>();
    // highSpeedMode was set by the region 2, 4 or 5 case of buildConfigItems.
    itemList.add(new CommandFrame("HIGH_SPEED_CODE", highSpeedMode, 1, 2, 42601));
    return itemList;
  }
}
