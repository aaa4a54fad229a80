/*
 * Builds lists of CommandFrame groups for the loop-check screen and passes them to NFC tasks.
 * sendLoopCheckQuery reads screen fields through FieldReadTask, and sendLoopSimulation writes
 * simulation frames through NfcWriteTask. Each outer list entry is one NFC exchange, and each
 * inner list holds the frames sent in that exchange. Adding a frame to an existing inner list
 * rather than a new one therefore changes how many exchanges are made. The class holds no fields,
 * so every call builds fresh lists, and the sensorType and mode integers pick which frames are
 * included. Pressure and temperature simulation values are reverse-converted and clamped before
 * they are framed.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;
import android.os.Bundle;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.converter.DefaultConversionStrategy;
import com.lorbezo.sushisensorapp.converter.DefaultUnitStrategy;
import com.lorbezo.sushisensorapp.converter.LimitConverter;
import com.lorbezo.sushisensorapp.model.LoopCheckSimulationValueBean;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.util.FieldReadTask;
import com.lorbezo.sushisensorapp.util.NfcWriteTask;
import com.lorbezo.sushisensorapp.util.SensorLimits;

import java.util.ArrayList;

/**
 * 回路确认的NFC通信公共类
 */
public class LoopCheckCommands {
    /**
     * 发送获取回路确认界面信息的查询指令
     *
     * @param mNfcA          NFC技术对象
     * @param sensorType     传感器类型
     * @param mResHandler    结果回调处理器
     * @param progressHandler 进度事件处理器
     */
    public void sendLoopCheckQuery(NfcA mNfcA, int sensorType,
                                   ResultCallback mResHandler,
                                   ProgressListener progressHandler) {

        // 构建回路确认的指令集合，指令集合外层为每次NFC下发指令的数量，内层为单次NFC下发指令的内容信息
        ArrayList<ArrayList<CommandFrame>> frameList = buildLoopCheckList(sensorType);

        // FieldReadTask gets both handlers: progressHandler for progress events and mResHandler
        // for the read results. Because the frame list is rebuilt on every call, repeated queries
        // never share list state.
        FieldReadTask fieldReadTask = new FieldReadTask(mNfcA, frameList, progressHandler,
                mResHandler);
        // This method is void, so the read data reaches the caller only through mResHandler.
        fieldReadTask.execute();
    }

