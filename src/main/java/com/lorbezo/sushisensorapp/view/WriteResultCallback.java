package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.callback.ResultCallback;

import java.util.Map;

/**
 * Result of writing the old sensor's configuration to the new one: the replacement complete screen
 * on success, the NFC error screen (code 5) on failure; the progress screen finishes either way.
 */
class WriteResultCallback implements ResultCallback {
    final WriteConfigurationProgressActivity activity;

    WriteResultCallback(WriteConfigurationProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // The next screen is started from activity.context before the progress screen finishes.
        ReplaceDeviceCompleteActivity.start(activity.context);
        activity.finish();
    }

    @Override
    public void error(int errorCode) {
        // Vibration and sound signal the failure before the error screen appears.
        activity.vibrateShort();
        activity.playNotificationSound();
        // Code 5 is the replace device job, and true marks a failed exchange.
        AllNfcCommunicationErrorActivity.start(activity.context, 5, true);
        activity.finish();
    }
}
