/*
 * Handles the result of writing pressure settings. On success it saves the configuration on the
 * activity, logs, opens the write-complete screen and finishes the activity. On error it finishes
 * with error code 2 without vibrating and logs the status code.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.util.FileLogger;

import java.util.Map;

/**
 * 圧力設定の書き込み結果を処理する。
 */
class ConfigWritePressureCallback implements ResultCallback {
    final ConfigWritePressureConfigurationProgressActivity activity;

    ConfigWritePressureCallback(ConfigWritePressureConfigurationProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> param) {
        // The configuration is saved before the next screen starts.
        activity.saveConfiguration();
        FileLogger.logInfo("Success::if (result)");
        WriteConfigurationCompleteActivity.start(activity.context);
        activity.finish();
    }

    @Override
    public void error(final int statusCode) {
        activity.finishWithErrorNoVibrate(2);
        FileLogger.logInfo("error (result):" + statusCode);
    }
}
