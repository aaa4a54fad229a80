/*
 * Shows progress while the device list is fetched through DeviceListDownloader. initViews creates
 * the binding and downloader and sets the bar to 30. initData starts the request, logs it and
 * stores the caller name from the start extra. onDownloadError opens the cloud error screen with
 * that name. scheduleProgress starts a timer task carrying a name. A result code of 1 from a
 * launched screen requests the list again.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.config.DeviceListDownloader;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationDownloadLoadingBinding;
import com.lorbezo.sushisensorapp.util.FileLogger;

import java.util.Timer;
import java.util.TimerTask;

public class DownloadDeviceListsProgressActivity extends BaseActivity {
    private DeviceListDownloader downloader;
    ActivityConfigurationDownloadLoadingBinding binding;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Name of the screen that opened this one; it is passed on to ConfigCloudErrorActivity when
     * the download fails.
     */
    private String onActivityName;

    private void startDownload() {
        downloader.requestDeviceList();
    }

    /**
     * Stops and clears both timer objects; it expects scheduleProgress to have run, since both
     * fields are null before that.
     */
    final void cancelTimers() {
        timer.cancel();
        timerTask.cancel();
        timer = null;
        timerTask = null;
    }

    public void onDownloadError(int errorCode) {
        if (!isFinishing()) {
            ConfigCloudErrorActivity.start(this, onActivityName);
        }
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_download_loading);
        downloader = new DeviceListDownloader(this);
        binding.progressBar.setProgress(30);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            startDownload();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key finishes this screen directly and consumes the event instead of passing it
        // to the base handling.
        if (keyCode == 4) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        downloader.register();
    }

    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_download_device_list));
        binding.downloadText.setText(R.string.str_downloading_device_lists);
        startDownload();
        FileLogger.logInfo("downloadDeviceList:");
        this.onActivityName = getIntent().getStringExtra("onActivityName");
    }

    @Override
    protected void goBack() {
        super.goBack();
        finish();
    }

    public static void start(Context context, String onActivityName) {
        Intent starter = new Intent(context, DownloadDeviceListsProgressActivity.class);
        starter.putExtra("onActivityName", onActivityName);
        context.startActivity(starter);
    }

    public void scheduleProgress(String onActivityName) {
        timer = new Timer();
        timerTask = new ProgressTimerTask(this, onActivityName);
        // The task first runs after 500 ms, then every 1 ms until cancelTimers stops it.
        timer.schedule(timerTask, 500, 1);
    }

}
