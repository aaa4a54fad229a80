/*
 * Runs a firmware update over an NFC-A connection on a background thread. It connects, initializes
 * the session, requires checkPathThroughModePossible to pass, switches the device mode if needed,
 * then either restarts at frame 0 or resumes after the last frame the device reports, and writes
 * each remaining packet group in order. Progress goes through publishProgress to the
 * ProgressListener on the UI thread, and the final code (200 done, 500 failure, 501 retries
 * exhausted) reaches ResultCallback.onSuccess under the key firmware_result whatever its value.
 * currentFrame, currentIndex and retryCount are shared by setCurrentFrame, startUpdate and
 * writeFrames and drive the resume and retry logic.
 */
package com.lorbezo.sushisensorapp.util;

import android.nfc.tech.NfcA;
import android.os.AsyncTask;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.protocol.packet.Packet;
import com.lorbezo.sushisensorapp.protocol.command.Frame;
import com.lorbezo.sushisensorapp.protocol.command.FrameEncoder;
import com.lorbezo.sushisensorapp.protocol.command.FrameFactory;
import com.lorbezo.sushisensorapp.nfc.exceptions.FunctionCodeErrorException;
import com.lorbezo.sushisensorapp.nfc.exceptions.OutTimeException;
import com.lorbezo.sushisensorapp.nfc.exceptions.WriteErrorException;
import com.lorbezo.sushisensorapp.nfc.utils.ByteUtils;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;
import com.lorbezo.sushisensorapp.nfc.utils.NfcSessionHelper;
import com.lorbezo.sushisensorapp.nfc.utils.NtagSessionUtils;
import com.lorbezo.sushisensorapp.view.FirmwareUpdateProgressActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 固件升级
 *
 */
public class FirmwareUpdateTask extends AsyncTask<String, Integer, Integer> {
    /**
     * Failures allowed since the last successfully written frame; reset to 5 after each frame, so
     * five failures without a success between them end the update with 501.
     */
    private int retryCount = 5;//重试次数
    /**
     * Index into frames where writeFrames starts: 0 after startUpdate, or the device-reported
     * index plus one after setCurrentFrame.
     */
    private int currentFrame ;//当前帧
    /**
     * Each inner list is one frame's packets, handed as one unit to NfcChipChecker.writeFrame.
     */
    private ArrayList<ArrayList<Packet>> frames;
    private ProgressListener progressListener;
    private ResultCallback resultCallback;
    private NfcA nfc;
    /**
     * true forces a restart at frame 0; false asks the device where to resume.
     */
    private boolean startUpdateMode;
    /**
     * Frame in progress when an exception hits; writeFrames restarts from it on retry.
     */
    private int currentIndex = 0;//当前更新的命令，这个有可能因为异常做判断使用
    private FirmwareUpdateProgressActivity activity;

    /**
     * constructor for object
     *
     * @param nfc               connection of nfc
     * @param frames            update data
     * @param progressListener  显示进度
     * @param resultCallback    显示结果
     * @param startUpdateMode   是否从头开始更新，true为开始
     */
    public FirmwareUpdateTask(NfcA nfc, ArrayList<ArrayList<Packet>> frames, ProgressListener progressListener, ResultCallback resultCallback, boolean startUpdateMode, FirmwareUpdateProgressActivity activity) {
        this.retryCount = 5;
        this.nfc = nfc;
        this.frames = frames;
        this.progressListener = progressListener;
        this.resultCallback = resultCallback;
        this.startUpdateMode = startUpdateMode;
        this.activity = activity;
    }

    /**
     * 读取当前模式
     * @return 命令数据
     */
    private ArrayList<ArrayList<CommandFrame>> buildDefaultFrames() {
        // The frame name "deviceSwitch" becomes the key doInBackground reads from the readItems
        // result.
        ArrayList<ArrayList<CommandFrame>> result = new ArrayList<ArrayList<CommandFrame>>();
        ArrayList<CommandFrame> frame = new ArrayList<CommandFrame>();
        frame.add(new CommandFrame("deviceSwitch", "", 0X01, 0X02, 0XA804));
        result.add(frame);
        return result;
    }

