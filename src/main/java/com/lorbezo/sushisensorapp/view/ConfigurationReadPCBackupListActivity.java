/*
 * Lists the latest stored configurations from ConfigurationDbManager in a RecyclerView, with row
 * selection and a select-all checkbox. Refresh clears the temporary table and launches the backup
 * import for a result; result code 1 reloads the list. Download hands the selected positions to
 * PcBackupReadPresenter and asks it to save them, or shows a reminder when nothing is selected.
 * onListLoaded opens StartConfigurationActivity, passing the rows and the presenter's matching
 * EUIs when rows exist. The temporary table is cleared again on destroy.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.adapter.ConfigBakFileListAdapter;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.config.PcBackupReadPresenter;
import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigReadBackListBinding;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.widget.CustomRecyclerViewDecoration;

import java.util.List;

/**
 * Lists the stored configuration backups for restoring.
 */
public class ConfigurationReadPCBackupListActivity extends BaseActivity implements View.OnClickListener {

    private PcBackupReadPresenter presenter;
    // Adapter of configuration backup files
    ConfigBakFileListAdapter adapter = null;
    ActivityConfigReadBackListBinding binding;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_config_read_back_list);
        presenter = new PcBackupReadPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is the raw value the import screen's flow uses, not Activity.RESULT_OK.
        if (resultCode == 1) {
            List<ConfigRowDataBean> data1 = ConfigurationDbManager.getLatestConfigurations();
            // adapter is set in initData, which runs before any result can arrive.
            adapter.setData(data1, this);
            if (data1 != null) {
                FileLogger.logInfo("aa:" + data1.toString());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Select all
            case R.id.cb_select:
                // Reads the state the click has just produced, then applies it to every row.
                boolean check = binding.cbSelect.isChecked();
                if (null == adapter) {
                    return;
                }

                if (check) {
                    adapter.selectAll();
                } else {
                    adapter.deselectAll();
                }
                break;

            case R.id.tv_refresh_bak:
                // A return of -1 stops the refresh; any other value goes on to the import.
                int resultTemp = ConfigurationDbManager.clearTable("CONFIGURATION_TABLE_TEMP");
                if (resultTemp != -1) {
                    ConfigurationReadBakProgressActivity.launchForResult(this);
                }
                break;
            // Download backup settings
            case R.id.tv_download_bak:
                List<Integer> selectedIndexs = adapter.getSelectedPositions();
                // A null or empty selection shows the not-selected dialog instead of saving.
                if (selectedIndexs != null && selectedIndexs.size() > 0) {
                    // The indexes must be set before saveSelectedConfigs, which works on them.
                    presenter.setSelectedIndexes(selectedIndexs);
                    presenter.saveSelectedConfigs();

                } else {
                    // reminder
                    DialogHelper.showNotSelectedDeviceDialog(this);
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the temporary table when leaving, so a later visit starts without earlier
        // imported rows.
        ConfigurationDbManager.clearTable("CONFIGURATION_TABLE_TEMP");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) { // Listen to back key events
            ConfigurationBakFileActivity.start(this);
           // Opens the backup file screen and consumes the key; this activity is not finished
           // here.
           return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_restore));
        setupListeners();

        // decoration
        binding.rvBakList.addItemDecoration(new CustomRecyclerViewDecoration(this, LinearLayoutManager.VERTICAL));

        adapter = new ConfigBakFileListAdapter();
        binding.rvBakList.setAdapter(adapter);
        // The checkbox has both this checked-change listener and the click listener from
        // setupListeners.
        binding.cbSelect.setOnCheckedChangeListener(new ConfigurationReadPCBackupCheckListener(this));
        // Load configuration files stored in the database.
        List<ConfigRowDataBean> data1 = ConfigurationDbManager.getLatestConfigurations();
        // The adapter also receives this activity.
        adapter.setData(data1, this);
    }

    /**
     * call back when click title back
     */
    @Override
    protected void goBack() {
        ConfigurationBakFileActivity.start(this);
    }

    /**
     * click listener
     */
    private void setupListeners() {
        binding.tvRefreshBak.setOnClickListener(this);
        binding.tvDownloadBak.setOnClickListener(this);
        binding.cbSelect.setOnClickListener(this);
    }

    /**
     * CompoundButton.setChecked calls the checked-change listener when the state actually changes.
     */
    public void setCheckAllState(Boolean isChecked) {
        binding.cbSelect.setChecked(isChecked);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, ConfigurationReadPCBackupListActivity.class);
        context.startActivity(intent);
    }

    public void onListLoaded(List<ConfigRowDataBean> data) {
        // Null data opens the start screen without download arguments.
        if (null == data) {
            StartConfigurationActivity.start(this);
            FileLogger.logInfo("null");
        } else {
            StartConfigurationActivity.startDownload(this,data,presenter.getMatchingEuis());
            FileLogger.logInfo("datas");
        }
    }
}
