package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.callback.NfcResultCallback;
import com.lorbezo.sushisensorapp.config.NfcSensorTypeQuery;
import com.lorbezo.sushisensorapp.config.RegionCodeReader;
import com.lorbezo.sushisensorapp.databinding.ActivityInstructionFirmwareUpdateBinding;
import com.lorbezo.sushisensorapp.model.FirmwareBean;
import com.lorbezo.sushisensorapp.model.FirmwareUpdateReadyBean;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;
import com.lorbezo.sushisensorapp.util.FileUtils;
import com.lorbezo.sushisensorapp.util.FirmwareDecryptor;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.StringHelper;
import com.lorbezo.sushisensorapp.util.ToastUtil;

import androidx.databinding.DataBindingUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Instruction -> Perform the firmware update after the check of sensor type is performed successfully
 */
public class InstructionFirmwareUpdateActivity extends NfcBaseActivity
        implements NfcResultCallback {

    private ActivityInstructionFirmwareUpdateBinding binding;


    private FirmwareUpdateReadyBean readyInfo;
    private InputStream firmwareStream;
    private FirmwareBean firmwareBean;

    /**
     * Create an intent and navigate to the Firmware Update Check Screen
     *
     * @param extras                       Bundle containing the available intent
     *                                     extras
     */
    public static void start(Context context, Bundle extras) {
        Intent intent =
                new Intent(context, InstructionFirmwareUpdateActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * Launch this activity with a flag that this is a launch following an
     * update error screen.
     *
     * @param hasUpdateError               true if this screen was launched
     *                                     following an update error
     */
    public static void startWithError(Context context, boolean hasUpdateError) {
        Intent intent =
                new Intent(context, InstructionFirmwareUpdateActivity.class);
        // This intent carries only the error flag, with no firmware extras.
        intent.putExtra("updateError", hasUpdateError);
        context.startActivity(intent);
    }

    /**
     * Reads the firmware beans from the intent extras.
     */
    private void inflateFirmwareBin() {

        // Both beans come from extras set by start(); initData reads readyInfo straight away, so a
        // launch through startWithError alone would have no beans to read.
        firmwareBean = (FirmwareBean)
                getIntent().getExtras().getSerializable("FirmwareBean");
        readyInfo = (FirmwareUpdateReadyBean) getIntent().getExtras().getSerializable("ReadyInfoBeanIntentKey");

    }

    @Override
    public void onResult(Map<String, Object> map) {

        //Check if is the same sensor type which was selected by user
        if (connectDeviceOfType(map, firmwareBean.getSensorType() , 0)) {
            new RegionCodeReader().read(nfcA, this);

        }
    }

    @Override
    public void onSuccess(Map<String, Object> map) {

        super.onSuccess(map);

        // A null map means the region read gave no data, and the communication error screen opens.
        if (map ==  null) {
            AllNfcCommunicationErrorActivity.start(context, 8, true);
            return;
        }

        // check the corresponding region code
        if (SensorCodes.normalizeUnit((int) map.get("REGION_CODE")) != firmwareBean.getRegionType()) {
            ToastUtil.showToastText(StringHelper.getStringResource(R.string.different_corresponding_region));
            return;
        }

        //obtain the firmware
        byte[] decryptByteArr = readFirmwareBytes();
        if (decryptByteArr == null) {
            openErrorScreen();
            return;
        }

        //bundle with the extras for next step
        Bundle bundle = new Bundle();
        bundle.putString("firmware_version_name",
                readyInfo.getNewVersionName());
        bundle.putByteArray("KEY_FIRMWARE_DECRYPT_BYTE_ARRAY",
                decryptByteArr);
        bundle.putSerializable("FirmwareBean",
                firmwareBean);


        // navigate to the firmware update process screen
        FirmwareUpdateProgressActivity.start(this, tag, bundle);
    }

    @Override
    public void onFailure(int successCase) {
        super.error(successCase);

        // navigate to error screen for this update process
        openErrorScreen();
    }

    private byte[] readFirmwareBytes() {
        try {

            //read from the directory and decrypt the firmware file
            String sensorDir =
                    FileUtils.getFirmwarePath(firmwareBean.getSensorType(),
                            firmwareBean.getRegionType());
            // The asset path is <firmware dir>/<new version>.bin, so the asset file must be named
            // exactly after getNewVersion().
            String firmwareFileName = readyInfo.getNewVersion() + ".bin";

            String assetsPath = sensorDir + "/" + firmwareFileName;
            firmwareStream = getAssets().open(assetsPath);
            return FirmwareDecryptor.decrypt(firmwareBean.getSensorType(),
                    firmwareStream);

        } catch (IllegalArgumentException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed on every path, including when decryption throws.
            if (firmwareStream != null) {
                try {
                    firmwareStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_instruction_firmware_update);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_firmware_update));

        inflateFirmwareBin(); // firmware update data received
        if (readyInfo != null) {
            binding.firmwareVersionView.setText(readyInfo.getNewVersionName() != null ? readyInfo.getNewVersionName() : "");
        }
    }


    /**
     * Opens the firmware update error screen
     */
    private void openErrorScreen() {
        FirmwareUpdateErrorActivity.start(this);
    }


    @Override
    protected void handleTagIntent(Intent intent) {


        //Find out if this creation/resume is following an update error
        if (intent.hasExtra("updateError")) {
            if (intent.getBooleanExtra("updateError", false)) {
                tagPending = true;
            }
            //does not handle the intent since it is a launch from the update error screen
            return;
        }

        try {
            if (nfcA == null) {
                Toast.makeText(this, getResources().getString(R.string.str_nfc_connect_failed), Toast.LENGTH_SHORT).show();
                openErrorScreen();
                return;
            }
            // Check if it is a Plus chip
            if (!NfcChipChecker.isPlusChip(nfcA)) {
                Toast.makeText(this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                openErrorScreen();
                return;
            }

            // The result is delivered to onResult, because this activity is the callback.
            new NfcSensorTypeQuery().querySensorType(nfcA, this);


        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", e.toString());
            Toast.makeText(this, getResources().getString(R.string.str_can_not_read_chip_type), Toast.LENGTH_SHORT).show();
            openErrorScreen();
        }
    }


}