    //查询当前帧
    private void setCurrentFrame() throws
            FunctionCodeErrorException,
            OutTimeException,
            WriteErrorException,
            IOException,
            InterruptedException {
        //获取当前升级状态
        Frame dataFrame = FrameFactory.create(2, 43001);
        byte[] framesRead = NfcChipChecker.transceive(nfc, FrameEncoder.encode(dataFrame));
        int status = ByteUtils.toInt(framesRead, 0, framesRead.length);
        // The whole reply is read as one integer; any value other than 0xffff or 2 restarts the
        // update through startUpdate.
        if (status != 0xffff && status != 2) {
            //从头开始更新
            currentFrame = 0;
            startUpdate();
        } else {
            //获取当前已写入第多少帧
            Frame dataFrame1 = FrameFactory.create(2, 43100);
            framesRead = NfcChipChecker.transceive(nfc, FrameEncoder.encode(dataFrame1));
            currentFrame = ByteUtils.toInt(framesRead, 0, framesRead.length);
            // A reply of 0xffff starts at frame 0; any other value is taken as the last written
            // index and writing resumes at the next one, e.g. 41 resumes at 42.
            if (currentFrame == 0xffff) {
                currentFrame = 0;
            } else {
                currentFrame++;
            }
        }
    }

    private void startUpdate()
            throws
            FunctionCodeErrorException,
            OutTimeException,
            WriteErrorException,
            IOException,
            InterruptedException {
        // Resets the local counter before the device is told to start; this write to 43000 uses
        // mode 0x02, while writeFrames ends with value 2 and mode 0x01 on the same address.
        currentFrame = 0;
        Frame dataFrame = FrameFactory.create(ByteUtils.toRegisterValue(65535, 2), 43000);
        NfcChipChecker.transceive(nfc, FrameEncoder.encodeWithMode(dataFrame, (byte) 0x02));
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);

