/*
 * Screen that lists cloud devices for a configuration download. The list first comes from the JSON
 * cached in AppSettings, sorted with DeviceTagComparator, and is replaced when a new intent brings
 * an "All_device_list" extra. The select-all check box drives the adapter. The download button
 * maps the adapter's selected positions back to deviceList entries and hands them to
 * DownloadCloudProgressActivity. Both refresh and download require checkInternetConnection to
 * pass.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.adapter.ConfigurationDownloadListAdapter;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationDownloadCloudBinding;
import com.lorbezo.sushisensorapp.model.ConfigGetDeviceList;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.widget.CustomRecyclerViewDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StartDownloadActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in setupViews and null until then, which is why the select-all branch checks it.
     */
    ConfigurationDownloadListAdapter adapter = null;
    /**
     * The same list the adapter shows, so adapter positions index straight into it.
     */
    private List<ConfigGetDeviceList.DataBean> deviceList;
    ActivityConfigurationDownloadCloudBinding binding;

    /**
     * Needs binding, so it must run after initViews; initData calls it before filling the adapter.
     */
    private void setupViews() {
        binding.secondaryText.setOnClickListener(this);
        binding.primaryText.setOnClickListener(this);
        binding.checkBox.setOnClickListener(this);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerList.addItemDecoration(new CustomRecyclerViewDecoration(this, RecyclerView.VERTICAL));
        adapter = new ConfigurationDownloadListAdapter();
        binding.recyclerList.setAdapter(adapter);
    }

    @Override
    protected void initViews()  {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_download_cloud);
    }

    /**
     * Opens StartCloudActivity before the default back handling closes this screen.
     */
    @Override
    public void onBackPressed() {
        StartCloudActivity.start(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // The state is read after the click has toggled it, so checked means select all.
        if (i == R.id.cb_select) {
            boolean isChecked = binding.checkBox.isChecked();
            if (adapter == null) {
                return;
            }
            if (isChecked) {
                adapter.selectAll();
            } else {
                adapter.deselectAll();
            }
        } else if (i == R.id.ib_download_cloud) {
            if (ChannelMaskUtils.checkInternetConnection(this)) {
                // A null or empty list means nothing has been loaded yet, so the user is asked to
                // refresh.
                if (deviceList != null && deviceList.size() > 0) {
                    List<Integer> selectedPositions = adapter.getSelectedPositions();
                    if (selectedPositions.size() > 0) {
                        // Keeps the order of selectedPositions: for example, positions [2, 0] of a
                        // three-device list give device 2 and then device 0.
                        List<ConfigGetDeviceList.DataBean> list = new ArrayList<>();
                        for (int index = 0; index < selectedPositions.size(); index++) {
                            int position = selectedPositions.get(index);
                            list.add(deviceList.get(position));
                        }
                        DownloadCloudProgressActivity.start(this, list);
                    } else {
                        DialogHelper.showNotSelectedDeviceDialog(this);
                    }
                } else {
                    Toast.makeText(context, R.string.str_please_refresh, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (i == R.id.ib_refresh_cloud) {
            if (ChannelMaskUtils.checkInternetConnection(this)) {
                // Passes a string naming this screen's refresh to the progress screen.
                DownloadDeviceListsProgressActivity.start(this, "StartDownloadActivity_Refresh");
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only called when this activity instance is reused for a new intent. Unlike in initData,
        // the new list is not sorted.
        if (intent != null && intent.hasExtra("All_device_list")) {
            ConfigGetDeviceList configGetDeviceList = (ConfigGetDeviceList) intent.getSerializableExtra("All_device_list");
            FileLogger.logInfo("configGetDeviceList:" + configGetDeviceList);
            if (configGetDeviceList != null) {
                deviceList = configGetDeviceList.getData();
                adapter.setData(deviceList, this);
                // Resets select-all after the list has been replaced.
                setAllChecked(false);
                FileLogger.logInfo(intent.toString());
            }
        }
    }

    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_download_cloud));
        setupViews();
        // Cached device-list JSON; if it is null or empty, deviceList stays unset.
        String fromJson = AppSettings.getInstance().getDeviceList();
        if (!TextUtils.isEmpty(fromJson)) {
            // A null or empty data list is kept but never handed to the adapter.
            deviceList = new Gson().fromJson(fromJson, ConfigGetDeviceList.class).getData();
            if(deviceList!=null&& deviceList.size()>0){
                //Sequence of devices
                Collections.sort(deviceList, new DeviceTagComparator(this));
                adapter.setData(deviceList, this);
            }
        }
        //Total selection event handler.
        binding.checkBox.setOnCheckedChangeListener(new StartDownloadCheckListener(this));
    }

    @Override
    protected void goBack() {
        StartCloudActivity.start(this);
        super.goBack();
    }

    /**
     * Starts with no extras, so the screen shows the cached list from initData.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, StartDownloadActivity.class);
        context.startActivity(starter);
    }

    /**
     * The list travels as a serializable extra that onNewIntent reads back.
     */
    public static void startWithDeviceList(Context context, ConfigGetDeviceList configGetDeviceList) {
        Intent starter = new Intent(context, StartDownloadActivity.class);
        starter.putExtra("All_device_list", configGetDeviceList);
        context.startActivity(starter);
    }

    /**
     * Unboxes flag, so a null argument throws NullPointerException.
     */
    public void setAllChecked(Boolean flag) {
        binding.checkBox.setChecked(flag);
    }

}
