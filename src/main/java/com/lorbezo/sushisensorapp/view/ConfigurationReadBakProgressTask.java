package com.lorbezo.sushisensorapp.view;

import java.util.TimerTask;

/**
 * 진행률 TimerTask
 */
class ConfigurationReadBakProgressTask extends TimerTask {

    final ConfigurationReadBakProgressActivity activity;

    /** 진행률 */
    int progress = 90;

    /** 완료 시 화면 종료 여부 */
    final boolean finishOnComplete;

    /**
     * 생성자
     * @param activity 진행 화면
     * @param finishOnComplete 완료 시 화면 종료 여부
     */
    ConfigurationReadBakProgressTask(ConfigurationReadBakProgressActivity activity, boolean finishOnComplete) {
        this.activity = activity;
        this.finishOnComplete = finishOnComplete;
    }

    @Override
    public void run() {

        progress++;

        activity.binding.progressBar.setProgress(progress);

        // Starts at 90 and rises by one per run, so completion comes on the tenth run; equality is
        // safe only while nothing else changes progress.
        if (progress == 100) {
            // Timers are cancelled before navigating so no further run pushes progress past 100.
            activity.cancelTimers();

            if (!finishOnComplete) {
                ConfigurationReadPCBackupListActivity.launch(activity);
            } else {
                // Result code 1 tells the caller the read finished before this screen closes.
                activity.setResult(1);
                activity.finish();
            }
        }
    }
}