        Map<String, Object> data = new HashMap<String, Object>();
        // The callback runs for 500 and 501 as well, so receivers must inspect firmware_result
        // instead of treating onSuccess as success.
        data.put("firmware_result", result);
        if (resultCallback != null) {
            resultCallback.onSuccess(data);
        }
    }

    @Override
    protected Integer doInBackground(String... args) {
        try {
            FileLogger.logInfo("firmware update start");
            if (!nfc.isConnected()) {
                nfc.connect();
            }
            FileLogger.logInfo("connect()");
            NfcSessionHelper.initSession(nfc, (byte) 0x00);
            //检查是否可以用路径直通
            if (NtagSessionUtils.checkPathThroughModePossible(nfc)) {
                FileLogger.logInfo("checkPathThroughModePossible()");
                //先读取当前的模式
                Map<String, Object> resultValue = NfcChipChecker.readItems(nfc, buildDefaultFrames(), null);
                // The cast unboxes the value readItems stored under deviceSwitch, so a missing
                // value throws and ends the task with 500. Any value other than 1 triggers the
                // switch, which also sends the current time in seconds as otc.
                if (((Integer) resultValue.get("deviceSwitch")) != 1) {
                    //非路径直通模式切换到路径直通模式
                    NfcChipChecker.writeItems(nfc, buildFrames(1), null);
                    activity.showProgressOnUi();
                }
                FileLogger.logInfo("resultValue");
                // Reconnects if the tag is no longer connected after the mode read and write.
                if (!nfc.isConnected()) {
                    nfc.connect();
                }
                if (startUpdateMode) {
                    //初始化更新模式
                    startUpdate();
                    FileLogger.logInfo("startUpdate()");
                } else {
                    //升级模式开始
                    setCurrentFrame();
                    FileLogger.logInfo("setCurrentFrame()");
                }
                // The first frame is written with isWriteFrame false; writeFrames passes true only
                // when retrying after an exception.
                return writeFrames(false);
            } else {
                // Thrown only to reach the catch below, so a chip failing the check ends with code
                // 500.
                throw new IllegalArgumentException("Path through mode don't use");
            }
        } catch (Exception e) {
            e.printStackTrace();
            FileLogger.logInfo("Exception" + e.toString());
        } finally {
            // Runs after writeFrames has returned, so its closing command is sent before the
            // connection closes.
            closeNfc();
        }
        // Any exception while connecting, reading the mode or setting up the update ends here as
        // 500.
        return 500;
    }

    private int writeFrames(boolean isWriteFrame) {
        try {
            // Starting currentIndex at currentFrame makes an exception before the loop retry from
            // that same frame.
            currentIndex = currentFrame;
            FileLogger.logInfo("----------------------------mCurrentFrame=" + currentFrame + "  mModbuslist=" + frames.size());
            for (int i = currentFrame; i < frames.size(); i++) {
                currentIndex = i;
                FileLogger.logInfo("appCurrentFrame==" + currentIndex);
                // A 500 from writeFrame ends the update at once without using the retry budget.
                if (NfcChipChecker.writeFrame(nfc, frames.get(i), isWriteFrame) == 500) {
                    return 500;
                }
                //重置重试次数
                retryCount = 5;
                // Percent is i / (size - 11) * 100, truncated: with 111 frames, i = 50 gives 50, i
                // = 100 gives 100 while ten frames remain, and the last frame gives 110.
                publishProgress((int) (i * 1.0f / (frames.size() - 11) * 100));
                isWriteFrame = false;
            }

            // Sent once every frame is written; an exception here retries from the last frame.
            Frame dataFrame = FrameFactory.create(ByteUtils.toRegisterValue(2, 2), 43000);
            NfcChipChecker.transceive(nfc, FrameEncoder.encodeWithMode(dataFrame, (byte) 0x01));
        } catch (Exception e) {
            //当任何异常发生时应该重试当前的行
            FileLogger.logInfo("updateFirmware()   Exception=" + e.toString());
            // Each retry is a nested writeFrames call starting at currentIndex, with isWriteFrame
            // true for the retried frame only; the loop clears it after that frame.
            retryCount--;
            if (retryCount <= 0) {
                return 501;
            }
            currentFrame = currentIndex;
            return writeFrames(true);
        }
        FileLogger.logInfo("firmwate update end------------------------------");
        return 200;
    }

    /**
     * Close errors are only printed, so they cannot replace the task result.
     */
    private void closeNfc(){
        if (nfc != null && nfc.isConnected()) {
            try {
                nfc.close(); // 关闭连接
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (progressListener != null) {
            // Only the first published value is used; writeFrames publishes one value per call.
            progressListener.onProgress(values[0]);
        }
    }

    /**
     * Two groups: deviceSwitch set to state, then otc carrying TimeUtils.getCurrentTimeSeconds();
     * doInBackground passes state 1.
     */
    private ArrayList<ArrayList<CommandFrame>> buildFrames(int state) {
        ArrayList<ArrayList<CommandFrame>> result = new ArrayList<ArrayList<CommandFrame>>();
        ArrayList<CommandFrame> frame1 = new ArrayList<CommandFrame>();
        //切换模式
        frame1.add(new CommandFrame("deviceSwitch", state, 0X01, 0X02, 0XA804));
        result.add(frame1);
        // 发送OTC时间校准
        ArrayList<CommandFrame> frame2= new ArrayList<CommandFrame>();
        frame2.add(new CommandFrame("otc", TimeUtils.getCurrentTimeSeconds(), 0X01, 0X04, 0XA010));
        result.add(frame2);
        return result;
    }
}
