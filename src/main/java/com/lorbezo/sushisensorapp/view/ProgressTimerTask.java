/*
 * Timer task that moves the device-list progress bar from 90 toward 100. At 100 it opens
 * StartDownloadActivity, with the parsed device list when data is present and without one when it
 * is not.
 */
package com.lorbezo.sushisensorapp.view;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorbezo.sushisensorapp.model.ConfigGetDeviceList;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {

    /**
     * Starts at 90, so each run adds one and the tenth run reaches 100 (91, 92, … 100).
     */
    int progress = 90;
    final DownloadDeviceListsProgressActivity activity;
    final String data;
    ProgressTimerTask(DownloadDeviceListsProgressActivity activity, String data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        activity.binding.progressBar.setProgress(90);
        progress++;
        activity.binding.progressBar.setProgress(progress);
        if (progress == 100) {
            // Null or empty data skips parsing and opens the download screen with no list.
            if (!TextUtils.isEmpty(data)) {
                //cancel.
                activity.cancelTimers();
                // Parses the JSON into the ConfigGetDeviceList that startWithDeviceList sends as
                // the "All_device_list" extra.
                ConfigGetDeviceList deviceListBean = new Gson().fromJson(data, ConfigGetDeviceList.class);
                if(!activity.isFinishing())StartDownloadActivity.startWithDeviceList(activity,deviceListBean);
            } else if(!activity.isFinishing())StartDownloadActivity.start(activity);
        }
    }
}