    /**
     * 发送获取回路确认界面模拟指令
     *
     * @param mNfcA       nfc对象
     * @param mode        模拟模式（1：模拟测量值；2：模拟SOC；3：模拟电池剩余能量；4：模拟诊断状态；）
     * @param sensorType  传感器类型
     * @param dataBundle  模拟所需数据
     * @param mResHandler 结果处理接口
     */
    public void sendLoopSimulation(NfcA mNfcA, int mode, int sensorType, Bundle dataBundle,
                                   ResultCallback mResHandler) {
        // Starts empty, and each mode appends groups in the order they are written. An
        // unrecognised mode leaves the list empty, and the empty list is still handed to
        // NfcWriteTask below.
        ArrayList<ArrayList<CommandFrame>> frameList = new ArrayList<>();

        // Mode 1 is the only branch that also depends on sensorType. Modes 2 to 4 write the same
        // frames for every sensor.
        switch (mode) {
            // For mode 1, dataBundle must be non-null because 'loop_simulation_value' is read at
            // once. Bundle.getFloat yields 0.0f if the key is absent. The value is read for every
            // sensorType but used only in the sensorType 2 branch.
            case 1:
                // 模拟测量值
                float diagnoseValue = dataBundle.getFloat("loop_simulation_value");
                // 模拟开关
                ArrayList<CommandFrame> simSwitchCmd = new ArrayList<>();
                // The switch frame is its own exchange and is queued first, and the publish frame
                // is queued last, so the simulated values always sit between them. 65535 is the
                // constant written here, as it is for the publish, SOC execute, battery and
                // diagnostic switch frames.
                CommandFrame simSwitch = new CommandFrame("sim_switch", 65535,
                        1, 2, 42040);
                simSwitchCmd.add(simSwitch);
                frameList.add(simSwitchCmd);

                // sensorType 2, 3 and 5 each add their own value frames. Any other sensorType gets
                // only the switch and publish frames.
                if (sensorType == 2) {
                    // 模拟测量值
                    ArrayList<CommandFrame> simValueCmd = new ArrayList<>();
                    // All nine frames carry the same diagnoseValue and differ only in name and
                    // last argument, which steps by 2 from 42020 to 42036.
                    CommandFrame accAlarm = new CommandFrame("sim_z_acc", diagnoseValue,
                            5, 4, 42020);
                    CommandFrame velAlarm = new CommandFrame("sim_z_vel", diagnoseValue,
                            5, 4, 42022);
                    CommandFrame xyzAccAlarm = new CommandFrame("sim_xyz_acc", diagnoseValue,
                            5, 4, 42024);
                    CommandFrame xyzVelAlarm = new CommandFrame("sim_xyz_vel", diagnoseValue,
                            5, 4, 42026);
                    CommandFrame tempAlarm = new CommandFrame("sim_temp", diagnoseValue,
                            5, 4, 42028);
                    CommandFrame xThresAlarm = new CommandFrame("", diagnoseValue,
                            5, 4, 42030);
                    CommandFrame aspectThresAlarm = new CommandFrame("", diagnoseValue,
                            5, 4, 42032);
                    CommandFrame fftThresAlarm = new CommandFrame("", diagnoseValue,
                            5, 4, 42034);
                    CommandFrame princpleThresAlarm = new CommandFrame("", diagnoseValue,
                            5, 4, 42036);
                    simValueCmd.add(accAlarm);
                    simValueCmd.add(velAlarm);
                    simValueCmd.add(xyzAccAlarm);
                    simValueCmd.add(xyzVelAlarm);
                    simValueCmd.add(tempAlarm);
                    simValueCmd.add(xThresAlarm);
                    simValueCmd.add(aspectThresAlarm);
                    simValueCmd.add(fftThresAlarm);
                    simValueCmd.add(princpleThresAlarm);
                    // These go in one inner list, so all nine values share a single exchange. In
                    // the sensorType 3 and 5 branches, by contrast, each value and each status is
                    // its own exchange.
                    frameList.add(simValueCmd);
                } else if (sensorType == 3) {
                    // The bean is read with getSerializable and cast. If 'loop_simulation_info' is
                    // missing the cast yields null, and the first getter call throws
                    // NullPointerException.
                    LoopCheckSimulationValueBean simThermoValueBean =
                            (LoopCheckSimulationValueBean) dataBundle.getSerializable(
                                    "loop_simulation_info");

                    // 模拟测量值
                    ArrayList<CommandFrame> thermoSimValueCmd = new ArrayList<>();
                    // 换算传感器1的模拟值并限制在原始范围内
                    float sens1Value = simThermoValueBean.getTemperatureOneValue();
                    // Converts the entered sensor 1 value back using the bean's sensor one type
                    // together with both the volt unit and temperature unit settings.
                    sens1Value = SensorLimits.reverseConvertWithMode(sens1Value,
                            simThermoValueBean.getSensorOneType(),
                            simThermoValueBean.getVoltUnit(),
                            simThermoValueBean.getTemperatureUnit());
                    // Clamping comes after conversion, so the original limit map is compared with
                    // the converted value. Swapping the two steps would clamp the value as entered
                    // instead.
                    sens1Value = SensorLimits.clampToLimits(sens1Value, simThermoValueBean.getOriginalTempOneLimitMap());
                    CommandFrame sens1SimValue = new CommandFrame("SENS1_SIM_VALUE", sens1Value,
                            5, 4, 50404);
                    ArrayList<CommandFrame> thermoSimSens1StatusCmd = new ArrayList<>();
                    // The data status frame goes out in its own exchange, after the exchange that
                    // carries the sensor 1 value.
                    CommandFrame sens1SimStatus = new CommandFrame("SENS1_SIM_DATA_STATUS",
                            simThermoValueBean.getTemperatureOneDataStatus(),
                            1, 2, 50406);
                    thermoSimValueCmd.add(sens1SimValue);
                    thermoSimSens1StatusCmd.add(sens1SimStatus);
                    frameList.add(thermoSimValueCmd);
                    frameList.add(thermoSimSens1StatusCmd);

                    // A sensor two type of 65535 skips both sensor 2 exchanges. Any other value
                    // adds a value exchange and a status exchange after those of sensor 1.
                    if (simThermoValueBean.getSensorTwoType() != 65535) {
                        // 换算传感器2的模拟值并限制在原始范围内
                        ArrayList<CommandFrame> thermoSimValue2Cmd = new ArrayList<>();
                        float sens2Value = simThermoValueBean.getTemperatureTwoValue();
                        sens2Value = SensorLimits.reverseConvertWithMode(sens2Value,
                                simThermoValueBean.getSensorTwoType(),
                                simThermoValueBean.getVoltUnit(),
                                simThermoValueBean.getTemperatureUnit());
                        sens2Value = SensorLimits.clampToLimits(sens2Value, simThermoValueBean.getOriginalTempTwoLimitMap());
                        // These frames reuse the sensor 1 frame names. Only the last argument
                        // tells them apart: 50604 instead of 50404 for the value, and 50606
                        // instead of 50406 for the status.
                        CommandFrame sens2SimValue = new CommandFrame("SENS1_SIM_VALUE",
                                sens2Value, 5, 4, 50604);
                        ArrayList<CommandFrame> thermoSimSens2StatusCmd = new ArrayList<>();
                        CommandFrame sens2SimStatus = new CommandFrame("SENS1_SIM_DATA_STATUS",
                                simThermoValueBean.getTemperatureTwoDataStatus(), 1, 2,
                                50606);
                        thermoSimValue2Cmd.add(sens2SimValue);
                        thermoSimSens2StatusCmd.add(sens2SimStatus);
                        frameList.add(thermoSimValue2Cmd);
                        frameList.add(thermoSimSens2StatusCmd);
                    }

                } else if (sensorType == 5) {
                    // Uses the same cast as the sensorType 3 branch, so a missing bean fails on
                    // its first getter call.
                    LoopCheckSimulationValueBean simPressValueBean =
                            (LoopCheckSimulationValueBean) dataBundle.getSerializable(
                                    "loop_simulation_info");
                    // 模拟压力值
                    ArrayList<CommandFrame> pressSimValueCmd = new ArrayList<>();
                    // calcPressure reverse-converts the value using the bean's pressure unit. The
                    // result is then clamped to the original pressure limit map.
                    float pressValue = calcPressure(simPressValueBean);
                    pressValue = SensorLimits.clampToLimits(pressValue, simPressValueBean.getOriginalPressLimitMap());
                    CommandFrame pressAlarm = new CommandFrame("PRESS_SIM_VALUE", pressValue,
                            5, 4, 51204);
                    pressSimValueCmd.add(pressAlarm);
                    frameList.add(pressSimValueCmd);

                    // 模拟温度值
                    ArrayList<CommandFrame> pressTempSimValueCmd = new ArrayList<>();
                    // Temperature goes through calcTemperature, which uses the unit strategy
                    // rather than the conversion strategy used for pressure. It is then clamped
                    // against its own pressure-temperature limit map.
                    float tempValue = calcTemperature(simPressValueBean.getTemperatureValue(),
                            simPressValueBean.getTemperatureUnit());
                    tempValue = SensorLimits.clampToLimits(tempValue, simPressValueBean.getOriginalPressTempLimitMap());
                    CommandFrame pressTempAlarm = new CommandFrame("PRESS_TEMP_SIM_VALUE",
                            tempValue, 5, 4, 51504);
                    pressTempSimValueCmd.add(pressTempAlarm);
                    frameList.add(pressTempSimValueCmd);

                    // 模拟压力状态码
                    ArrayList<CommandFrame> pressSimStatusCmd = new ArrayList<>();
                    // The two status frames follow both value frames, each in its own exchange.
                    // The write order is therefore pressure value, temperature value, pressure
                    // status, temperature status.
                    CommandFrame pressSimStatus = new CommandFrame("PRESS_SIM_STATUS",
                            simPressValueBean.getPressureDataStatus(), 1, 2,
                            51206);
                    pressSimStatusCmd.add(pressSimStatus);
                    frameList.add(pressSimStatusCmd);

                    // 模拟温度状态码
                    ArrayList<CommandFrame> pressTempSimStatusCmd = new ArrayList<>();
                    CommandFrame pressTempSimStatus = new CommandFrame("PRESS_TEMP_SIM_STATUS",
                            simPressValueBean.getTemperatureDataStatus(), 1, 2,
                            51506);
                    pressTempSimStatusCmd.add(pressTempSimStatus);
                    frameList.add(pressTempSimStatusCmd);

                }
                // 发布模拟值
                ArrayList<CommandFrame> simPublishCmd = new ArrayList<>();
                // Queued after every sensor branch, so publish is the last write of mode 1
                // whatever the sensorType.
                CommandFrame simPublish = new CommandFrame("publish_immediately", 65535,
                        1, 2, 42041);
                simPublishCmd.add(simPublish);
                frameList.add(simPublishCmd);
                break;
            case 2:
                // 电池寿命SOC模拟
                ArrayList<CommandFrame> lowLifeLeftCmd = new ArrayList<>();
                // Builds 10 frames, for i = 42101, 42103, … 42119. The first frame gets 10.0 and
                // the other nine get 0.0, all in one exchange.
                for (int i = 42101; i < 42121; i += 2) {
                    // 第一个字段值为10
                    if (i == 42101) {
                        CommandFrame lowLifeLeft = new CommandFrame("",
                                10.0f, 5, 4, i);
                        lowLifeLeftCmd.add(lowLifeLeft);
                    } else {
                        CommandFrame lowLifeLeft = new CommandFrame("",
                                0.0f, 5, 4, i);
                        lowLifeLeftCmd.add(lowLifeLeft);
                    }
                }
                frameList.add(lowLifeLeftCmd);

                ArrayList<CommandFrame> midLifeLeftCmd = new ArrayList<>();
                // Same pattern shifted by 20: i runs from 42121 to 42139. The first frame gets
                // 10.0 and the remaining nine get 50.0.
                for (int i = 42121; i < 42141; i += 2) {
                    // 第一个字段值为10
                    if (i == 42121) {
                        CommandFrame lowLifeLeft = new CommandFrame("",
                                10.0f, 5, 4, i);
                        midLifeLeftCmd.add(lowLifeLeft);
                    } else {
                        CommandFrame lowLifeLeft = new CommandFrame("",
                                50.0f, 5, 4, i);
                        midLifeLeftCmd.add(lowLifeLeft);
                    }
                }
                frameList.add(midLifeLeftCmd);

                ArrayList<CommandFrame> highLifeLeftCmd = new ArrayList<>();
                // Here i runs from 42141 to 42159, with 10.0 for the first frame and 100.0 for the
                // remaining nine. Together the three blocks cover 42101 to 42159 with no gap or
                // overlap.
                for (int i = 42141; i < 42161; i += 2) {
                    // 第一个字段值为10
                    if (i == 42141) {
                        CommandFrame lowLifeLeft = new CommandFrame("",
                                10.0f, 5, 4, i);
                        highLifeLeftCmd.add(lowLifeLeft);
                    } else {
                        CommandFrame lowLifeLeft = new CommandFrame("",
                                100.0f, 5, 4, i);
                        highLifeLeftCmd.add(lowLifeLeft);
                    }
                }
                frameList.add(highLifeLeftCmd);

                // 模拟SOC
                ArrayList<CommandFrame> execLoopCheckCmd = new ArrayList<>();
                // Queued after the three value blocks, so all 30 values are written in earlier
                // exchanges than this frame.
                CommandFrame execLoopCheck = new CommandFrame("exec_loop_check", 65535,
                        1, 2, 42100);
                execLoopCheckCmd.add(execLoopCheck);
                frameList.add(execLoopCheckCmd);
                break;
            case 3:
                // 电池剩余能量模拟
                ArrayList<CommandFrame> batteryLeftCheckCmd = new ArrayList<>();
                // Mode 3 sends this single frame and reads nothing from dataBundle, so dataBundle
                // may be null for this mode.
                CommandFrame baterrLeftCmd = new CommandFrame(
                        "Battery_Left_Check", 65535, 1, 2,
                        42046);
                batteryLeftCheckCmd.add(baterrLeftCmd);
                frameList.add(batteryLeftCheckCmd);
                break;
            case 4:
                // 模拟诊断状态
                ArrayList<CommandFrame> diagStatusSimSwitchCmd = new ArrayList<>();
                ArrayList<CommandFrame> diagStatusSimCmd = new ArrayList<>();
                ArrayList<CommandFrame> diagStatusSendNowCmd = new ArrayList<>();
                // 模拟诊断状态开关
                CommandFrame muxSim = new CommandFrame("DIAG_STATUS_SIM_SWITCH", 65535,
                        1, 2, 41635);
                // 模拟诊断状态
                CommandFrame muxStatusSim = new CommandFrame("DIAG_STATUS_SIM",
                        dataBundle.getInt("LOOP_DIAG_STATUS_VALUE"), 1, 4,
                        41636);
                // 模拟诊断状态发送设置
                CommandFrame sendNow = new CommandFrame("DIAG_STATUS_SEND_IMMEDIATELY", 65535,
                        1, 2, 41643);
                diagStatusSimSwitchCmd.add(muxSim);
                diagStatusSimCmd.add(muxStatusSim);
                diagStatusSendNowCmd.add(sendNow);
                frameList.add(diagStatusSimSwitchCmd);
                frameList.add(diagStatusSimCmd);
                frameList.add(diagStatusSendNowCmd);
                break;
            default:
        }

        // Unlike the read task in sendLoopCheckQuery, no fourth handler is passed here. The write
        // result arrives only through mResHandler.
        NfcWriteTask nfcWriteTask = new NfcWriteTask(mNfcA, frameList, mResHandler,
                null);
        nfcWriteTask.execute();
    }

