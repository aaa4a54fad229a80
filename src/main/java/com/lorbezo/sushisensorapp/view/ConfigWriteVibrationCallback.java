/*
 * Handles the result of writing vibration settings. On success it saves the configuration on the
 * activity, opens the write-complete screen, finishes the activity and then logs. On error it
 * finishes with error code 2 without vibrating and logs the status code.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.util.FileLogger;

import java.util.Map;

/**
 * 振動設定の書き込み結果を処理する。
 */
class ConfigWriteVibrationCallback implements ResultCallback {
    final ConfigWriteVibrationConfigurationProgressActivity activity;

    ConfigWriteVibrationCallback(ConfigWriteVibrationConfigurationProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> param) {

        // The configuration is saved before the next screen starts.
        activity.saveConfiguration();
        WriteConfigurationCompleteActivity.start(activity.context);
        activity.finish();

        FileLogger.logInfo("Success::if (result)");
    }

    @Override
    public void error(final int statusCode) {
        activity.finishWithErrorNoVibrate(2);
        FileLogger.logInfo("error (result):" + statusCode);
    }
}
