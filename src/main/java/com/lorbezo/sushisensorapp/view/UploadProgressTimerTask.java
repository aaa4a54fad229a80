package com.lorbezo.sushisensorapp.view;

import java.util.TimerTask;

/**
 * Finishing timer step of the upload: moves the bar from 90 to 100, then opens the upload complete
 * screen.
 */
class UploadProgressTimerTask extends TimerTask {
    final UploadProgressActivity activity;
    /**
     * Starts at 90, so ten ticks of one reach exactly 100.
     */
    int progress = 90;

    UploadProgressTimerTask(UploadProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        progress += 1;
        activity.binding.progressBar.setProgress(progress);
        // Exact match on 100, so the complete screen opens once; stopTimer ends the ticks.
        if (progress == 100) {
            activity.stopTimer();
            // No complete screen is opened if the activity is already closing.
            if (!activity.isFinishing()) {
                UploadCompleteActivity.start(activity);
            }
        }
    }
}
