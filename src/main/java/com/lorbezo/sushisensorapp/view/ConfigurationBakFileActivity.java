/*
 * Screen that lists stored configuration rows and offers two actions: writing them out as a
 * backup, and reading a backup back in. A ConfigurationBakPresenter created with this activity
 * loads the rows asynchronously. It hands them back through setConfigRows, which keeps them for
 * the backup action and also feeds the list adapter. Both actions first check write access to
 * external storage and open PermissionErrorActivity when it is missing. The presenter is detached
 * in onDestroy.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.adapter.ConfigurationNormalAdapter;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.base.MyApplication;
import com.lorbezo.sushisensorapp.config.ConfigurationBakPresenter;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationToPcBinding;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.util.PermissionChecker;
import com.lorbezo.sushisensorapp.util.StringHelper;
import com.lorbezo.sushisensorapp.widget.CustomRecyclerViewDecoration;

import java.util.List;

/**
 * 回写配置界面
 */
public class ConfigurationBakFileActivity extends BaseActivity implements View.OnClickListener {
    private ActivityConfigurationToPcBinding binding;
    private ConfigurationBakPresenter configPresenter;
    private ConfigurationNormalAdapter configAdapter;
    /**
     * Last list delivered by the presenter. It stays null until setConfigRows runs, and the backup
     * action treats null the same as an empty list.
     */
    private List<ConfigRowDataBean> configRows;

    private void loadConfigList() {
        // Only starts the load. The rows arrive later through setConfigRows rather than as a
        // return value.
        configPresenter.loadConfigRowsAsync();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ConfigurationBakFileActivity.class);
        context.startActivity(intent);
    }

    /**
     * Checked on every tap rather than once at start-up, so access granted or revoked while the
     * screen is open takes effect on the next click.
     */
    private boolean hasStoragePermission(){
        return PermissionChecker.hasPermission(MyApplication.getAppContext(),
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }


    private void bindClickListeners() {
        binding.toPcText.setOnClickListener(this);
        binding.readBakText.setOnClickListener(this);
    }
    /**
     * 初始化View
     */
    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_to_pc);
        // The presenter gets this activity so it can call setConfigRows when loading finishes. It
        // is detached again in onDestroy.
        configPresenter = new ConfigurationBakPresenter(this);
        loadConfigList();
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_sync_phone));
        bindClickListeners();
        binding.startList.setLayoutManager(new LinearLayoutManager(this));
        binding.startList.addItemDecoration(new CustomRecyclerViewDecoration(this, LinearLayoutManager.VERTICAL));
        configAdapter = new ConfigurationNormalAdapter();
        binding.startList.setAdapter(configAdapter);
    }

    /**
     * Callback target for the presenter. It needs configAdapter, which is created in initData. The
     * same list reference is kept in configRows so the backup action can pass it on.
     */
    public void setConfigRows(List<ConfigRowDataBean> configRows) {
        this.configRows = configRows;
        configAdapter.setData(configRows);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_config_to_pc: {
                // A missing permission leaves the switch through the break inside the if, so
                // neither the backup screen nor the empty-list toast is reached.
                if(!hasStoragePermission()){
                    PermissionErrorActivity.start(this,
                            StringHelper.getStringResource(R.string.str_store),
                            StringHelper.getStringResource(R.string.str_could_not_access_storage));
                    break;
                }
                // Null and empty are handled alike: with nothing to back up, only a short toast is
                // shown.
                if (configRows != null && configRows.size() > 0) {
                    ConfigurationToPcProgressActivity.launch(this, configRows);
                } else {
                    Toast.makeText(this, R.string.str_no_config_to_backup, Toast.LENGTH_SHORT).show();
                }

            }
            break;
            case R.id.tv_config_read_bak: {
                if(!hasStoragePermission()){
                    PermissionErrorActivity.start(this,
                            StringHelper.getStringResource(R.string.str_restore),
                            StringHelper.getStringResource(R.string.str_could_not_access_storage));
                    break;
                }
                // Restoring does not depend on the loaded rows, so only this activity is passed to
                // the progress screen.
                ConfigurationReadBakProgressActivity.launch(this);
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the presenter's use of this activity, which was handed to it in initViews.
        configPresenter.detach();
    }
}
