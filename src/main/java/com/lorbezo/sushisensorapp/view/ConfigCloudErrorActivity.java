/*
 * Shows an error screen after a cloud or device-list step fails, with its title and its next
 * screen both chosen by a key string from the launching intent. start stores the key under
 * Config_error_title and launches for result. initData reads the key back, sets the title and
 * hands the retry button to ConfigCloudErrorClickListener. The back key and goBack both go through
 * openStartScreen, which maps the same five keys to StartCloudActivity or StartDownloadActivity. A
 * key outside those five keeps the default title and opens nothing.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationCloudErrorBinding;

/**
 * 其他界面错误界面
 *
 */
public class ConfigCloudErrorActivity extends BaseActivity {
    private ActivityConfigurationCloudErrorBinding binding;
    private String errorTitle;

    /**
     * Uses request code 1, and the key must be one of the five strings tested below for a title
     * and target screen to be chosen.
     */
    public static void start(Activity activity, String errorTitle) {
        Intent intent = new Intent(activity, ConfigCloudErrorActivity.class);
        intent.putExtra("Config_error_title", errorTitle);
        activity.startActivityForResult(intent,1);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_cloud_error);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed after the start screen opens, so the default back handling does not run
        // for it; other keys still reach the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            openStartScreen();
            return true; // 如果逻辑已经完成并且我们想要阻止默认的返回行为，则返回true
        }
        // 调用父类的onKeyDown方法处理其他按键事件
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void initData() {
        errorTitle = getIntent().getStringExtra("Config_error_title");
        // Titles and targets do not pair one to one: StartCloudActivity_Download and
        // StartDownloadActivity_Refresh share the device-list title, but openStartScreen sends the
        // first to the cloud screen and the second to the download screen.
        if (errorTitle.equals("StartCloudActivity_Download")){
            setTitleText(getString(R.string.str_download_device_list));
        }else if (errorTitle.equals("StartCloudActivity_Upload")){
            setTitleText(getString(R.string.str_upload_cloud));
        }else if (errorTitle.equals("StartDownloadActivity_Refresh")){
            setTitleText(getString(R.string.str_download_device_list));
        }else if (errorTitle.equals("StartDownloadActivity_Download")){
            setTitleText(getString(R.string.str_download_config));
        }else if (errorTitle.equals("DownloadConfigDataErrorActivity")){
            setTitleText(getString(R.string.str_download_device_list));
        }
        binding.btnTryAgain.setOnClickListener(new ConfigCloudErrorClickListener(this));
    }
    @Override
    protected void goBack() {
       openStartScreen();
        super.goBack();
    }
    /**
     * 切换为其他界面
     */
    public void openStartScreen() {
        if (errorTitle.equals("StartCloudActivity_Download")){
          StartCloudActivity.start(this);
        }else if (errorTitle.equals("StartCloudActivity_Upload")){
            StartCloudActivity.start(this);
        }else if (errorTitle.equals("StartDownloadActivity_Refresh")){
            StartDownloadActivity.start(this);
        }else if (errorTitle.equals("StartDownloadActivity_Download")){
            StartDownloadActivity.start(this);
        }else if (errorTitle.equals("DownloadConfigDataErrorActivity")){
            StartDownloadActivity.start(this);
        }
    }
}
