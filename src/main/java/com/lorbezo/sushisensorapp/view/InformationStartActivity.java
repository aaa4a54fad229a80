/*
 * Waits for an NFC tag, checks it, reads the sensor type and then the sensor fields, and chooses
 * which information page to open. handleTagIntent checks the tag and chip and starts
 * NfcSensorTypeQuery, which reports to onSensorTypeLoaded. SensorFieldBuilder.read then reports to
 * onSuccess, which adds the stored sensor type to the result and passes it to
 * FirmwareUpdateManager with an InformationStatusCallback. launchProgress picks the page from
 * status detail bits and starts InformationProgressActivity. Each failure opens the error screen
 * without finishing this one.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.callback.NfcResultCallback;
import com.lorbezo.sushisensorapp.config.FirmwareUpdateManager;
import com.lorbezo.sushisensorapp.config.NfcSensorTypeQuery;
import com.lorbezo.sushisensorapp.config.SensorFieldBuilder;
import com.lorbezo.sushisensorapp.nfc.utils.ByteUtils;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;

import java.util.Map;

/**
 * 情報スタート画面
 */
public class InformationStartActivity extends NfcBaseActivity implements NfcResultCallback {

    /**
     * Sensor type from the type query, kept so onSuccess can add it to the field result.
     */
    private int sensorType3;

    /**
     * Checks in order that a tag is present and that NfcChipChecker accepts it as a plus chip.
     * Each failed check shows its own toast and opens the error screen. Any exception from these
     * steps does the same with the chip-type message.
     */
    @Override
    protected void handleTagIntent(Intent intent) {
        try {
            if (tag == null) {
                Toast.makeText(this, getResources().getString(R.string.str_nfc_connect_failed), Toast.LENGTH_SHORT).show();
                AllNfcCommunicationErrorActivity.start(context, 3, true);
                return;
            }
            if (!NfcChipChecker.isPlusChip(nfcA)) {
                Toast.makeText(this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                AllNfcCommunicationErrorActivity.start(context, 3, true);
                return;
            }

            NfcSensorTypeQuery reader = new NfcSensorTypeQuery();
            reader.querySensorType(nfcA, this);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", e.toString());
            Toast.makeText(this, getResources().getString(R.string.str_can_not_read_chip_type), Toast.LENGTH_SHORT).show();
            AllNfcCommunicationErrorActivity.start(context, 3, true);
        }
    }

    @Override
    public void onSensorTypeLoaded(Map<String, Object> result) {
        // connectDevice from the base class decides whether reading goes on; only then is the
        // sensor type taken from the result, which must hold an int under "sensorType".
        boolean isLibPlus = connectDevice(result, 0);
        if (isLibPlus) {
            sensorType3 = (int) result.get("sensorType");
            SensorFieldBuilder dataLoader = new SensorFieldBuilder();
            dataLoader.read(nfcA, this);
        } else {
            AllNfcCommunicationErrorActivity.start(context, 3, true);
        }
    }

    @Override
    public void error(int isNormal) {
        super.error(isNormal);
        AllNfcCommunicationErrorActivity.start(context, 3, true);
    }

    @Override
    protected void initViews() {
        DataBindingUtil.setContentView(this, R.layout.activity_information_start);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_information));
        vibrateEnabled = false;
    }


    /**
     * 情報スタート画面起動
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InformationStartActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        super.onSuccess(result);
        if (result==null) {
            AllNfcCommunicationErrorActivity.start(context, 3, true);
            return;
        }
        // The sensor type stored in onSensorTypeLoaded is added to the map before the firmware
        // check, so the callback gets it together with the field values.
        result.put("sensorType", sensorType3);

        FirmwareUpdateManager.getInstance().checkFirmwareUpdate(context, result, tag, new InformationStatusCallback(this));
    }

    /**
     * センサー種類 起動
     */
    final void launchProgress(int statusDetail, int sensorType) {
        // Starts on page 1 unless ByteUtils.getBit returns 1 at position 30, at position 22, or at
        // a position chosen by sensor type: 16 for type 2 and 24 for types 3 and 5. Any such hit
        // opens page 0. For example, type 2 with 0 at 30 and 22 but 1 at 16 gives page 0, while
        // type 3 with the same value checks 24 instead. Other types skip the third check.
        int pageIndex = 1;
        int nowSensitivity;
        int dc_prc;
        boolean is_setting_left_default = true;

        if ((nowSensitivity = ByteUtils.getBit(statusDetail, 30)) == 1) {
            is_setting_left_default = false;
        }

        if ((dc_prc = ByteUtils.getBit(statusDetail, 22)) == 1) {
            is_setting_left_default = false;
        }
        int voFactory = 0;
        switch (sensorType) {
            case 2:
                voFactory = ByteUtils.getBit(statusDetail, 16);
                break;
            case 5:
            case 3:
                voFactory = ByteUtils.getBit(statusDetail, 24);
                break;
            default:
                break;
        }
        if (voFactory == 1) {
            is_setting_left_default = false;
        }
        if (is_setting_left_default) {
            pageIndex = 1;
        } else {
            pageIndex = 0;
        }

        //進捗
        InformationProgressActivity.start(context, tag, pageIndex, sensorType);
    }

    @Override
    public void onFailure(int isNormal) {
        // Goes through the base class error handling like error does, then opens the error screen.
        super.error(isNormal);
        AllNfcCommunicationErrorActivity.start(context, 3, true);
    }
}
