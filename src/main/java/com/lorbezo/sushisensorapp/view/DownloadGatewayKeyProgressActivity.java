/*
 * Shows a progress bar at 30 while a GET request is sent through CloudSettingsHelper. The outcome
 * goes to a DownloadGatewayKeyResultCallback that wraps a DownloadGatewayKeyCallback, both built
 * with this activity. When the screen is destroyed, the helper's register method is called.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.config.CloudSettingsHelper;
import com.lorbezo.sushisensorapp.databinding.ActivityDownloadGatewayKeyProgressBinding;

public class DownloadGatewayKeyProgressActivity extends BaseActivity {
    ActivityDownloadGatewayKeyProgressBinding binding;
    private CloudSettingsHelper downloader;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download_gateway_key_progress);
        // context is not declared in this class and comes from the base activity. The helper must
        // exist before initData, which sends the request.
        downloader = new CloudSettingsHelper(context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        downloader.register();
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_use_cloud));
        binding.progressBar.setProgress(30);
        downloader.sendGetRequest(new DownloadGatewayKeyResultCallback(this, new DownloadGatewayKeyCallback(this)));
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, DownloadGatewayKeyProgressActivity.class);
        context.startActivity(starter);
    }


}
