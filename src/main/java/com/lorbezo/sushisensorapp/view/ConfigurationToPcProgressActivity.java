/*
 * Writes the configuration rows passed in the intent to a new backup CSV through ConfigCsvWriter,
 * shows progress, and then hands off to a ConfigurationToPcProgressTask run by a Timer. Any
 * failure (no rows, no path, or a failed write) opens ArchiveProgressErrorActivity for a result,
 * and result code 1 from it runs startExport again. onDestroy cancels the timer and task.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.config.ConfigCsvWriter;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigToPcProgressBinding;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.util.FileUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * title "Store" process progress activity.
 */
public class ConfigurationToPcProgressActivity extends BaseActivity {

    private ConfigCsvWriter exportHelper;
    ActivityConfigToPcProgressBinding binding;
    private Timer progressTimer;
    private TimerTask progressTask;
    /**
     * Set on each export attempt; the task may read it from this activity.
     */
    String backupPath;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_config_to_pc_progress);
        exportHelper = new ConfigCsvWriter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            startExport();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimers();
    }


    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_store));
        startExport();
    }

    /**
     * start storage process
     */
    private void startExport() {
        // Unchecked cast of the extra set by launch; it is null when the activity is started
        // without it.
        List<ConfigRowDataBean> rowData = (List<ConfigRowDataBean>) getIntent()
                .getSerializableExtra("ConfigurationToPcProgressActivity");
        binding.pbConfigStates.setProgress(30);
        // A path is created on every attempt, before the rows are checked.
        backupPath = FileUtils.createBackupFilePath();
        // An empty list counts as a failure, the same as null.
        if (rowData != null && rowData.size() > 0) {
            if (backupPath != null) {
                boolean res = exportHelper.writeCsv(rowData, backupPath);
                if (res) {
                    progressTimer = new Timer();
                    progressTask = new ConfigurationToPcProgressTask(this);
                    // The task starts after 500 ms and then repeats every 1 ms until it is
                    // cancelled.
                    progressTimer.schedule(progressTask, 500, 1);
                } else {
                    ArchiveProgressErrorActivity.launchForResult(this);
                }
            } else {
                ArchiveProgressErrorActivity.launchForResult(this);
            }
        } else {
            ArchiveProgressErrorActivity.launchForResult(this);
        }
    }

    /**
     * Cancel all running timers and timer tasks
     */
    final void cancelTimers() {
        // Nulling after cancel makes repeated calls do nothing; a cancelled Timer cannot be
        // reused.
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    public static void launch(Context context, List<ConfigRowDataBean> rowData) {
        Intent intent = new Intent(context, ConfigurationToPcProgressActivity.class);
        // The cast needs a List implementation that is Serializable, such as ArrayList.
        intent.putExtra("ConfigurationToPcProgressActivity", (Serializable) rowData);
        context.startActivity(intent);
    }
}
