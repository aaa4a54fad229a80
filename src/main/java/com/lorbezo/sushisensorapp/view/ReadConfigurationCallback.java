/*
 * Result callback for a configuration read. A non-null map becomes a ConfigurationBean, which is
 * shown on the complete screen. A null map or an error makes the device vibrate, plays a sound and
 * opens the NFC error screen, and the progress activity is finished in every case.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.model.ConfigurationBean;

import java.util.Map;

class ReadConfigurationCallback implements ResultCallback {
    final ReadConfigurationProgressActivity activity;

    ReadConfigurationCallback(ReadConfigurationProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> items) {
        if (items != null) {
            // The casts expect TYPE, TIME and Data_Type as Integer and Angel_xy as Float; any
            // other type throws ClassCastException. A missing TAG becomes the string "null".
            ConfigurationBean configurationBean = new ConfigurationBean(
                    String.valueOf(items.get("TAG")),
                    (Integer) items.get("TYPE"),
                    (Integer) items.get("TIME"),
                    (Integer) items.get("Data_Type"),
                    (Float) items.get("Angel_xy")
            );
            ReadConfigurationCompleteActivity.start(activity.context, configurationBean);
        } else {
            activity.vibrateShort();
            activity.playNotificationSound();
            AllNfcCommunicationErrorActivity.start(activity.context, 5, true);
        }
        // Runs after either branch, so the progress screen never stays on the stack.
        activity.finish();
    }

    @Override
    public void error(int errorCode) {
        activity.vibrateShort();
        activity.playNotificationSound();
        AllNfcCommunicationErrorActivity.start(activity.context, 5, true);
        activity.finish();
    }
}
