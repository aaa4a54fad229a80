/*
 * Writes a temperature configuration to an NFC sensor after the user taps the tag. A tap runs
 * handleTagIntent, which checks the chip and starts a sensor-type query that reports back to this
 * activity. onDeviceInfoRead then confirms the device type and reads device info. onSuccess
 * compares the sensor's region with the configuration's before passing the map to the firmware
 * update check. handleEuiResponse either starts the write or first asks the user when the sensor's
 * EUI differs from the configuration's. The configuration, region code and sensorType are fields
 * shared by these callbacks, so they rely on initData having filled them.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBaseBean;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.StringHelper;
import com.lorbezo.sushisensorapp.util.ToastUtil;

import java.io.IOException;
import java.util.Map;

/**
 * @Description: 温度设备的写入配置文件文页面
 */
public class InstructionTemperatureWriteActivity extends NfcBaseActivity implements ResultCallback, View.OnClickListener, NfcResultCallback {
    /**
     * Configuration to write, read from the "Configuration_data_info" extra; its EUI, device type
     * and region code feed the checks below.
     */
    private TemperatureConfigurationBaseBean configurationBean;
    private ActivityConfigurationCloseSensorBinding binding;
    /**
     * regionCode is the configuration's region, compared with the sensor's in onSuccess;
     * configFromActivity defaults to 0 and is passed on unchanged to the progress screen.
     */
    private int regionCode, regionCodeDisplay, configFromActivity;
    /**
     * Set only by showDifferentFilesDialog, and onClick dismisses it, so the dialog has to be
     * shown before its buttons can be clicked.
     */
    private Dialog dialog;
    /**
     * Sensor EUI with separators removed, stored by handleEuiResponse.
     */
    private String eui;
    /**
     * Sensor type taken from the query map, held between onDeviceInfoRead and onSuccess.
     */
    private int sensorType;

    /**
     * Bundles the tag, source-screen code and configuration under the same key names this screen
     * reads its own extras from.
     */
    public void gotoWriteProgress() {
        Bundle extras = new Bundle();
        extras.putParcelable("nfc_tag", this.tag);
        extras.putInt("Config_from_activity", this.configFromActivity);
        extras.putSerializable("Configuration_data_info", this.configurationBean);
        ConfigWriteTemperatureConfigurationProgressActivity.start(this, extras);
    }


    private void showDifferentFilesDialog() {
        // Both texts of the inflated dialog send their clicks to this activity's onClick, which
        // tells cancel from confirm by view id.
        DialogConfigIsDifferentFilesBinding differentFilesBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_config_is_different_files, null, false);
        differentFilesBinding.firstTextView.setOnClickListener(this);
        differentFilesBinding.secondTextView.setOnClickListener(this);
        // Kept in a field so onClick can dismiss it later.
        dialog = DialogHelper.createDialog(this, differentFilesBinding.getRoot());
        dialog.show();
    }

    /**
     * An empty map means the EUI read returned nothing and opens the error path with 5. Otherwise
     * the sensor's EUI, with separators removed, must equal the configuration's EUI exactly for
     * the write to start without asking the user.
     */
    final void handleEuiResponse(Map<String, Object> map) {
        if (map.size() > 0) {
            // The stripped value is stored in the field, so it outlives this call.
            eui = StringHelper.stripSeparators((String) map.get("EUI"));
            if (!eui.equals(configurationBean.getEui())) {
                showDifferentFilesDialog();
            } else {
                gotoWriteProgress();
            }
        } else {
            gotoErrorActivity(5);
        }
    }

    /**
     * There are three outcomes: no tag (code 1), an unsupported chip (code 2), or a sensor-type
     * query that answers through this activity's callbacks. Any exception thrown by the checks or
     * the query shows a toast and takes code 4.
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
        // Goes on only when the base class accepts the map for the configuration's device type;
        // otherwise nothing happens and no further read starts.
        if (super.connectDeviceOfType(map, this.configurationBean.getDeviceType(), 0)) {
            // Device info is read with this activity as the callback, so the region check in
            // onSuccess runs on the result.
            DeviceInfoReader deviceInfoReader = new DeviceInfoReader();
            deviceInfoReader.readDeviceInfo(this.nfcA, null, this);
            // Kept so onSuccess can put it back into the map before the firmware check.
            this.sensorType = (Integer) map.get("sensorType");
        }
    }

    /**
     * Base error handling runs first, then the error screen, logged as code 6.
     */
    @Override
    public void error(int i) {
        super.error(i);
        gotoErrorActivity(6);
    }

    /**
     * The code goes only to the log; the screen is always opened with 2, whatever is passed.
     */
    private void gotoErrorActivity(int error) {
        AllNfcCommunicationErrorActivity.start(this, 2);
        Log.e("TAG", "GOTOERROR_instructionWriteActivity  " + error);
    }

    @Override
    protected void initViews() {
        // initData writes the sensor name through this binding, so it must be set before initData
        // runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_close_sensor);
    }

    @Override
    public void onClick(View view) {
        // Cancel closes the dialog and the screen without writing; confirm reconnects NfcA and
        // starts the write even though the EUIs differ.
        switch (view.getId()) {
            case R.id.tv_config_def_cancel:
                dialog.dismiss();
                finish();
                break;
            case R.id.tv_config_def_confirm:
                dialog.dismiss();
                try {
                    // If connect throws, the exception is only printed, and the screen stays open
                    // with the dialog closed.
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

        // The extras must hold a configuration under "Configuration_data_info", since its region
        // code and tag name are read at once; a null bean throws here.
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            configurationBean = (TemperatureConfigurationBaseBean) extras.getSerializable("Configuration_data_info");
            regionCode = configurationBean.getRegionCode();
            regionCodeDisplay = SensorCodes.normalizeUnit(regionCode);
            // Source-screen code is 0 when the extra is absent.
            configFromActivity = extras.getInt("Config_from_activity", 0);
            binding.tvSensorName.setText(configurationBean.getTagName());
        }
        vibrateEnabled = false;
    }

    /**
     * Copies the caller's Bundle into the intent as is, so it should carry the keys initData
     * reads.
     */
    public static void start(Context context, Bundle extras) {
        Intent intent = new Intent(context, InstructionTemperatureWriteActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        super.onSuccess(map);
        // A null map means the read failed and opens the error screen with 2 directly.
        if (map == null) {
            AllNfcCommunicationErrorActivity.start(this, 2);
        } else {
            // the sensor's region must match the region of the configuration
            int writeRegion = SensorCodes.normalizeUnit((Integer) map.get("REGION_CODE"));
            // Both sides go through normalizeUnit before being compared. For example, if the
            // sensor normalizes to 1 and the configuration to 2, the toast names both regions and
            // the method returns before any firmware check.
            int confRegion = SensorCodes.normalizeUnit(regionCode);
            if (writeRegion != confRegion) {
                ToastUtil.showToastText(String.format(StringHelper.getStringResource(
                        R.string.str_cannot_write_xx_to_xx), SensorCodes.getRegionCode(confRegion), SensorCodes.getRegionCode(writeRegion)));
                return;
            }
            map.put("sensorType", sensorType);
            // The firmware check gets the map with sensorType restored, the tag, and a callback
            // wrapping this activity.
            FirmwareUpdateManager.getInstance().checkFirmwareUpdate(context, map, tag, new InstructionTemperatureWriteCallback(this));
        }
    }

    /**
     * Write failures get the same base handling as error, but the failing code is passed on to
     * gotoErrorActivity.
     */
    @Override
    public void onWriteError(int error) {
        super.error(error);
        gotoErrorActivity(error);
    }
}
