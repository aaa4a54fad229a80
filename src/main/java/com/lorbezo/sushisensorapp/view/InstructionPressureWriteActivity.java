/*
 * Writes a stored pressure configuration to a scanned sensor tag over NFC, after checking that the
 * tag matches the configuration. initData takes the region code and serialized configuration from
 * the launch extras and keeps the configuration's EUI and region. A scanned tag goes through the
 * chip check and sensor-type query. onSensorInfo then checks the device type and starts a
 * device-info read, and onDeviceInfo compares EUIs before opening the write progress screen,
 * asking the user first on a mismatch. onSuccess refuses a region mismatch and otherwise hands the
 * result, tagged with the stored sensor type, to the firmware-update check. Every failure path
 * ends on the shared communication error screen in mode 2.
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
import com.lorbezo.sushisensorapp.model.press.BasePressConfigBean;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.StringHelper;
import com.lorbezo.sushisensorapp.util.ToastUtil;

import java.io.IOException;
import java.util.Map;

public class InstructionPressureWriteActivity extends NfcBaseActivity implements ResultCallback, View.OnClickListener, NfcResultCallback {

    private ActivityConfigurationCloseSensorBinding configBinding;
    /**
     * Raw region code from the launch extras, forwarded unchanged to the write progress screen.
     */
    private int regionCode;
    /**
     * Defaults to 0 when the launching bundle has no "Config_from_activity" entry; it is only
     * passed on to the next screen.
     */
    private int configFromActivity;
    private BasePressConfigBean pressConfig;
    /**
     * EUI from the configuration; onDeviceInfo compares it by exact string equality with the tag's
     * separator-stripped EUI.
     */
    private String eui;
    private String deviceEui;
    /**
     * Assigned only when the mismatch dialog is built, so onClick relies on
     * showDifferentFilesDialog having run first.
     */
    private Dialog dialog;
    /**
     * Sensor type from the type query, written into the result map under "sensorType" in
     * onSuccess.
     */
    private int sensorType5;
    /**
     * Normalized form of regionCode, where -1 marks an unsupported region; both initData and
     * gotoWriteProgress branch on it.
     */
    private int regionIndex;
    /**
     * Region code stored in the configuration, compared in onSuccess against the region the tag
     * reports.
     */
    private int configRegionCode;

    /**
     * Every entry of the bundle is copied into the intent extras, so the caller must supply
     * "REGION_CODE" and, for a supported region, "Configuration_data_info".
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, InstructionPressureWriteActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        configBinding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_close_sensor);
    }

    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_write_configuration));
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            regionCode = extras.getInt("REGION_CODE");
            // For an unsupported region, the configuration is never loaded; the screen shows a
            // toast and finishes.
            regionIndex = SensorCodes.normalizeUnit(regionCode);
            configFromActivity = extras.getInt("Config_from_activity", 0);
            if (regionIndex != -1){
                pressConfig = (BasePressConfigBean)extras.getSerializable("Configuration_data_info");
                eui = pressConfig.getEui();
                configBinding.tvSensorName.setText(pressConfig.getTagName());
                configRegionCode = pressConfig.getRegionCode();
            }else {
                ToastUtil.showToastResource(R.string.str_unsupported_region);
                finish();
            }

        }
        vibrateEnabled=false;
    }

    @Override
    protected void handleTagIntent(Intent intent) {
        FileLogger.logInfo("ONnewIntent");
        try {
            // The three failures pass different codes to gotoError (1 no tag, 2 unsupported chip,
            // 4 exception), but the codes only reach the log; the user sees the same error screen.
            if (tag == null) {
                Toast.makeText(this, getResources().getString(R.string.str_nfc_connect_failed), Toast.LENGTH_SHORT).show();
                gotoError(1);
                return;
            }
            //检查是否为支持的传感器芯片
            if (!NfcChipChecker.isSupportedChip(nfcA)) {
                Toast.makeText(this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                gotoError(2);
                return;
            }
            NfcSensorTypeQuery nfcSensorTypeQuery = new NfcSensorTypeQuery();
            nfcSensorTypeQuery.querySensorType(nfcA,this);
        } catch (Exception e) {
            Toast.makeText(this, getResources().getString(R.string.str_can_not_read_chip_type), Toast.LENGTH_SHORT).show();
            gotoError(4);
        }
    }

    @Override
    public void onSensorInfo(Map<String, Object> sensorInfo) {
        // The configuration's device type is passed so that a tag of another type is rejected; on
        // false nothing further happens here.
        boolean matched = connectDeviceOfType(sensorInfo, pressConfig.getDeviceType(), 0);
        if (!matched) {
            return;
        }
        DeviceInfoReader deviceInfoReader = new DeviceInfoReader();
        deviceInfoReader.readDeviceInfo(nfcA, null, this);
        // Kept for onSuccess, which adds it to the result map before the firmware check.
        sensorType5 = (int) sensorInfo.get("sensorType");

    }
    @Override
    public void onClick(View view) {
        // Cancel closes both the dialog and this screen. Confirm reconnects NfcA and continues to
        // the write screen. If connect throws IOException, the trace is printed and no navigation
        // happens.
        switch (view.getId()) {
            case R.id.tv_config_def_cancel:
                dialog.dismiss();
                finish();
                break;
            case R.id.tv_config_def_confirm:
                dialog.dismiss();
                try {
                    nfcA.connect();
                    gotoWriteProgress();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Bundles the tag, origin flag, region code and configuration for
     * ConfigWritePressureConfigurationProgressActivity. With regionIndex -1 it only shows a toast
     * and starts nothing.
     */
    public void gotoWriteProgress() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("nfc_tag",tag);
        bundle.putInt("Config_from_activity", configFromActivity);
        bundle.putInt("REGION_CODE",regionCode);
        if (regionIndex != -1){
            bundle.putSerializable("Configuration_data_info", pressConfig);
            ConfigWritePressureConfigurationProgressActivity.start(this, bundle);
        }else {
            ToastUtil.showToastResource(R.string.str_unsupported_region);
        }

    }

    /**
     * Both text views use this activity as their click listener, so their ids must match the two
     * cases handled in onClick.
     */
    private void showDifferentFilesDialog() {
        DialogConfigIsDifferentFilesBinding differentFilesDialogBinding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.dialog_config_is_different_files, null, false);
        differentFilesDialogBinding.firstTextView.setOnClickListener(this);
        differentFilesDialogBinding.secondTextView.setOnClickListener(this);
        dialog = DialogHelper.createDialog(this, differentFilesDialogBinding.getRoot());
        dialog.show();
    }

    /**
     * An empty map counts as a failed read (code 5). Otherwise the tag's "EUI" entry has its
     * separators stripped. If it differs from the configuration's EUI, the user must confirm
     * through the dialog; if it matches, writing starts directly.
     */
    final void onDeviceInfo(Map<String, Object> deviceInfo) {
        if (!(deviceInfo.size() > 0)) {
            gotoError(5);
            return;
        }
        deviceEui = StringHelper.stripSeparators((String)deviceInfo.get("EUI"));
        if (!deviceEui.equals(eui)) {
            showDifferentFilesDialog();
        } else {
            gotoWriteProgress();
        }
    }

    /**
     * The same error screen in mode 2 opens for every code; the code appears only in the log line.
     */
    private void gotoError(int errorCode) {
        AllNfcCommunicationErrorActivity.start(this, 2);
        Log.e("TAG", "GOTOERROR_instructionWriteActivity  " + errorCode);
    }

    /**
     * Runs the base error handling, then reports code 6.
     */
    @Override
    public void error(int error) {
        super.error(error);
        gotoError(6);
    }

    /**
     * The NFC error code goes both to the base error handling and to the log.
     */
    @Override
    public void onNfcError(int errorCode) {
        super.error(errorCode);
        gotoError(errorCode);
    }

    /**
     * A null result opens the error screen without logging. Both region codes are normalized
     * before the comparison. For example, if the configuration normalizes to one region and the
     * tag to another, a toast names the configuration's region as the source and the tag's as the
     * target, and the write stops.
     */
    @Override
    public void onSuccess(Map<String, Object> resultInfo) {
        super.onSuccess(resultInfo);
        if (resultInfo == null) {
            AllNfcCommunicationErrorActivity.start(this, 2);
            return;
        }
        int toRegionCode = SensorCodes.normalizeUnit((int) resultInfo.get("REGION_CODE"));
        int fromRegionCode = SensorCodes.normalizeUnit(configRegionCode);
        if (toRegionCode != fromRegionCode) {
            ToastUtil.showToastText(String.format(StringHelper.getStringResource(R.string.str_cannot_write_xx_to_xx), SensorCodes.getRegionCode(fromRegionCode),SensorCodes.getRegionCode(toRegionCode)));
            return;
        }

        // Adds the stored sensor type to the caller's map before the firmware check. The callback
        // object keeps a reference to this activity.
        resultInfo.put("sensorType",sensorType5);
        FirmwareUpdateManager.getInstance().checkFirmwareUpdate(context,resultInfo,tag,new InstructionPressureWriteCallback(this));
    }

}
