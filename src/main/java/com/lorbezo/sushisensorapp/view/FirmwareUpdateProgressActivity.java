/*
 * Runs the NFC firmware write for a sensor and reports its outcome. initData takes the decrypted
 * firmware bytes, the bean and the tag from the launching intent, has FirmwareUpdateController
 * split the bytes into packet lists and starts writing at once; progress comes in through
 * onProgress and the final result code through onSuccess. A later tag intent goes through
 * handleTagIntent, which checks the chip, then the sensor type and region, before writing again.
 * Code 500 retries the write while retryCount lasts, and controller failures and failed chip
 * checks end in finishWithError, which opens the error screen for a result.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.config.FirmwareUpdateController;
import com.lorbezo.sushisensorapp.config.NfcRegionReader;
import com.lorbezo.sushisensorapp.config.NfcSensorTypeQuery;
import com.lorbezo.sushisensorapp.databinding.ActivityFirmwareUpdateProgressBinding;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.protocol.packet.Packet;
import com.lorbezo.sushisensorapp.callback.NfcRegionCallback;
import com.lorbezo.sushisensorapp.callback.NfcResultCallback;
import com.lorbezo.sushisensorapp.model.FirmwareBean;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public class FirmwareUpdateProgressActivity extends NfcBaseActivity implements ProgressListener, NfcResultCallback, NfcRegionCallback {

    private ActivityFirmwareUpdateProgressBinding binding;
    private FirmwareBean firmwareBean;
    private byte[] firmwareBytes;
    private FirmwareUpdateController firmwareHandler;
    private int retryCount = 5; // 再試行回数を5回に設定します
    /**
     * Passed to every writeFirmware call. It starts true, is set to false by a 500 retry or by
     * onActivityResult, and is never set back to true in this class.
     */
    private boolean reuseTag = true;

    /**
     * The tag goes in as a parcelable extra under TAG and the bundle's entries are merged into the
     * same intent, where initData reads firmware_version_name, FirmwareBean and
     * KEY_FIRMWARE_DECRYPT_BYTE_ARRAY.
     */
    public static void start(Context context, Tag tag, Bundle bundle) {
        Intent intent = new Intent(context, FirmwareUpdateProgressActivity.class);
        intent.putExtra("TAG", tag);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Resets the retry budget to five whenever the views are set up, matching the field
        // initializer.
        retryCount = 5;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_firmware_update_progress);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_firmware_update));
        Bundle extras = getIntent().getExtras();
        String firmwareVersionName = extras.getString("firmware_version_name");
        firmwareBean = (FirmwareBean) extras.getSerializable("FirmwareBean");
        firmwareBytes = extras.getByteArray("KEY_FIRMWARE_DECRYPT_BYTE_ARRAY");

        binding.tvVersionName.setText(TextUtils.isEmpty(firmwareVersionName) ? "" : firmwareVersionName);

        firmwareHandler = new FirmwareUpdateController(this);
        // tag and nfcA are fields inherited from NfcBaseActivity; nfcA is set here only when the
        // intent carried a tag.
        tag = getIntent().getParcelableExtra("TAG");
        if (tag != null) {
            nfcA = NfcA.get(tag);
        } else {
            // finishWithError neither returns nor finishes the activity, so execution continues
            // into the byte check below.
            finishWithError();
        }
        try {
            // Null or empty firmware bytes open the error screen and no packets are built.
            if (firmwareBytes == null || firmwareBytes.length <= 0) {
                finishWithError();
            } else {
                // Packets are built once and stored in the controller; every later writeFirmware
                // call in this class passes only nfcA and reuseTag.
                ArrayList<ArrayList<Packet>> allPacketList = firmwareHandler.buildPackets(firmwareBytes);

                firmwareHandler.setPackets(allPacketList);

                if (nfcA != null) {
                    // The first write starts straight from initData with the launching tag and
                    // reuseTag true, without the chip, type and region checks that handleTagIntent
                    // performs.
                    firmwareHandler.writeFirmware(nfcA, reuseTag);
                } else {
                    finishWithError();
                }
            }
        } catch (Exception e) {
            // An exception while building the packets is printed and the error screen is shown
            // for it.
            e.printStackTrace();
            finishWithError();
        }

    }

    @Override
    protected void handleTagIntent(Intent intent) {
        FileLogger.logInfo("onDoNFCTransaction");
        try {
            // With no NfcA handle, or a chip that NfcChipChecker does not support, the intent ends
            // with a toast and the error screen; otherwise the sensor type query starts with this
            // activity as its callback.
            if (nfcA == null) {
                Toast.makeText(FirmwareUpdateProgressActivity.this, getResources().getString(R.string.str_nfc_connect_failed), Toast.LENGTH_SHORT).show();
                finishWithError();
            } else if (NfcChipChecker.isSupportedChip(nfcA)) {
                new NfcSensorTypeQuery().querySensorType(nfcA, this);
            } else {
                Toast.makeText(FirmwareUpdateProgressActivity.this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                finishWithError();
            }
        } catch (Exception e) {
            // Any exception from the chip check or from starting the query ends in the
            // unreadable-chip toast and the error screen.
            e.printStackTrace();
            Log.e("TAG", e.toString());
            Toast.makeText(FirmwareUpdateProgressActivity.this, getResources().getString(R.string.str_can_not_read_chip_type), Toast.LENGTH_SHORT).show();
            finishWithError();
        }
    }


    @Override
    public void onSuccess(Map<String, Object> params) {
        super.onSuccess(params);
        // The result arrives boxed in the map; unboxing to int throws if the firmware_result entry
        // is missing.
        int resultCode = (int) params.get("firmware_result");
        switch (resultCode) {
            case 200:
                FirmwareUpdateCompleteActivity.start(this);
                break;
            case 500:
            {
                FileLogger.logInfo("FIRMWARE_UPDATE_ERROR_CODE");
                //error and retry
                if (retryCount <= 0) {
                    finishWithError();
                } else {
                    reuseTag = false;
                    retryCount--;
                    FileLogger.logInfo("retry----------retryCount=" + retryCount);
                    firmwareHandler.writeFirmware(nfcA, reuseTag);
                }
                break;
            }
            // 501 and any unlisted code share the error path.
            case 501:
            default:
                finishWithError();
                break;
        }
    }

    @Override
    public void onSensorTypeChecked(Map<String, Object> params) {
        // connectDeviceOfType is inherited; a false result ends the flow here with nothing
        // written, so the region is only read for a matching sensor type.
        boolean isTypeMatch = connectDeviceOfType(params, firmwareBean.getSensorType(), 0);
        if (!isTypeMatch) {
            return;
        }

        // 地域識別
        NfcRegionReader nfcRegionCommandHandle = new NfcRegionReader();
        nfcRegionCommandHandle.readRegionCode(nfcA, this);

    }

    @Override
    public void onRegionChecked(Map<String, Object> params) {
        // The raw REGION_CODE goes through SensorCodes.normalizeUnit before it is compared with
        // the bean's region type; a mismatch only shows a toast and neither writes nor opens the
        // error screen.
        int region = SensorCodes.normalizeUnit((int) params.get("REGION_CODE"));
        if (region == firmwareBean.getRegionType()) {
            // NFCにファームウェアを書き込み、アップデートを実行
            firmwareHandler.writeFirmware(nfcA, reuseTag);
        } else {
            ToastUtil.showToastResource(R.string.different_corresponding_region);
        }
    }

    @Override
    public void onFailure(int errorCode) {
        error(errorCode);
        finishWithError();
    }

    @Override
    public void onError(int errorCode) {
        error(errorCode);
        finishWithError();
    }

    /**
     * Plays the notification sound, vibrates and opens FirmwareUpdateErrorActivity for a result;
     * this activity is not finished, and a returned result is handled in onActivityResult.
     */
    public void finishWithError(){
        playNotificationSound();
        vibrateShort();
        FirmwareUpdateErrorActivity.startForResult(this);
    }

    @Override
    public void onProgress(int progress) {
        binding.progressBar.setProgress(progress);
    }

    /**
     * Because runOnUiThread posts the runnable, this can be called from a worker thread;
     * FirmwareCovertModeToast is given this activity.
     */
    public void showProgressOnUi() {
        runOnUiThread(new FirmwareCovertModeToast(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 with result 200 resets the retry budget to five and makes the next
        // writeFirmware call use reuseTag false.
        if (requestCode == 100 && resultCode == 200) {
            Tag Ptag = (Tag) data.getParcelableExtra("TAG");
            reuseTag = false;
            retryCount = 5;
        }
    }



}
