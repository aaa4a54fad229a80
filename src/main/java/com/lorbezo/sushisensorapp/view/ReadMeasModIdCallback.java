/*
 * Callback for the measurement-module id read. It stores the id and the diagnostic status on the
 * firmware activity, logs the id and then starts a FirmwareInfoReader on the same NFC tag. On
 * failure it passes the code to the activity and shows the error screen.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.config.FirmwareInfoReader;
import com.lorbezo.sushisensorapp.util.FileLogger;

import java.util.Map;

class ReadMeasModIdCallback implements ResultCallback {

    final ReadFirmwareActivity activity;

    ReadMeasModIdCallback(ReadFirmwareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> items) {
        activity.measModId = (Integer) items.get("KEY_MEAS_MOD_ID");
        activity.diagStatus = (Integer) items.get("status_detail");
        // Both branches start the same firmware read, so the id only changes the logging: -1, 5, 2
        // and 3 go to the error log alone, and any other value also goes to the info log.
        if (activity.measModId == -1 || activity.measModId == 5 || activity.measModId == 2 || activity.measModId == 3) {
            FileLogger.logError(this, "Read MeasModId:" + activity.measModId);
            (new FirmwareInfoReader(activity.nfcA, activity)).startRead();
        } else {
            FileLogger.logError(this, "Read MeasModId Error:" + activity.measModId);
            FileLogger.logInfo("Read MeasModId Error:" + activity.measModId);
            (new FirmwareInfoReader(activity.nfcA, activity)).startRead();
        }
    }

    @Override
    public void error(int errorCode) {
        // The error code reaches the activity before the error screen is shown.
        activity.error(errorCode);
        activity.showErrorScreen();
    }
}
