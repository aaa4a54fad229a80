/*
 * Lists local configurations and is where downloaded cloud configurations are confirmed. The list
 * is reloaded through ConfigurationLoader on every onResume and reaches the adapter through
 * setConfigList or refreshConfigList. startDownload relaunches this activity with the new rows and
 * the files to delete as extras. When that intent arrives through onNewIntent, an override dialog
 * appears; its confirm starts the download task and its cancel starts the filter task. onDestroy
 * cancels any of the three tasks still running and clears the shared AppSettings extras.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.adapter.ConfigurationStartListAdapter;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.config.ConfigurationLoader;
import com.lorbezo.sushisensorapp.config.ConfigurationLoader.ConfigFilterTask;
import com.lorbezo.sushisensorapp.config.ConfigurationLoader.ConfigReloadTask;
import com.lorbezo.sushisensorapp.config.ConfigurationLoader.DownloadConfigTask;
import com.lorbezo.sushisensorapp.databinding.ActivityStartConfigurationBinding;
import com.lorbezo.sushisensorapp.databinding.DialogConfigIsoverrideFilesBinding;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.widget.CustomRecyclerViewDecoration;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class StartConfigurationActivity extends BaseActivity implements View.OnClickListener {
    private ActivityStartConfigurationBinding binding;
    private ConfigurationLoader configHelper;
    private ConfigurationStartListAdapter adapter;
    /**
     * The three tasks are named after the buttons or steps that start them; each reference is kept
     * only for cancellation in onDestroy.
     */
    private ConfigFilterTask cancelTask = null;
    private ConfigReloadTask readTask = null;
    private DownloadConfigTask confirmTask = null;
    /**
     * Set in onNewIntent; the dialog button cases dismiss it, so they expect the override dialog
     * to have been shown.
     */
    private Dialog dialog;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start_configuration);
        configHelper = new ConfigurationLoader(this);
    }

    private void startReadTask() {
        readTask = configHelper.startConfigReload();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, StartConfigurationActivity.class);
        context.startActivity(starter);
    }

    private void setupRecyclerView() {
        binding.configStartList.setLayoutManager(new LinearLayoutManager(this));
        binding.configStartList.addItemDecoration(new CustomRecyclerViewDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new ConfigurationStartListAdapter();
        binding.configStartList.setAdapter(adapter);
    }

    private void bindClickListeners() {
        binding.cloudAccessButton.setOnClickListener(this);
        binding.readConfigurationButton.setOnClickListener(this);
        binding.editLabel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_cloud_access_button:
                ConfigurationSelectModelActivity.launch(this);
                return;
            case R.id.ib_read_configuration_button:
                InstructionReadActivity.start(this);
                return;
            case R.id.tv_config_override_cancel:
                // Declining the override still runs a task, the filter one, before the dialog
                // closes.
                cancelTask = configHelper.startFilter();
                dialog.dismiss();
                return;
            case R.id.tv_config_override_confirm:
                confirmTask = configHelper.startDownload();
                dialog.dismiss();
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
        if (readTask != null && readTask.getStatus() == AsyncTask.Status.RUNNING) {
            readTask.cancel(true);
        }
        if (cancelTask != null && cancelTask.getStatus() == AsyncTask.Status.RUNNING) {
            cancelTask.cancel(true);
        }
        if (confirmTask != null && confirmTask.getStatus() == AsyncTask.Status.RUNNING) {
            confirmTask.cancel(true);
        }
        // Clears the extras shared through AppSettings when this screen goes away.
        if (AppSettings.getInstance().getExtras() != null) {
            AppSettings.getInstance().setExtras(null);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent, so code reading the extras
        // sees the download data and not the original launch.
        setIntent(intent);

        if (intent != null) {
            // Only intents built by startDownload carry this key; others just replace the stored
            // intent.
            if (intent.hasExtra("DownloadConfiguration")) {
                DialogConfigIsoverrideFilesBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.dialog_config_isoverride_files, null, false);
                dialogBinding.cancelButton.setOnClickListener(this);
                dialogBinding.confirmButton.setOnClickListener(this);
                dialog = DialogHelper.createDialog(this, dialogBinding.getRoot());
                dialog.show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, so the list is read again after returning from another screen.
        startReadTask();
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_configuration));
        bindClickListeners();
        setupRecyclerView();
    }

    /**
     * The casts need the list and set to be Serializable at runtime, such as ArrayList and
     * HashSet, or a ClassCastException is thrown before the start. Whether this reaches
     * onNewIntent or creates a new instance depends on the activity's launch mode and flags.
     */
    public static void startDownload(Context context, List<ConfigRowDataBean> newConfigs, Set<String> deleteFiles) {
        Intent starter = new Intent(context, StartConfigurationActivity.class);
        starter.putExtra("DownloadConfiguration", (Serializable) newConfigs);
        starter.putExtra("DelFilesList", (Serializable) deleteFiles);
        context.startActivity(starter);
    }

    /**
     * Same effect as setConfigList: both only hand the list to the adapter, which must already
     * exist.
     */
    public void refreshConfigList(List<ConfigRowDataBean> list) {
        adapter.setConfigs(list);
    }

    public void setConfigList(List<ConfigRowDataBean> list) {
        adapter.setConfigs(list);
    }
}
