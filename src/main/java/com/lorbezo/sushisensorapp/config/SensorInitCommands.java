/*
 * Builds NFC frame groups for sensor setup. queryRegionAndStatus reads the region code, current
 * version and a sensor-specific status through ReadTimedTask. resetEnergy writes a reset frame
 * followed by the current time through NfcWriteTask. No state is kept between calls, and results
 * come back only through the supplied listeners.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.MyApplication;
import com.lorbezo.sushisensorapp.callback.ReadTimedListener;
import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.NfcWriteTask;
import com.lorbezo.sushisensorapp.util.ReadTimedTask;
import com.lorbezo.sushisensorapp.util.TimeUtils;

import java.util.ArrayList;

/**
 * 传感器配置初始化的NFC通信公共类
 */
public class SensorInitCommands {

    /**
     * 发送获取区域和状态的指令
     *
     * @param mNfcA       NFC技术对象
     * @param sensorType  传感器类型
     * @param mReadHandler 读取回调处理器
     */
    public boolean queryRegionAndStatus(NfcA mNfcA, int sensorType, ReadTimedListener mReadHandler) {

        // 构建区域地址的指令
        ArrayList<CommandFrame> regionCmd = new ArrayList<>();
        CommandFrame region = new CommandFrame("REGION_CODE", "",
                1, 2, 42600);
        regionCmd.add(region);

        // 构建当前版本的指令
        ArrayList<CommandFrame> versionCmd = new ArrayList<>();
        CommandFrame currentVersion = new CommandFrame("currentVersion", "",
                2, 16, 42500);
        versionCmd.add(currentVersion);

        // 构建状态码地址的指令
        ArrayList<CommandFrame> statusCmd = new ArrayList<>();
        CommandFrame status;
        // Only sensorType 3 and 5 are accepted. Any other value logs a message and returns false
        // before any frame is sent.
        switch (sensorType) {
            case 3:
                status = new CommandFrame("status_detail", "", 1,
                        4, 50001);
                break;
            case 5:
                status = new CommandFrame("status_detail", "", 1,
                        4, 51001);
                break;
            default:
                FileLogger.logInfo(MyApplication.instance.getString(R.string.str_illegal_sensor));
                return false;
        }
        statusCmd.add(status);

        // Three exchanges, read in the order region, version, status.
        ArrayList<ArrayList<CommandFrame>> frameList = new ArrayList<>();
        frameList.add(regionCmd);
        frameList.add(versionCmd);
        frameList.add(statusCmd);

        // Returning true only means the read task was started; the data itself arrives through
        // mReadHandler. A null mNfcA returns false without sending anything.
        if (mNfcA != null) {
            ReadTimedTask regionStatusTask = new ReadTimedTask(mNfcA, frameList,
                    mReadHandler, null);
            regionStatusTask.execute();
            return true;
        }
        return false;
    }

    /**
     * 发送重置剩余能量的指令
     *
     * @param mNfcA       NFC技术对象
     * @param mWriteHandler 写结果回调处理器
     */
    public void resetEnergy(NfcA mNfcA, ResultCallback mWriteHandler) {

        // 重置能源剩余地址的指令
        ArrayList<CommandFrame> resetCmd = new ArrayList<>();
        // The reset is written in the first exchange and the current time in the second. Unlike
        // queryRegionAndStatus, this method does not null-check mNfcA.
        CommandFrame reset = new CommandFrame("reset_energy_left", 65535,
                1, 2, 41005);
        resetCmd.add(reset);

        // 写入当前时间
        ArrayList<CommandFrame> otcCmd = new ArrayList<>();
        // The time is taken when the frame is built, in seconds from TimeUtils, so the value
        // written is the moment resetEnergy was called.
        int currentTimeSeconds = TimeUtils.getCurrentTimeSeconds();
        CommandFrame otc = new CommandFrame("otc", currentTimeSeconds,
                1, 4, 41008);
        otcCmd.add(otc);

        ArrayList<ArrayList<CommandFrame>> frameList = new ArrayList<>();
        frameList.add(resetCmd);
        frameList.add(otcCmd);

        NfcWriteTask writeTask = new NfcWriteTask(mNfcA, frameList, mWriteHandler,
                null);
        writeTask.execute();

    }
}