    /**
     * 压力值计算
     *
     * @param simPressValueBean 原始传值
     * @return float
     */
    private float calcPressure(LoopCheckSimulationValueBean simPressValueBean) {
        // 计算单位转换的值
        LimitConverter pressValueConvert = new LimitConverter(new DefaultConversionStrategy());
        // Delegates to LimitConverter with DefaultConversionStrategy, passing the bean's pressure
        // unit and pressure value. No clamping happens here; the caller clamps the result.
        int originUnit = simPressValueBean.getPressUnit();
        float originValue = simPressValueBean.getPressureValue();
        return pressValueConvert.reverseConvert(originUnit, originValue);
    }

    /**
     * 压力温度值计算
     *
     * @param simValue  原始传值
     * @param unitValue 单位
     * @return float
     */
    private float calcTemperature(float simValue, int unitValue) {
        // 计算单位转换的值
        LimitConverter unitConvert = new LimitConverter(new DefaultUnitStrategy());
        // Works like calcPressure but uses DefaultUnitStrategy with the given unit and value, and
        // it does not clamp either.
        int originUnit = unitValue;
        float originValue = simValue;
        return unitConvert.reverseConvert(originUnit, originValue);
    }

    /**
     * 构建回路确认的指令集
     */
    private ArrayList<ArrayList<CommandFrame>> buildLoopCheckList(int sensorType) {
        // 构建不同传感器下的指令集合，指令集合外层为每次NFC下发指令的数量，
        // 内层为单次NFC下发指令的内容信息
        ArrayList<ArrayList<CommandFrame>> frameList = new ArrayList<>();
        // 构建传感器类型的指令
        ArrayList<CommandFrame> sensorTypeCmd = new ArrayList<>();
        // Each query frame carries an empty string as its value, where the write frames in
        // sendLoopSimulation carry numbers.
        CommandFrame sensorTypeFrame = new CommandFrame("sensorType", "",
                1, 2, 41597);
        sensorTypeCmd.add(sensorTypeFrame);
        // 构建tag名称指令
        ArrayList<CommandFrame> tagNameCmd = new ArrayList<>();
        CommandFrame tagNameFrame = new CommandFrame("tagName", "",
                2, 10, 41500);
        tagNameCmd.add(tagNameFrame);
        // 构建总状态码指令
        ArrayList<CommandFrame> statusDetailCmd = new ArrayList<>();
        CommandFrame statusDetailFrame = new CommandFrame("status", "",
                1, 4, 41629);
        statusDetailCmd.add(statusDetailFrame);

        // Sensor-specific groups are added to frameList inside this switch, before the four common
        // groups appended after it, so they are read first. sensorType 2 is the exception: it
        // extends the status exchange instead of adding a group.
        switch (sensorType) {
            case 2:
                // 构建设备状态码指令
                CommandFrame deviceDiagStatusFrame = new CommandFrame("status_detail",
                        "", 1, 4, 41631);
                // Added to statusDetailCmd rather than as a new group, so for sensorType 2 the
                // status and status detail frames share one exchange.
                statusDetailCmd.add(deviceDiagStatusFrame);
                break;
            case 3:
                // For sensorType 3 the read order is: sensor 1 type, sensor 2 type, temperature
                // unit, volt unit, diagnostic status, then the common groups.
                addSensType1(frameList);
                addSensType2(frameList);

                // 构建温度单位指令
                ArrayList<CommandFrame> tempDisplayCmd = new ArrayList<>();
                CommandFrame tempDisplayFrame = new CommandFrame("TEMP_UNIT_DISPLAY_APP",
                        "", 1, 2, 41900);
                tempDisplayCmd.add(tempDisplayFrame);
                frameList.add(tempDisplayCmd);

                // 构建电压单位指令
                ArrayList<CommandFrame> voltDisplayCmd = new ArrayList<>();
                CommandFrame voltDisplayFrame = new CommandFrame("VOLT_UNIT_DISPLAY_APP",
                        "", 1, 2, 41901);
                voltDisplayCmd.add(voltDisplayFrame);
                frameList.add(voltDisplayCmd);

                // 构建诊断状态指令
                ArrayList<CommandFrame> mtStatusCmd = new ArrayList<>();
                CommandFrame mtStatusFrame = new CommandFrame("DIAG_STATUS_DETAIL",
                        "", 1, 4, 50001);
                mtStatusCmd.add(mtStatusFrame);
                frameList.add(mtStatusCmd);
                break;
            case 5:
                // sensorType 5 adds pressure unit, temperature unit, diagnostic status and
                // measurement mode. Its temperature unit frame matches the one built in case 3.
                addDisplayUnitsAndDiag(frameList);
                break;
            // Any other sensor type reads only the four common groups.
            default:
                break;
        }

        // 构建上报周期指令
        ArrayList<CommandFrame> intervalFreqCmd = new ArrayList<>();
        CommandFrame intervalPeriodFrame = new CommandFrame("intervalPeriod", "",
                1, 4, 42508);
        intervalFreqCmd.add(intervalPeriodFrame);

        // The common groups are appended last, in the order sensor type, tag name, status,
        // interval period.
        frameList.add(sensorTypeCmd);
        frameList.add(tagNameCmd);
        frameList.add(statusDetailCmd);
        frameList.add(intervalFreqCmd);

        return frameList;
    }

