/*
 * Shows the stored configurations for cloud sync and offers download, upload and edit actions. The
 * list is requested from CloudConfigLoader on every onResume, so it is read again when the user
 * returns from another screen. setConfigList stores the delivered list and refreshes the adapter.
 * Download and upload first pass ChannelMaskUtils.checkInternetConnection. Edit opens
 * SelectFileActivity without any check.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.adapter.ConfigurationStartListAdapter;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.config.CloudConfigLoader;
import com.lorbezo.sushisensorapp.config.CloudConfigLoader.CloudQueryTask;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationSynccloudBinding;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.widget.CustomRecyclerViewDecoration;

import java.util.List;

public class StartCloudActivity extends BaseActivity implements View.OnClickListener {
    private ActivityConfigurationSynccloudBinding binding;
    /**
     * Null until setConfigList runs; the upload handler treats null as having no files.
     */
    private List<ConfigRowDataBean> configs;
    private CloudConfigLoader cloudHelper;
    private ConfigurationStartListAdapter adapter;
    private CloudQueryTask loadTask;

    public static void start(Context context) {
        Intent starter = new Intent(context, StartCloudActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_synccloud);
        cloudHelper = new CloudConfigLoader(this);
    }

    private void setupViews() {
        binding.downloadButton.setOnClickListener(this);
        binding.uploadButton.setOnClickListener(this);
        binding.editText.setOnClickListener(this);

        binding.startListView.setLayoutManager(new LinearLayoutManager(this));
        binding.startListView.addItemDecoration(new CustomRecyclerViewDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new ConfigurationStartListAdapter();
        binding.startListView.setAdapter(adapter);
    }

    private void loadConfigs() {
        // Each call replaces loadTask, so onDestroy can only cancel the latest query.
        loadTask = cloudHelper.startQueryTask();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_download_button:
                // Without a network connection the check shows its dialog and nothing else
                // happens.
                if (ChannelMaskUtils.checkInternetConnection(this)) {
                    DownloadDeviceListsProgressActivity.start(this, "StartCloudActivity_Download");
                    return;
                }
                return;
            case R.id.ib_upload_button:
                if (ChannelMaskUtils.checkInternetConnection(this)) {
                    // Only null counts as no files; an empty list still opens the upload screen.
                    if (configs == null) {
                        Toast.makeText(context, R.string.str_no_files, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    UploadProgressActivity.start(this);
                    return;
                }
                return;
            case R.id.tv_edit:
                SelectFileActivity.start(this);
                return;
            default:
                return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a query still in the RUNNING state is cancelled, with interruption.
        if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadConfigs();
    }

    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_sync_cloud));
        setupViews();
    }

    /**
     * Keeps the list for the upload check and shows it through the adapter, which setupViews
     * creates in initData.
     */
    public void setConfigList(List<ConfigRowDataBean> list) {
        configs = list;
        adapter.setConfigs(configs);
    }
}
