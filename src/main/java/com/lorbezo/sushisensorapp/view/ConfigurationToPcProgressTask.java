/*
 * Timer step that raises the progress bar by one point per run, starting from 90, and hands off to
 * the completion screen at 100.
 */
package com.lorbezo.sushisensorapp.view;

import java.util.TimerTask;

/**
 * 진행률 TimerTask
 */
class ConfigurationToPcProgressTask extends TimerTask {

    /** 진행률 */
    int progress = 90;

    final ConfigurationToPcProgressActivity activity;

    /**
     * 생성자
     * @param activity 진행 화면
     */
    ConfigurationToPcProgressTask(ConfigurationToPcProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        progress++;
        activity.binding.pbConfigStates.setProgress(progress);
        // Reached on the tenth run (91, 92, ... 100); the timers are cancelled before the
        // completion screen opens with the screen's backup path.
        if (progress == 100) {
            activity.cancelTimers();
            ConfigurationToPcFileComplete.launch(activity, activity.backupPath);
        }
    }
}
