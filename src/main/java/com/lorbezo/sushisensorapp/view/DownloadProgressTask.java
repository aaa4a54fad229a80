/*
 * Timer task that moves the download screen's progress bar up one point per run, starting from 90,
 * and on reaching 100 stops the screen's timers and opens the configuration start screen.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.util.FileLogger;

import java.util.ArrayList;
import java.util.TimerTask;

class DownloadProgressTask extends TimerTask {
    final DownloadCloudProgressActivity activity;
    final ArrayList list;
    int progress=90;

    DownloadProgressTask(DownloadCloudProgressActivity activity,ArrayList list){

        this.activity=activity;this.list=list;
    }

    @Override
    public void run() {
        progress+=1;
        activity.binding.progressBar.setProgress(progress);
        // The counter starts at 90, so the tenth run (90 + 10) is the one that hits exactly 100.
        if(progress==100) {
            activity.cancelTimers();
            // Without a list the start screen opens plainly; otherwise it also gets the list and
            // the downloader's deleted EUI set.
            if(list==null) {
                StartConfigurationActivity.start(activity);
                FileLogger.logInfo("null");
            }else{
                StartConfigurationActivity.startDownload(activity,list,activity.downloader.getDeletedEuiSet());
                FileLogger.logInfo("datas");
            }
        }
    }
}
