/*
 * Turns a pressure-sensor configuration into grouped CommandFrame lists and hands them to an
 * NfcWriteTask, which writes them over NFC-A. writeConfig checks its inputs and stores the bean.
 * buildConfigItems derives the region from the bean's region code and assembles the groups,
 * calling buildChannelMaskItems or buildHighSpeedItems for the radio settings. pressConfig and
 * regionType are instance state shared by these methods, so getLoraSubBand reports a value only
 * after a write has set them, and overlapping writes on one instance share the same fields.
 */
package com.lorbezo.sushisensorapp.config;

import android.content.Context;
import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.model.press.BasePressConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressAuConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressUsConfigBean;
import com.lorbezo.sushisensorapp.nfc.utils.ByteUtils;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.NfcWriteTask;
import com.lorbezo.sushisensorapp.util.PressConfigConverter;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PressConfigWriter {

  private BasePressConfigBean pressConfig;
  private int regionType;

  /**
   * The context argument is not kept.
   */
  public PressConfigWriter(Context context) {
  }

  /**
   * 开始写入配置
   */
  public void writeConfig(NfcA tag, BasePressConfigBean pressConfigBean
      , ProgressListener mProgressListener, ResultCallback resultCallback) {

    // resultCallback is optional here. Only the tag, bean and progress listener are required, and
    // a missing one reports error code -1 when a callback exists.
    if (tag == null || pressConfigBean == null || mProgressListener == null) {
      if (resultCallback != null) {
        resultCallback.error(-1);
      }
      return;
    }

    // Stored in a field because buildConfigItems and getLoraSubBand read it instead of taking a
    // parameter.
    pressConfig = pressConfigBean;

    // 生成写入任务列表
    ArrayList<ArrayList<CommandFrame>> itemLists = buildConfigItems();
    if (itemLists == null) {
      if (resultCallback != null) {
        resultCallback.error(-1);
      }

    } else {
      NfcWriteTask nfcWriteTask = new NfcWriteTask(tag, itemLists, resultCallback, mProgressListener);
      nfcWriteTask.execute();
    }
  }

  /**
   * 生成配置写入项
   *
   * @return 写入项列表
   */
  private ArrayList<ArrayList<CommandFrame>> buildConfigItems() {

    // regionType must be set here, before the region switch, because getLoraSubBand branches on
    // it.
    regionType = SensorCodes.normalizeUnit(pressConfig.getRegionCode());
    ArrayList<ArrayList<CommandFrame>> itemLists = new ArrayList<>();

    // sensorTagName
    ArrayList<CommandFrame> itemList1 = new ArrayList<>();
    String sensorTagName = pressConfig.getTagName();
    itemList1.add(new CommandFrame("TAG", sensorTagName, 2, 10, 41500));

    // sendingInterval
    ArrayList<CommandFrame> itemList2 = new ArrayList<>();
    // A non-numeric interval string throws NumberFormatException out of writeConfig instead of
    // reaching the callback.
    int sendingInterval = Integer.parseInt(pressConfig.getSendingInterval());
    itemList2.add(new CommandFrame("POSTED", sendingInterval, 1, 4, 42508));

    // pressUnit
    ArrayList<CommandFrame> itemList3 = new ArrayList<>();
    int pressUnit = pressConfig.getPressureUnit();
    itemList3.add(new CommandFrame("PRESS_UNIT_DISPLAY_APP ", pressUnit, 1, 2, 41902));


    // Key 0 carries the pressure flag and key 1 the temperature flag; ByteUtils.bitMapToInt packs
    // them into the single Data_Type value.
    Map<Integer, Boolean> bitMap = new HashMap<>();
    boolean isPressureSendData = pressConfig.isPressureSendData();
    boolean isTemperatureSendData = pressConfig.isPressTemperatureSendData();
    bitMap.put(0, isPressureSendData);
    bitMap.put(1, isTemperatureSendData);
    int dataType = ByteUtils.bitMapToInt(bitMap);
    ArrayList<CommandFrame> itemList4 = new ArrayList<>();
    itemList4.add(new CommandFrame("Data_Type", dataType, 1, 2, 51000));

    ArrayList<CommandFrame> itemList5 = new ArrayList<>();
    int temperatureUnit = pressConfig.getTemperatureUnit();
    itemList5.add(new CommandFrame("PRESS_TEMP_UNIT_DISPLAY_APP", temperatureUnit, 1, 2, 41900));


    // 区域 3、7 写入 ChannelMasks，区域 2、4、5 写入 High Speed Mode
    switch (regionType) {
      // Regions outside 2, 3, 4, 5 and 7, such as region 1, add no radio group here, and the
      // remaining groups are still written.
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
    ArrayList<CommandFrame> itemList6 = new ArrayList<>();
    // The storage command with value 1 is queued after all setting groups and before the clock
    // update.
    itemList6.add(new CommandFrame("STORAGE_COMMAND", 1, 1, 2, 43012));

    ArrayList<CommandFrame> itemList7 = new ArrayList<>();
    int currentTimeSeconds = TimeUtils.getCurrentTimeSeconds();
    itemList7.add(new CommandFrame("UTC_TIME", currentTimeSeconds, 1, 4, 41008));


    // Final write order: the radio group when present, then tag, interval, data type, pressure
    // unit, temperature unit, storage command and UTC time.
    itemLists.add(itemList1);
    itemLists.add(itemList2);
    itemLists.add(itemList4); // Data Type
    itemLists.add(itemList3); // Pressure Unit
    itemLists.add(itemList5); // Temperature Unit
    itemLists.add(itemList6);
    itemLists.add(itemList7);

    return itemLists;
  }


  /**
   * 生成 ChannelMasks 配置写入项
   *
   * @return 写入项列表
   */
  private ArrayList<CommandFrame> buildChannelMaskItems() {
    // For regions 3 and 7 this returns the sub-band from the US or AU bean.
    // ChannelMaskUtils.getColorPalette must then yield at least six masks, or get(5) throws
    // IndexOutOfBoundsException.
    int loraSubBandValue = getLoraSubBand();
    ArrayList<Integer> channelMasks = ChannelMaskUtils.getColorPalette(loraSubBandValue);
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

  /**
   * 生成 High Speed Mode 写入项
   *
   * @return 写入项列表
   */
  private ArrayList<CommandFrame> buildHighSpeedItems() {

    // Unlike the channel-mask path, the value comes from PressConfigConverter working on the whole
    // bean, not from a region-specific getter.
    int highSpeedModeValue = PressConfigConverter.getHighSpeedModeByRegion(pressConfig);

    ArrayList<CommandFrame> itemList = new ArrayList<>();
    itemList.add(new CommandFrame("HIGH_SPEED_CODE",
        highSpeedModeValue, 1,
        2, 42601));
    return itemList;
  }


  /**
   * Returns -1 until pressConfig is set and regionType is 3 or 7. For example, before any
   * writeConfig call regionType is still 0, so the result is -1. Class.cast throws
   * ClassCastException if the bean is not the matching US or AU subclass.
   */
  public int getLoraSubBand() {
    int loraSubBandValue = -1;
    if (pressConfig != null) {
      if (regionType == 3) {
        loraSubBandValue = PressUsConfigBean.class.cast(pressConfig).getLoraSubBand();
      } else if (regionType == 7) {
        loraSubBandValue = PressAuConfigBean.class.cast(pressConfig).getLoraSubBand();
      }
    }
    return loraSubBandValue;
  }
}
