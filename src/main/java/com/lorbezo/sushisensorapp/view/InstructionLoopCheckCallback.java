/*
 * Handles the tag read on the loop-check instruction screen. A null result shows the NFC
 * communication error screen with code 4. Otherwise the sensor type is added to the data and a
 * firmware-update check runs, and its LoopCheckDataCallback then opens the loop-check progress
 * screen. On error the activity first handles the status code, then the same error screen is
 * shown.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.config.FirmwareUpdateManager;

import java.util.Map;

/**
 * ループチェック画面の読み取り結果を処理する。
 */
class InstructionLoopCheckCallback implements ResultCallback {
    final InstructionLoopCheckActivity activity;

    InstructionLoopCheckCallback(InstructionLoopCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> checkData) {

        if (checkData == null) {
            AllNfcCommunicationErrorActivity.showError(activity.context, 4, true);
            return;
        } else {
            // The map is written to, so the reader must supply a mutable map.
            checkData.put("sensorType", activity.sensorType4);
            FirmwareUpdateManager.getInstance().checkFirmwareUpdate(activity.context, checkData, activity.tag, new LoopCheckDataCallback(this));
        }
    }

    @Override
    public void error(final int statusCode) {
        activity.error(statusCode);
        AllNfcCommunicationErrorActivity.showError(activity.context, 4, true);
    }
}
