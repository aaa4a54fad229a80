/*
 * Screen that reads firmware details from an NFC sensor before a firmware update. handleTagIntent
 * checks the connection and the chip, then asks NfcSensorTypeQuery for the sensor type.
 * onDataReceived connects and, depending on sensor type, either reads firmware info directly or
 * first reads status through ReadMeasModIdCallback. onSuccess builds a FirmwareBean from the
 * result and opens FirmwareUpdateReadyActivity. Connection, chip and read failures open
 * ReadFirmwareErrorActivity; an unknown sensor type only shows a toast.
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
import com.lorbezo.sushisensorapp.config.FirmwareInfoReader;
import com.lorbezo.sushisensorapp.config.NfcSensorTypeQuery;
import com.lorbezo.sushisensorapp.config.NfcStatusReader;
import com.lorbezo.sushisensorapp.model.FirmwareBean;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.StringHelper;
import com.lorbezo.sushisensorapp.util.ToastUtil;

import java.util.Map;

public class ReadFirmwareActivity extends NfcBaseActivity implements NfcResultCallback {
    /**
     * measModId and diagStatus are not assigned in this class; both go into the FirmwareBean, and
     * measModId also picks the sensor label.
     */
    int measModId;
    int diagStatus;

    @Override
    protected void initViews() {
        DataBindingUtil.setContentView(this, R.layout.activity_read_firmware);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_read_firmware));
    }

    @Override
    protected void handleTagIntent(Intent intent) {
        try {
            // nfcA comes from NfcBaseActivity; without it, or on a chip that is not a plus chip,
            // the error screen opens instead of the query.
            if (nfcA == null){
                Toast.makeText(ReadFirmwareActivity.this, getResources().getString(R.string.str_nfc_connect_failed), Toast.LENGTH_SHORT).show();
                showErrorScreen();
            } else if (!NfcChipChecker.isPlusChip(nfcA)) {
                Toast.makeText(ReadFirmwareActivity.this,getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                showErrorScreen();
            }else{
                // This screen is passed as the callback for the sensor-type answer.
                new NfcSensorTypeQuery().querySensorType(nfcA, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", e.toString());
            Toast.makeText(ReadFirmwareActivity.this, getResources().getString(R.string.str_can_not_read_chip_type), Toast.LENGTH_SHORT).show();
            showErrorScreen();
        }
    }

    @Override
    public void error(int resId) {
        super.error(resId);
        showErrorScreen();
    }

    @Override
    public void onDataReceived(Map<String, Object> data) {
        // connectDevice gets the query result and 0; a read starts only when it returns true, and
        // sensorType is the base class's field.
        if(connectDevice(data,0)){
            // Processing after connecting to the sensor
            switch (sensorType){
                // Type 2 reads firmware info at once, types 3 and 5 read status first, and any
                // other type stops with a toast and no error screen.
                case 2:
                    FirmwareInfoReader reader = new FirmwareInfoReader(nfcA, this);
                    reader.startRead();
                    break;
                case 3:
                case 5:
                    startFirmwareRead();
                    break;
                default:
                    FileLogger.logInfo("It is an illegal sensor type.");
                    ToastUtil.showToastText(getString(R.string.str_illegal_sensor));
                    break;
            }
        }
    }

    private void startFirmwareRead() {
        // Status is read for the current sensor type, and ReadMeasModIdCallback continues the flow
        // with this screen.
        new NfcStatusReader().readStatus(nfcA, sensorType, new ReadMeasModIdCallback(this));
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        super.onSuccess(data);
        // A null result counts as a failure.
        if(data==null){
            showErrorScreen();
        }else{
            data.put("sensorType", sensorType);
            data.put("Config_from_activity", ReadFirmwareActivity.class.getSimpleName());
            showFirmwareUpdateReady(data);
        }
    }

    @Override
    public void onFailure(int resId) {
        // Reports through the base error handler, then opens the error screen.
        super.error(resId);
        showErrorScreen();
    }

    /**
     * Builds the bean from the result map: REGION_CODE is cast to Integer and normalized, tagName
     * is turned into text by concatenation so a missing one becomes "null", and currentVersion is
     * cast to String.
     */
    private void showFirmwareUpdateReady(Map<String,Object> data){
        int sensorType=getSensorType();
        Integer regionCode = (Integer) data.get("REGION_CODE");
        int regionType= SensorCodes.normalizeUnit(regionCode);
        Object tagName = data.get("tagName");
        String currentVersion = (String) data.get("currentVersion");
        String sensorName=sensorTypeLabel(sensorType,measModId);
        FirmwareBean firmwareBean=new FirmwareBean();
        firmwareBean.setSensorType(sensorType);
        firmwareBean.setTagName(tagName+"");
        firmwareBean.setRegionType(regionType);
        firmwareBean.setType(sensorName);
        firmwareBean.setMeasModId(measModId);
        firmwareBean.setDiagStatusDetail(diagStatus);
        firmwareBean.setCurrentVersion(currentVersion);
        FirmwareUpdateReadyActivity.start(this,firmwareBean);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ReadFirmwareActivity.class);
        context.startActivity(starter);
    }

    /**
     * Opens the error screen without finishing this one.
     */
    final void showErrorScreen(){
        ReadFirmwareErrorActivity.start(this);
    }

    /**
     * Sensor type 2 wins over measModId. Otherwise measModId 5 (pressure), 3 (temperature) or
     * 2 (vibration) picks the label, as a sensor's measModId equals its sensor type, and any
     * other value gives "not supported".
     */
    private String sensorTypeLabel(int sensorType, int measModId) {
        // Example: sensorType 5 with measModId 3 gives the temperature label, since only sensor
        // type 2 overrides measModId.
        if (sensorType == 2) {
            return StringHelper.getStringResource(R.string.str_vibration_sensor_type);
        } else if (measModId == 5) {
            return StringHelper.getStringResource(R.string.str_press_sensor);
        } else if (measModId == 3) {
            return StringHelper.getStringResource(R.string.str_temperature_tc_sensor);
        } else if (measModId == 2) {
            return StringHelper.getStringResource(R.string.str_vibration_sensor_type);
        } else {
            return StringHelper.getStringResource(R.string.str_not_supported);
        }
    }
}
