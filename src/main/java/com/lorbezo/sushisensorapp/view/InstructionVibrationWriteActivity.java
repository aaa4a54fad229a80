/*
 * Writes a vibration configuration to an NFC sensor after the user taps the tag. handleTagIntent
 * checks the chip and starts a sensor-type query that answers through this activity.
 * onDeviceInfoRead confirms the device type and reads device info. onSuccess rejects a region
 * mismatch and otherwise hands the map to the firmware update check. handleEuiResponse compares
 * the sensor's EUI with the configuration's, which initData stores in a field, and either starts
 * the write or asks the user first. Unlike the temperature screen, start and gotoWriteProgress
 * pass their values as separate arguments rather than as a Bundle.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.callback.NfcResultCallback;
import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.config.DeviceInfoReader;
import com.lorbezo.sushisensorapp.config.FirmwareUpdateManager;
import com.lorbezo.sushisensorapp.config.NfcSensorTypeQuery;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationCloseSensorBinding;
import com.lorbezo.sushisensorapp.databinding.DialogConfigIsDifferentFilesBinding;
import com.lorbezo.sushisensorapp.model.VibrationConfigurationBaseBean;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.StringHelper;
import com.lorbezo.sushisensorapp.util.ToastUtil;

import java.io.IOException;
import java.util.Map;

/**
 * @Description: 振动设备的写入配置文件页面
 */
