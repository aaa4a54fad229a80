/*
 * Upload progress screen that sets the bar to 30 and starts ConfigUploader on entry. It does the
 * same again when a launched screen returns result code 1. startTimer, stopTimer and
 * showUploadError are open to other classes and drive the bar animation and the error screen.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.config.ConfigUploader;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationUploadLoadingBinding;

import java.util.Timer;
import java.util.TimerTask;

public class UploadProgressActivity extends BaseActivity {

    private Timer timer;
    private TimerTask timerTask;
    private ConfigUploader presenter;

    ActivityConfigurationUploadLoadingBinding binding;

    private void beginUpload(){
        binding.progressBar.setProgress(30);
        presenter.uploadConfigData();
    }

    /**
     * Must follow startTimer and run only once per start, because it uses timer and timerTask
     * before setting them to null.
     */
    final void stopTimer(){
        timer.cancel();
        timerTask.cancel();
        timer=null;
        timerTask=null;
    }

    @Override
    protected void initViews()  {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_upload_loading);
        presenter = new ConfigUploader(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from a launched screen retries the upload from the 30 mark.
        if (resultCode == 1) {
            beginUpload();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.register();
    }

    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_upload_cloud));
        beginUpload();
    }

    public void showUploadError() {
        if (!isFinishing()) {
            // Skipped while finishing, so no error screen opens over a closing activity.
            ConfigCloudErrorActivity.start(this, "StartCloudActivity_Upload");
        }
    }

    public void startTimer() {
        timer = new Timer();
        timerTask = new UploadProgressTimerTask(this);
        // First runs after 500 ms, then repeats every 1 ms until stopTimer cancels it.
        timer.schedule(timerTask, 500, 1);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, UploadProgressActivity.class);
        context.startActivity(starter);
    }
}
