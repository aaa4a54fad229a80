/*
 * Reads or writes a single mode switch value on the device over NFC. sendCommands chooses the
 * path. The read path sends one empty-valued frame through FieldReadTask, and the write path sends
 * the new value followed by the current time through NfcWriteTask. sendDeviceSwitch is a shortcut
 * for the read path, and both paths report only through the ResultCallback.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.util.FieldReadTask;
import com.lorbezo.sushisensorapp.util.NfcWriteTask;
import com.lorbezo.sushisensorapp.util.TimeUtils;

import java.util.ArrayList;

/**
 * 设备模式切换的NFC通信公共类
 */
public class SwitchCommands {

    /**
     * 读取设备模式切换值
     *
     * @param mNfcA       NFC技术对象
     * @param mResHandler 结果回调处理器
     */
    public void sendDeviceSwitch(NfcA mNfcA, ResultCallback mResHandler) {
        // The -1 statusValue is never used, because the read path ignores statusValue.
        sendCommands(true, mNfcA, -1, mResHandler);
    }

    /**
     * 发送模式切换指令给设备
     *
     * @param isSend      true表示通过FieldReadTask读取模式切换值，false表示直接向设备写入模式切换指令
     * @param mNfcA       NFC技术对象
     * @param statusValue 写入的状态值
     * @param mResHandler 结果回调处理器
     */
    public void sendCommands(boolean isSend, NfcA mNfcA, int statusValue,
                             ResultCallback mResHandler) {
        if (isSend) {
            // 构建读取模式切换值的指令集合
            ArrayList<ArrayList<CommandFrame>> deviceFrameList = buildDeviceSwitchList();
            // No progress listener is passed, so only mResHandler hears back.
            FieldReadTask fieldReadTask = new FieldReadTask(mNfcA, deviceFrameList, null, mResHandler);
            fieldReadTask.execute();
        } else {
            // 构建指令集合，指令集合外层为每次NFC下发指令的数量，内层为单次NFC下发指令的内容信息
            ArrayList<ArrayList<CommandFrame>> frameList = buildIndexedSwitchList(statusValue);
            // statusValue is passed to the frame without any range check.
            NfcWriteTask mNfcWriteTask = new NfcWriteTask(mNfcA, frameList, mResHandler, null);
            mNfcWriteTask.execute();
        }

    }


    /**
     * 构建读取设备模式切换值的指令
     *
     * @return 包含指令的集合
     */
    private ArrayList<ArrayList<CommandFrame>> buildDeviceSwitchList() {

        // 模式切换值
        ArrayList<CommandFrame> deviceSwitchCmd = new ArrayList<>();
        // Read and write frames share the name, the 1 and 2 arguments, and 43012. Only the value
        // differs: an empty string here, and the int on the write path.
        CommandFrame deviceSwitchToSend = new CommandFrame("deviceSwitch", "",
                1, 2, 43012);
        deviceSwitchCmd.add(deviceSwitchToSend);

        // 构建指令集合，指令集合外层为每次NFC下发指令的数量，内层为单次NFC下发指令的内容信息
        ArrayList<ArrayList<CommandFrame>> frameList = new ArrayList<>();
        frameList.add(deviceSwitchCmd);

        return frameList;
    }

    /**
     * 构建模式切换的指令
     *
     * @param value 指令中的状态值
     */
    private ArrayList<ArrayList<CommandFrame>> buildIndexedSwitchList(int value) {

        // 写入当前时间
        ArrayList<CommandFrame> otcCmd = new ArrayList<>();
        // The time is taken at build time, in seconds from TimeUtils. It is written with the same
        // arguments and 41008 as in resetEnergy in SensorInitCommands.
        int currentTimeSeconds = TimeUtils.getCurrentTimeSeconds();
        CommandFrame otcToSend = new CommandFrame("otc", currentTimeSeconds,
                1, 4, 41008);
        otcCmd.add(otcToSend);

        // 设置模式切换值
        ArrayList<CommandFrame> deviceSwitchCmd = new ArrayList<>();
        CommandFrame deviceSwitchToSend = new CommandFrame("deviceSwitch", value,
                1, 2, 43012);
        deviceSwitchCmd.add(deviceSwitchToSend);

        // 构建指令集合，指令集合外层为每次NFC下发指令的数量，内层为单次NFC下发指令的内容信息
        ArrayList<ArrayList<CommandFrame>> frameList = new ArrayList<>();
        // The switch value is queued before the time frame even though the time frame is built
        // first. As a result the value goes out in the first exchange.
        frameList.add(deviceSwitchCmd);
        frameList.add(otcCmd);
        return frameList;
    }

}
