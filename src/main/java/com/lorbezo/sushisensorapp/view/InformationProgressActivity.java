/*
 * Reads a sensor over NFC while showing a progress bar, then hands the result to the matching
 * result screen. start passes the Tag, a page index and a sensor type. initNfcAdapter reads the
 * region code from the tag, onRegionLoaded normalizes it and starts the sensor read, onProgress
 * moves the bar, and onSuccess repacks the result map into a Bundle. Sensor type 2 goes to
 * InformationCommunicationSucActivity, and types 3 and 5 go to
 * InformationTemperaturePressureCommunicationSuccessActivity, each with the page index passed
 * through. A missing tag, an empty result or a reported error opens the error screen and closes
 * this one.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.callback.NfcRegionCallback;
import com.lorbezo.sushisensorapp.config.NfcRegionReader;
import com.lorbezo.sushisensorapp.config.SensorFieldBuilder;
import com.lorbezo.sushisensorapp.databinding.ActivityInformationProgressBinding;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.util.SensorCodes;

import java.util.Map;

/**
 * 情報進捗画面
 */
public class InformationProgressActivity extends NfcBaseActivity implements ProgressListener, NfcRegionCallback {

    private ActivityInformationProgressBinding binding;
    /**
     * Created in initViews and given the normalized region type in onRegionLoaded before
     * readSensor is called on it.
     */
    private SensorFieldBuilder dataLoader;
    //region type
    private int rtype;

    /**
     * Page index from the intent, default 1, forwarded unchanged to the result screen.
     */
    private int homePageRouteTo;
    /**
     * Sensor type from the intent, -1 when the intent has none; it picks both what readSensor
     * reads and which result screen opens.
     */
    private int sensorType2;

    /**
     * Left empty: this screen reads from the Tag passed in the launching intent, which
     * initNfcAdapter picks up.
     */
    @Override
    protected void handleTagIntent(Intent intent) {
    }

    /**
     * Shared by every failure path here: opens the error screen, then closes this progress screen.
     */
    private void showErrorAndFinish() {
        AllNfcCommunicationErrorActivity.start(this, 3, true);
        finish();
    }


    /**
     * The Tag goes under "TAG", the page index under "pageIndex" and the sensor type under
     * "sensorType"; initNfcAdapter and initData read them back.
     */
    public static void start(Context context, Tag tag, int homePageRouteTo, int sensorType) {
        Intent intent = new Intent(context, InformationProgressActivity.class);
        intent.putExtra("TAG", tag);
        intent.putExtra("pageIndex", homePageRouteTo);
        intent.putExtra("sensorType", sensorType);
        context.startActivity(intent);
    }


