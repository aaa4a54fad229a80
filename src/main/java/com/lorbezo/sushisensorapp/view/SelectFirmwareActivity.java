/*
 * Shows the firmware files available for the sensor described by the incoming FirmwareBean and
 * returns the chosen one to the caller. initData lists the files through AssetFileLister. It then
 * builds the labels shown in the list and keeps the bare file names in a parallel array. Both the
 * back key and goBack go through returnResult. That method writes the chosen name into the bean
 * and sends it back with result code 200, or finishes without a result if nothing was picked.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.adapter.SelectFirmwareAdapter;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.config.AssetFileLister;
import com.lorbezo.sushisensorapp.databinding.ActivitySelectFirmwareBinding;
import com.lorbezo.sushisensorapp.model.FirmwareBean;
import com.lorbezo.sushisensorapp.util.StringHelper;
import com.lorbezo.sushisensorapp.widget.CustomRecyclerViewDecoration;

public class SelectFirmwareActivity extends BaseActivity {
    private ActivitySelectFirmwareBinding binding;
    private FirmwareBean firmware;
    private AssetFileLister firmwareRepo;
    private SelectFirmwareAdapter adapter;
    /**
     * After initData, firmwareNames holds the list labels and displayNames the matching bare
     * names; the same index links a label to the name that is returned.
     */
    private String[] firmwareNames;
    private String[] displayNames;
    private String regionCode = "";

    /**
     * Uses request code 100; the caller receives the updated bean under the same FirmwareBean key.
     */
    public static void start(Activity activity, FirmwareBean firmwareBean) {
        Intent starter = new Intent(activity, SelectFirmwareActivity.class);
        starter.putExtra("FirmwareBean", firmwareBean);
        activity.startActivityForResult(starter, 100);
    }

    private void returnResult() {
        if (firmwareNames == null || firmwareNames.length <= 0) {
            finish();
            return;
        }

        // Example: picking row 2 stores displayNames[2], the name without any region suffix, as
        // the new firmware file path.
        if (adapter.getSelectedPosition() != -1) {
            firmware.setNewFirmwareFilePath(displayNames[adapter.getSelectedPosition()]);
            Intent returnData = new Intent();
            returnData.putExtra("FirmwareBean", firmware);
            setResult(200, returnData);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_firmware);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the selection is returned instead of the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_firmware_update));

        Intent intent = getIntent();
        if (intent.hasExtra("FirmwareBean")) {
            firmware = (FirmwareBean) intent.getSerializableExtra("FirmwareBean");
        }
        firmwareRepo = new AssetFileLister();
        // The bean's sensor type, measurement module id and region type together choose which
        // asset files are listed.
        firmwareNames = firmwareRepo.listAssetFiles(firmware.getSensorType(), firmware.getMeasModId(), firmware.getRegionType());
        displayNames = new String[firmwareNames.length];

        binding.firmwareList.setLayoutManager(new LinearLayoutManager(this));
        binding.firmwareList.addItemDecoration(new CustomRecyclerViewDecoration(this, LinearLayoutManager.VERTICAL));

        // Region types with no case here leave regionCode empty, so a sensor type 2 label then
        // ends in a single space. Example: region type 2 gives the label suffix EU.
        int regionType = firmware.getRegionType();
        if (regionType == 1) {
            regionCode = "AS";
        } else if (regionType == 4) {
            regionCode = "IN";
        } else if (regionType == 2) {
            regionCode = "EU";
        } else if (regionType == 5) {
            regionCode = "KR";
        } else if (regionType == 3) {
            regionCode = "US";
        } else if (regionType == 7) {
            regionCode = "AU";
        }

        // Sensor type 2 shows the region code after each firmware name
        for (int i = 0; i < firmwareNames.length; i++) {
            // displayNames takes the stripped name before firmwareNames[i] is overwritten with the
            // label.
            displayNames[i] = StringHelper.stripExtension(firmwareNames[i]);
            String name = StringHelper.stripExtension(firmwareNames[i]);
            firmwareNames[i] = (firmware.getSensorType() == 2) ? (name + " " + regionCode) : name;
        }

        adapter = new SelectFirmwareAdapter(firmwareNames);
        binding.firmwareList.setAdapter(adapter);
    }

    @Override
    protected void goBack() {
        returnResult();
    }
}
