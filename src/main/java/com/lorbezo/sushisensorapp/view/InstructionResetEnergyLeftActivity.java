/*
 * Resets a sensor's remaining-energy count after a battery change, then restarts the sensor. After
 * the chip check, the sensor type is read. Types 3 and 5 first query region and status, and
 * onVersionInfo decides whether the reset is allowed. Other types reset at once. onSuccess, which
 * this activity receives as the ResultCallback, issues the restart through
 * InstructionResetEnergyLeftCallback. Failures open ReplaceBatteryErrorActivity with 200, and a
 * 200/200 result back here closes the screen.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.callback.NfcSensorTypeCallback;
import com.lorbezo.sushisensorapp.callback.ReadTimedListener;
import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.config.NfcDeviceCommander;
import com.lorbezo.sushisensorapp.config.NfcSensorTypeReader;
import com.lorbezo.sushisensorapp.config.SensorInitCommands;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;

import java.util.Map;

/**
 * 重置剩余电量指令页面
 */
public class InstructionResetEnergyLeftActivity extends NfcBaseActivity implements ResultCallback, NfcSensorTypeCallback, ReadTimedListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, InstructionResetEnergyLeftActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        DataBindingUtil.setContentView(this,R.layout.activity_instruction_reset_energy_left);
    }

    /**
     * A request and result code of 200 from the error screen finishes this screen as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 200){
            finish();
        }
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_replace_battery));
    }

    @Override
    protected void handleTagIntent(Intent intent) {
        try {
            if (tag == null) {
                Toast.makeText(this, getResources().getString(R.string.str_nfc_connect_failed), Toast.LENGTH_SHORT).show();
                ReplaceBatteryErrorActivity.startForResult(this, 200);
                return;
            }
            //检查是否为支持的传感器芯片
            if (!NfcChipChecker.isSupportedChip(nfcA)) {
                Toast.makeText(this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                ReplaceBatteryErrorActivity.startForResult(this, 200);
                return;
            }
            NfcSensorTypeReader nfcSensorTypeReader = new NfcSensorTypeReader();
            nfcSensorTypeReader.readSensorType(nfcA,this);
        } catch (Exception e) {
            e.printStackTrace();
            ReplaceBatteryErrorActivity.startForResult(this, 200);
        }
    }

    @Override
    public void onSensorType(Map<String, Object> result) {
        int sensorType = (int)result.get("sensorType");
        // For types 3 and 5, a false return means the query could not be issued; the tag error is
        // then signalled and the error screen opens. Any other type, such as 4, resets directly
        // without the region check.
        if (sensorType == 3 || sensorType == 5){
            SensorInitCommands sensorInitCommands  = new SensorInitCommands();
            if (!sensorInitCommands.queryRegionAndStatus(nfcA,sensorType,this)){
                onTagError();
                ReplaceBatteryErrorActivity.startForResult(this, 200);
            }
        }else {
            SensorInitCommands sensorInitCommands  = new SensorInitCommands();
            sensorInitCommands.resetEnergy(nfcA,this);
        }
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        super.onSuccess(result);
        // Runs after a successful reset and restarts the sensor with a new commander; the callback
        // object keeps this activity.
        NfcDeviceCommander nfcDeviceCommander = new NfcDeviceCommander();
        nfcDeviceCommander.restartDevice(nfcA, new InstructionResetEnergyLeftCallback(this));
    }



    @Override
    public void error(int error) {
        super.error(error);
        ReplaceBatteryErrorActivity.startForResult(this, 200);
    }

    @Override
    public void onVersionInfo(Map<String, Object> versionInfo) {
        // Only one combination can block the reset: region code 1, version exactly "R1.01.01", and
        // ChannelMaskUtils.isBit21Set true for status_detail, which opens
        // BatteryResetErrorActivity. For example, region 2 or version "R1.01.02" always resets.
        int region_code = (int)versionInfo.get("REGION_CODE");
        String currentVersion = (String)versionInfo.get("currentVersion");
        int status_detail = (int)versionInfo.get("status_detail");
        if (region_code == 1){
            if (currentVersion.equals("R1.01.01")){
                boolean isValidStatus = ChannelMaskUtils.isBit21Set(status_detail);
                if (isValidStatus){
                    BatteryResetErrorActivity.launch(this);
                }else {
                    SensorInitCommands sensorInitCommand = new SensorInitCommands();
                    sensorInitCommand.resetEnergy(nfcA,this);
                }
            }else {
                SensorInitCommands sensorInitCommand  = new SensorInitCommands();
                sensorInitCommand.resetEnergy(nfcA,this);
            }
        }else {
            SensorInitCommands sensorInitCommand  = new SensorInitCommands();
            sensorInitCommand.resetEnergy(nfcA,this);
        }
    }

    @Override
    public void onStatusError(int error) {
        // A status query failure opens the same battery error screen as a general error.
        super.error(error);
        ReplaceBatteryErrorActivity.startForResult(this, 200);
    }

    @Override
    public void onConnectError(int error) {
        // A connection failure from the timed read opens the same battery error screen with 200.
        super.error(error);
        ReplaceBatteryErrorActivity.startForResult(this,200);
    }
}