    /**
     * Copies the map into a Bundle under the keys the result screens read. The common fields are
     * copied for every sensor type, and each cast unboxes, so a missing key throws. A sensor type
     * other than 2, 3 or 5 matches no case, so no result screen starts, yet this screen still
     * finishes.
     */
    private void navigateToResult(Map<String, Object> mapResult) {
        if (mapResult != null) {

            Bundle bundle = new Bundle();
            bundle.putInt("sensorType", sensorType2);
            bundle.putInt("intervalPeriod", (int) mapResult.get("intervalPeriod"));
            bundle.putString("tagName", (String) mapResult.get("tagName"));
            bundle.putString("devEui", (String) mapResult.get("devEui"));
            bundle.putString("gw1", (String) mapResult.get("gw1"));
            bundle.putInt("access_condition", (int) mapResult.get("access_condition"));
            bundle.putString("gw2", (String) mapResult.get("gw2"));
            bundle.putInt("upTime", (int) mapResult.get("upTime"));
            bundle.putFloat("rssi", (float) mapResult.get("rssi"));
            bundle.putInt("status", (int) mapResult.get("status"));
            bundle.putInt("status_detail", (int) mapResult.get("status_detail"));
            bundle.putFloat("battery_life", (float) mapResult.get("battery_life"));
            switch (sensorType2) {
                case 2:
                    // REGION_TYPE is copied only for type 2, and the three unit settings only when
                    // rtype is 3, which is the branch where InformationCommunicationSucActivity
                    // reads them.
                    bundle.putInt("REGION_TYPE", rtype);
                    if (rtype == 3) {
                        bundle.putInt("TEMP_UNIT_DISPLAY_APP", (int) mapResult.get("TEMP_UNIT_DISPLAY_APP"));
                        bundle.putInt("ACCELERATION_UNIT_DISPLAY_APP", (int) mapResult.get("ACCELERATION_UNIT_DISPLAY_APP"));
                        bundle.putInt("VELOCITY_UNIT_DISPLAY_APP", (int) mapResult.get("VELOCITY_UNIT_DISPLAY_APP"));
                    }
                    bundle.putFloat("Z_ACC_PEAK", (float) mapResult.get("Z_ACC_PEAK"));
                    bundle.putFloat("Z_VEL_RMS", (float) mapResult.get("Z_VEL_RMS"));
                    bundle.putFloat("COMB_ACC_PEAK", (float) mapResult.get("COMB_ACC_PEAK"));
                    bundle.putFloat("COMB_VEL_RMS", (float) mapResult.get("COMB_VEL_RMS"));
                    bundle.putFloat("TEMARATURE", (float) mapResult.get("TEMARATURE"));
                    bundle.putFloat("X_ACC_PEAK", (float) mapResult.get("X_ACC_PEAK"));
                    bundle.putFloat("X_VEL_RMS", (float) mapResult.get("X_VEL_RMS"));
                    bundle.putFloat("Y_ACC_PEAK", (float) mapResult.get("Y_ACC_PEAK"));
                    bundle.putFloat("Y_VEL_RMS", (float) mapResult.get("Y_VEL_RMS"));
                    InformationCommunicationSucActivity.start(context, bundle, homePageRouteTo);
                    break;
                // Type 3 sends two temperature sensor readings with their type, status and unit
                // codes plus the INFORMATION_RJ_TEMP pair. Type 5 sends pressure keys instead, yet
                // both open the same result screen.
                case 3:
                    bundle.putFloat("TEMP_SENS1_VALUE", (float) mapResult.get("TEMP_SENS1_VALUE"));
                    bundle.putInt("TEMP_SENS1_STATUS", (int) mapResult.get("TEMP_SENS1_STATUS"));
                    bundle.putInt("TEMP_SENS1_UNIT", (int) mapResult.get("TEMP_SENS1_UNIT"));
                    bundle.putInt("TEMP_UNIT_DISPLAY_APP", (int) mapResult.get("TEMP_UNIT_DISPLAY_APP"));
                    bundle.putInt("VOLT_UNIT_DISPLAY_APP", (int) mapResult.get("VOLT_UNIT_DISPLAY_APP"));
                    bundle.putInt("TEMP_SENS1_TYPE", (int) mapResult.get("TEMP_SENS1_TYPE"));
                    bundle.putInt("TEMP_SENS2_TYPE", (int) mapResult.get("TEMP_SENS2_TYPE"));
                    bundle.putFloat("TEMP_SENS2_VALUE", (float) mapResult.get("TEMP_SENS2_VALUE"));
                    bundle.putInt("TEMP_SENS2_STATUS", (int) mapResult.get("TEMP_SENS2_STATUS"));
                    bundle.putInt("TEMP_SENS2_UNIT", (int) mapResult.get("TEMP_SENS2_UNIT"));
                    bundle.putFloat("INFORMATION_RJ_TEMP_VALUE", (float) mapResult.get("INFORMATION_RJ_TEMP_VALUE"));
                    bundle.putInt("INFORMATION_RJ_TEMP_STATUS", (int) mapResult.get("INFORMATION_RJ_TEMP_STATUS"));
                    InformationTemperaturePressureCommunicationSuccessActivity.start(context, bundle, homePageRouteTo);
                    break;
                case 5:

                    bundle.putFloat("INFORMATION_PRESS_VALUE", (float) mapResult.get("INFORMATION_PRESS_VALUE"));
                    bundle.putFloat("INFORMATION_PRESSURE_TEMP_VALUE", (float) mapResult.get("INFORMATION_PRESSURE_TEMP_VALUE"));
                    bundle.putInt("TEMP_UNIT_DISPLAY_APP", (int) mapResult.get("TEMP_UNIT_DISPLAY_APP"));
                    bundle.putInt("INFORMATION_PRESS_UNIT_DISPLAY_APP", (int) mapResult.get("INFORMATION_PRESS_UNIT_DISPLAY_APP"));
                    bundle.putInt("INFORMATION_PRESS_STATUS", (int) mapResult.get("INFORMATION_PRESS_STATUS"));
                    bundle.putInt("INFORMATION_PRESSURE_TEMP_STATUS", (int) mapResult.get("INFORMATION_PRESSURE_TEMP_STATUS"));

                    InformationTemperaturePressureCommunicationSuccessActivity.start(context, bundle, homePageRouteTo);
                    break;
            }


            // finish runs after the result screen is started, so that screen replaces this
            // progress screen in the back stack.
            finish();
        } else {
            showErrorAndFinish();
        }
    }

    /**
     * Takes the Tag from the intent rather than from a new NFC intent; the region-code read
     * reports back through this class's NfcRegionCallback methods.
     */
    @Override
    protected void initNfcAdapter() {
        super.initNfcAdapter();
        tag = getIntent().getParcelableExtra("TAG");
        if (tag != null) {
            nfcA = NfcA.get(tag);
            NfcRegionReader reader = new NfcRegionReader();
            reader.readRegionCode(nfcA, this);
        } else {
            showErrorAndFinish();
        }
    }


    /**
     * Only a non-empty result continues. SensorCodes normalizes the region code into rtype, which
     * configures dataLoader and later decides in navigateToResult whether unit settings are
     * copied. This activity is passed as both progress listener and callback.
     */
    @Override
    public void onRegionLoaded(Map<String, Object> result) {
        if (result != null && result.size() > 0) {
            //region code
            int rc = (int) result.get("REGION_CODE");
            rtype = SensorCodes.normalizeUnit(rc);

            dataLoader.setSensorType(rtype);
            dataLoader.readSensor(nfcA, sensorType2, this, this);

        }
    }

    @Override
    public void error(int isNormal) {
        super.error(isNormal);
        showErrorAndFinish();
    }

    @Override
    public void onError(int ret) {
        // Passes the code to the base class error handling, then shows the error screen the same
        // way error does.
        super.error(ret);
        showErrorAndFinish();
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information_progress);
        dataLoader = new SensorFieldBuilder();
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_information));
        homePageRouteTo = getIntent().getIntExtra("pageIndex", 1);
        sensorType2 = getIntent().getIntExtra("sensorType", -1);
    }

    @Override
    public void onProgress(int progress) {
        binding.progressBar.setProgress(progress);
    }


    /**
     * Base class handling runs first; a null or empty map is treated as a failure.
     */
    @Override
    public void onSuccess(Map<String, Object> mapResult) {
        super.onSuccess(mapResult);
        if (mapResult != null && mapResult.size() > 0) {
            navigateToResult(mapResult);
        } else {
            showErrorAndFinish();
        }

    }

}
