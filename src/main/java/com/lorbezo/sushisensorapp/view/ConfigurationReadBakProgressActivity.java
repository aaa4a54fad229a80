/*
 * Imports configuration rows from a backup CSV through ConfigurationCsvImporter and shows progress
 * while a ConfigurationReadBakProgressTask, run by a Timer, carries the flow on. initData starts
 * the restore, and a child activity returning result code 1 starts it again. The "status" extra,
 * set only by launchForResult, becomes the task's isJumpPage flag. onDestroy cancels the timer and
 * task. Both the back key and title back open ConfigurationBakFileActivity and finish this screen.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.config.ConfigurationCsvImporter;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationReadBakProgressBinding;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.FileUtils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * title Import configuration backup file activity.
 */
public class ConfigurationReadBakProgressActivity extends BaseActivity {

    private ConfigurationCsvImporter csvImporter;
    ActivityConfigurationReadBakProgressBinding binding;
    /**
     * Timer and task are created and cancelled as a pair. They are recreated on each restore that
     * yields rows.
     */
    private Timer progressTimer;
    private TimerTask progressTask;
    private ArrayList<ConfigRowDataBean> rowData;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_read_bak_progress);
        csvImporter = new ConfigurationCsvImporter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 here is a raw value, not Activity.RESULT_OK (which is -1); it triggers
        // another restore attempt.
        if (resultCode == 1) {
            startRestore();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the scheduled task so that it does not keep running against a destroyed activity.
        cancelTimers();
    }

    /**
     * Cancel all running timers and timer tasks
     */
    final void cancelTimers() {
        // A cancelled Timer cannot be rescheduled, so the fields are nulled, and repeated calls do
        // nothing.
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) { // Listen to back key events
            ConfigurationBakFileActivity.start(this);
            finish();
            // Returning true keeps super from handling the back key again.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_restore));
        startRestore();

    }

    /**
     * start restore
     */
    private void startRestore() {
        // Progress is set to a fixed 30 before the import runs.
        binding.progressBar.setProgress(30);
        // Only the presence of the extra counts, not its value.
        boolean isJumpPage = getIntent().hasExtra("status")
                ? true
                : false;

        rowData = csvImporter.importConfiguration();
        // A null import result schedules no task, so progress stays at 30.
        if (rowData != null && rowData != null && rowData.size() >= 0) {
            progressTimer = new Timer();
            progressTask = new ConfigurationReadBakProgressTask(this, isJumpPage);
            // The task starts after 500 ms and then repeats every 1 ms until it is cancelled.
            progressTimer.schedule(progressTask, 500, 1);
        }
    }

    /**
     * call back when click title back
     */
    @Override
    protected void goBack() {
        ConfigurationBakFileActivity.start(this);
        finish();
    }


    public void showReadError() {
        UnArchiveProgressErrorActivity.start(this, "");
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, ConfigurationReadBakProgressActivity.class);
        context.startActivity(intent);

    }

    /**
     * Show error message
     *
     * @param msg the description of error
     */
    public void showError(String msg) {
        // The log write falls back to FileLogger when FileUtils reports failure.
        UnArchiveProgressErrorActivity.start(this, msg);

        // Write logs
        if (!FileUtils.writeErrorLog(msg)) {
            FileLogger.logError(this, "write_log_error");
        }
    }

    /**
     * Uses request code 1 and adds the "status" extra, which turns isJumpPage on for the task.
     */
    public static void launchForResult(ConfigurationReadPCBackupListActivity activity) {
        Intent intent = new Intent(activity, ConfigurationReadBakProgressActivity.class);
        intent.putExtra("status", "ForResult");
        activity.startActivityForResult(intent, 1);
    }
}
