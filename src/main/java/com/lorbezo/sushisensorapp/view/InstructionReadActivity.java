/*
 * Reads a sensor's type and its region data from a scanned tag. handleTagIntent checks the chip
 * and queries the sensor type. onSensorInfo accepts a matched device, stores its type, and starts
 * a SubRegionReader whose callback object holds this activity. buildResultIntent packages the tag
 * with the type, region, sub-region and firmware version into a result intent. Every failure opens
 * the communication error screen in mode 1.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.callback.NfcResultCallback;
import com.lorbezo.sushisensorapp.config.NfcSensorTypeQuery;
import com.lorbezo.sushisensorapp.config.SubRegionReader;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationCloseSensorBinding;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;
import com.lorbezo.sushisensorapp.util.FileLogger;

import java.util.Map;

/**
 * 读取传感器指令页面
 */
public class InstructionReadActivity extends NfcBaseActivity implements NfcResultCallback {

    private ActivityConfigurationCloseSensorBinding binding;
    /**
     * Package-private and set in onSensorInfo from the "sensorType" entry; other classes in this
     * package can read it.
     */
    int sensorType6;
    /**
     * Package-private and not assigned within this class; buildResultIntent copies whatever it
     * holds, null by default.
     */
    String firmwareVersion;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_close_sensor);
        binding.tvSensorName.setText(getResources().getString(R.string.str_instruction_read_sushi));
    }

    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_read_configuration));
    }

    @Override
    protected void handleTagIntent(Intent intent) {
        try {
            if (tag == null) {
                Toast.makeText(this, getResources().getString(R.string.str_nfc_connect_failed), Toast.LENGTH_SHORT).show();
                gotoError();
                return;
            }
            //检查是否为支持的传感器芯片
            if (!NfcChipChecker.isSupportedChip(nfcA)) {
                Toast.makeText(this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                gotoError();
                return;
            }
            NfcSensorTypeQuery nfcSensorTypeQuery = new NfcSensorTypeQuery();
            nfcSensorTypeQuery.querySensorType(nfcA,this);
        } catch (Exception e) {
            Toast.makeText(this, getResources().getString(R.string.str_can_not_read_chip_type), Toast.LENGTH_SHORT).show();
            gotoError();
        }
    }

    @Override
    public void onSensorInfo(Map<String, Object> sensorInfo) {
        boolean matched = connectDevice(sensorInfo,0);
        if(matched){
            sensorType6 = (int) sensorInfo.get("sensorType");
            SubRegionReader subRegionReader = new SubRegionReader();
            subRegionReader.read(nfcA,new InstructionReadDataCallback(this));
        }else {
            // Unlike the pressure write screen, an unmatched device here goes straight to the
            // error screen.
            gotoError();
        }
    }

    final void gotoError() {
        AllNfcCommunicationErrorActivity.start(this, 1);
        FileLogger.logInfo("gotoError");
    }

    @Override
    public void onNfcError(int errorCode) {
        // Runs base error handling with the NFC code, then opens the same error screen used for
        // every failure here.
        super.error(errorCode);
        gotoError();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InstructionReadActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only builds the intent and starts nothing. The region and sub-region come from the caller,
     * while the tag and firmwareVersion come from this activity's state.
     */
    Intent buildResultIntent(int sensorType, int regionCode, int subRegionCode) {
        Intent intent = new Intent();
        intent.putExtra("nfc_tag", tag);
        intent.putExtra("sensorType", sensorType);
        intent.putExtra("REGION_CODE", regionCode);
        intent.putExtra("SUB_REGION_CODE", subRegionCode);
        intent.putExtra("FIRMWARE_VERSION", firmwareVersion);
        return intent;
    }
}