    /**
     * 压力传感器相关指令构建
     *
     * @param frameList 所有配置指令
     */
    private void addDisplayUnitsAndDiag(ArrayList<ArrayList<CommandFrame>> frameList) {
        // 构建压力单位指令
        ArrayList<CommandFrame> pressDisplayCmd = new ArrayList<>();
        // Appends four single-frame groups to the caller's list, each as its own exchange. The
        // method mutates frameList in place rather than returning a new list.
        CommandFrame pressDisplayFrame = new CommandFrame("PRESS_UNIT_DISPLAY_APP ",
                "", 1, 2, 41902);
        pressDisplayCmd.add(pressDisplayFrame);
        frameList.add(pressDisplayCmd);
        // 构建温度单位指令
        ArrayList<CommandFrame> tempDisplayCmd = new ArrayList<>();
        CommandFrame tempDisplayFrame = new CommandFrame("TEMP_UNIT_DISPLAY_APP",
                "", 1, 2, 41900);
        tempDisplayCmd.add(tempDisplayFrame);
        frameList.add(tempDisplayCmd);
        // 构建诊断状态指令
        ArrayList<CommandFrame> pressDiagStatusCmd = new ArrayList<>();
        CommandFrame pressDiagStatusFrame = new CommandFrame("DIAG_STATUS_DETAIL",
                "", 1, 4, 51001);
        pressDiagStatusCmd.add(pressDiagStatusFrame);
        frameList.add(pressDiagStatusCmd);
        // 构建测量模式指令
        ArrayList<CommandFrame> pressureMeasureModeCmd = new ArrayList<>();
        CommandFrame pressureMeasureModeFrame = new CommandFrame("MEAS_MOD_TYPE",
                "", 1, 2, 51030);
        pressureMeasureModeCmd.add(pressureMeasureModeFrame);
        frameList.add(pressureMeasureModeCmd);
    }

    /**
     * Sens Type 1
     *
     * @param frameList 所有配置指令
     */
    private void addSensType1(ArrayList<ArrayList<CommandFrame>> frameList) {
        // 附加sens1的类型
        ArrayList<CommandFrame> sens1TypeCmd = new ArrayList<>();
        // Appends one group to the caller's list. It is used only for sensorType 3, where it runs
        // before addSensType2.
        CommandFrame sens1TypeFrame = new CommandFrame("SENS_TYPE1", "",
                1, 2, 50427);
        sens1TypeCmd.add(sens1TypeFrame);
        frameList.add(sens1TypeCmd);
    }

    /**
     * Sens Type 2
     *
     * @param frameList 所有配置指令
     */
    private void addSensType2(ArrayList<ArrayList<CommandFrame>> frameList) {
        // 附加sens2的类型
        ArrayList<CommandFrame> sens2TypeCmd = new ArrayList<>();
        // Mirrors addSensType1, with 50627 in place of 50427, and appends after it.
        CommandFrame sens2TypeFrame = new CommandFrame("SENS_TYPE2", "",
                1, 2, 50627);
        sens2TypeCmd.add(sens2TypeFrame);
        frameList.add(sens2TypeCmd);
    }
}