public class InstructionVibrationWriteActivity extends NfcBaseActivity implements ResultCallback, View.OnClickListener
        , NfcResultCallback {

    /**
     * Package-visible, unlike the other fields; holds the configuration from the
     * "Configuration_data_info" extra.
     */
    VibrationConfigurationBaseBean configurationBean;
    private ActivityConfigurationCloseSensorBinding binding;
    private int configFromActivity;
    private Dialog dialog;
    /**
     * eui is the configuration's EUI as given; euiFromDevice is the sensor's EUI with separators
     * removed, set in handleEuiResponse.
     */
    private String eui, euiFromDevice;
    /**
     * Sensor type from the query map, held between onDeviceInfoRead and onSuccess.
     */
    private int sensorType;

    /**
     * Tag, source-screen code and configuration go to the progress screen as separate arguments.
     */
    private void gotoWriteProgress() {
        ConfigWriteVibrationConfigurationProgressActivity.start(this, tag, configFromActivity, configurationBean);
    }

    /**
     * Both dialog texts route their clicks to onClick, and the dialog is kept in a field so
     * onClick can dismiss it.
     */
    private void showDifferentFilesDialog() {
        DialogConfigIsDifferentFilesBinding differentFilesBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_config_is_different_files, null, false);
        differentFilesBinding.firstTextView.setOnClickListener(this);
        differentFilesBinding.secondTextView.setOnClickListener(this);
        dialog = DialogHelper.createDialog(this, differentFilesBinding.getRoot());
        dialog.show();
    }

    /**
     * An empty map takes the error path with 5; otherwise the stripped sensor EUI must equal the
     * configuration's EUI exactly, or the user is asked first.
     */
    final void handleEuiResponse(Map<String, Object> map) {
        if (map.size() > 0) {
            // This local eui shadows the field; the comparison below uses this.eui, set in
            // initData.
            String eui = (String) map.get("EUI");
            euiFromDevice = StringHelper.stripSeparators(eui);
            if (!euiFromDevice.equals(this.eui)) {
                showDifferentFilesDialog();
            } else {
                gotoWriteProgress();
            }
        } else {
            gotoErrorActivity(5);
        }
    }

    /**
     * The code goes only to the log; the screen is always opened with 2.
     */
    private void gotoErrorActivity(int error) {
        AllNfcCommunicationErrorActivity.start(this, 2);
        Log.e("TAG", "GOTOERROR_instructionWriteActivity  " + error);
    }

    /**
     * No tag gives code 1 and an unsupported chip gives code 2; otherwise a sensor-type query
     * answers through this activity. Any exception shows a toast and takes code 4.
     */
    @Override
    protected void handleTagIntent(Intent intent) {
        FileLogger.logInfo("ONnewIntent");
        try {
            if (tag == null) {
                Toast.makeText(this, getResources().getString(R.string.str_nfc_connect_failed), Toast.LENGTH_SHORT).show();
                gotoErrorActivity(1);
            } else if (NfcChipChecker.isSupportedChip(nfcA)) {
                NfcSensorTypeQuery query = new NfcSensorTypeQuery();
                query.querySensorType(nfcA, this);
            } else {
                Toast.makeText(this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                gotoErrorActivity(2);
            }
        } catch (Exception e) {
            Toast.makeText(this, getResources().getString(R.string.str_can_not_read_chip_type), Toast.LENGTH_SHORT).show();
            gotoErrorActivity(4);
        }
    }

    @Override
    public void onDeviceInfoRead(Map<String, Object> map) {
        // The configuration's device type is boxed before the base class checks the map against
        // it; on a mismatch nothing further happens.
        if (super.connectDeviceOfType(map, Integer.valueOf(this.configurationBean.getDeviceType()), 0)) {
            DeviceInfoReader deviceInfoReader = new DeviceInfoReader();
            deviceInfoReader.readDeviceInfo(this.nfcA, null, this);
            // Kept so onSuccess can put it back into the map.
            this.sensorType = (Integer) map.get("sensorType");
        }
    }

    /**
     * Base error handling first, then the error screen, logged as code 6.
     */
    @Override
    public void error(int i) {
        super.error(i);
        gotoErrorActivity(6);
    }


    @Override
    protected void initViews() {
        // initData writes the sensor name through this binding, so it has to exist by then.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_close_sensor);
    }


    @Override
    public void onClick(View view) {
        // Cancel closes the dialog and the screen without writing; confirm reconnects NfcA and
        // writes despite the EUI difference.
        switch (view.getId()) {
            case R.id.tv_config_def_cancel:
                dialog.dismiss();
                finish();
                break;
            case R.id.tv_config_def_confirm:
                dialog.dismiss();
                try {
                    // A failed connect is only printed, leaving the screen open with the dialog
                    // closed.
                    nfcA.connect();
                    gotoWriteProgress();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

        setTitleText(getString(R.string.str_write_configuration));

        if (getIntent() != null) {
            // The configuration must be present, because its EUI and tag name are read straight
            // away; a null bean throws here.
            configurationBean = (VibrationConfigurationBaseBean) getIntent().getSerializableExtra("Configuration_data_info");
            // Source-screen code is 0 when absent.
            configFromActivity = getIntent().getIntExtra("Config_from_activity", 0);
            eui = configurationBean.getEui();
            binding.tvSensorName.setText(configurationBean.getTagName());
        }
        vibrateEnabled = false;
    }

    /**
     * Puts the configuration and source code under the keys initData reads back.
     */
    public static void start(Context context, int configFromActivity, VibrationConfigurationBaseBean configurationBean) {
        Intent intent = new Intent(context, InstructionVibrationWriteActivity.class);
        intent.putExtra("Configuration_data_info", configurationBean);
        intent.putExtra("Config_from_activity", configFromActivity);
        context.startActivity(intent);
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        super.onSuccess(map);
        // A null map opens the error screen with 2 directly.
        if (map == null) {
            AllNfcCommunicationErrorActivity.start(this, 2);
        } else {
            // the sensor's region must match the region of the configuration
            int writeRegion = SensorCodes.normalizeUnit((Integer) map.get("REGION_CODE"));
            // Both codes are normalized before comparing; if the sensor gives 1 and the
            // configuration 2, the toast names both and nothing further runs.
            int confRegion = SensorCodes.normalizeUnit(configurationBean.getRegionCode());
            if (writeRegion != confRegion) {
                ToastUtil.showToastText(String.format(StringHelper.getStringResource(
                        R.string.str_cannot_write_xx_to_xx), SensorCodes.getRegionCode(confRegion), SensorCodes.getRegionCode(writeRegion)));
                return;
            }
            map.put("sensorType", sensorType);
            // The map, now with sensorType restored, the tag and a callback wrapping this activity
            // go to the firmware check.
            FirmwareUpdateManager.getInstance().checkFirmwareUpdate(context, map, tag, new InstructionVibrationWriteCallback(this));
        }
    }

    /**
     * Write failures get the base handling, then the failing code is passed on and only logged.
     */
    @Override
    public void onWriteError(int error) {
        super.error(error);
        gotoErrorActivity(error);
    }
}
