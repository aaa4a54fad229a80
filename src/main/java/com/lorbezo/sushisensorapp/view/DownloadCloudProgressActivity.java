/*
 * Shows progress while configuration data is downloaded from the cloud through
 * ConfigDownloadHelper. initViews creates the binding and the helper, which receives this
 * activity. initData sets the bar to 30 and starts the request. The public callbacks
 * onDownloadFinished, onDataInvalid and onRequestFailed receive the outcome. On finish the bar
 * moves to 90 and a timer task takes over the downloaded rows. A result code of 1 from a launched
 * screen starts the download again.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.config.ConfigDownloadHelper;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationDownloadLoadingBinding;
import com.lorbezo.sushisensorapp.model.ConfigGetDeviceList;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DownloadCloudProgressActivity extends BaseActivity {
    ActivityConfigurationDownloadLoadingBinding binding;
    ConfigDownloadHelper downloader;
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Called only after onDownloadFinished; before it both fields are null and this throws.
     */
    final void cancelTimers() {
        timer.cancel();
        timerTask.cancel();
        timer = null;
        timerTask = null;
    }

    private void startDownload() {
        downloader.startDownload();
    }


    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_download_loading);
        downloader = new ConfigDownloadHelper(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 1){
            startDownload();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The download request is cancelled when the screen stops.
        downloader.dispatchDownload();
    }

    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_download_config));
        binding.downloadText.setText(R.string.str_downloading_configuration);
        // 30 marks the request as started; onDownloadFinished raises it to 90.
        binding.progressBar.setProgress(30);
        startDownload();
    }

    public void onDataInvalid() {
        DownloadConfigDataErrorActivity.start(this);
        finish();
    }

    public void onRequestFailed() {
        // No error screen is opened once this screen is finishing, for example after onDataInvalid
        // has already closed it.
        if (!isFinishing()) {
            ConfigCloudErrorActivity.start(this, "StartDownloadActivity_Download");
        }
    }

    /**
     * The list is cast to Serializable for the extra, so the caller must pass a serializable list
     * implementation such as ArrayList, or the cast throws.
     */
    public static void start(Context context, List<ConfigGetDeviceList.DataBean> selectListDataBeans) {
        Intent starter = new Intent(context, DownloadCloudProgressActivity.class);
        starter.putExtra("SelectDeviceList", (Serializable) selectListDataBeans);
        context.startActivity(starter);
    }

    public void onDownloadFinished(ArrayList<ConfigRowDataBean> rowDataBeans) {

        binding.progressBar.setProgress(90);
        timer = new Timer();
        timerTask = new DownloadProgressTask(this, rowDataBeans);
        // The task first runs after 500 ms and then repeats every 1 ms; timer and task are kept in
        // fields so cancelTimers can stop both.
        timer.schedule(timerTask, 500, 1);
    }


}
