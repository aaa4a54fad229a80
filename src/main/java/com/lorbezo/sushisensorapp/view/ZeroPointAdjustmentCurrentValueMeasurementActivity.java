/*
 * First step of zero-point adjustment: reads the sensor's current value over NFC and passes it on
 * to set value input. The intent extras fix the expected sensor type. When a tag arrives,
 * handleTagIntent checks it and queries the chip's type, and onSensorTypeRead connects and sends a
 * command. onSuccess then packs the readings into a new bundle, launches
 * ZeroPointAdjustmentInputSetValueActivity and finishes. Read and communication errors lead to
 * LoopCheckErrorActivity.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.callback.NfcResultCallback;
import com.lorbezo.sushisensorapp.databinding.ActivityZeroPointAdjustmentCurrentValueMeasurementBinding;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;
import com.lorbezo.sushisensorapp.config.NfcSensorTypeQuery;
import com.lorbezo.sushisensorapp.config.NfcSensorConfigReader;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.SensorLimits;
import com.lorbezo.sushisensorapp.util.StringHelper;
import com.lorbezo.sushisensorapp.util.ToastUtil;

import java.util.Map;

/**
 * [電流値測定]画面
 */
public class ZeroPointAdjustmentCurrentValueMeasurementActivity extends NfcBaseActivity implements NfcResultCallback {
    private ActivityZeroPointAdjustmentCurrentValueMeasurementBinding binding;
    private Bundle extras;
    /**
     * Sensor type from the launching intent, not from the chip; it decides which readings
     * onSuccess copies.
     */
    private int sensorType;

    public static void start(Context context, Bundle extras) {
        Intent intent = new Intent(context, ZeroPointAdjustmentCurrentValueMeasurementActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * Reads the sensor configuration through the current NfcA connection using the launch extras
     * and reports to a ZeroPointMeasurementCallback built around this activity.
     */
    final void executeZeroPointAdjustment() {
        new NfcSensorConfigReader().readSensorConfig(nfcA, extras, new ZeroPointMeasurementCallback(this));
    }

    /**
     * A missing tag, or a chip that fails the plus check, opens the NFC error screen with code 4
     * without querying. Any exception during the checks or the query is logged and shown as a
     * toast, and it goes to the same screen.
     */
    @Override
    protected void handleTagIntent(Intent intent) {
        try {
            if (tag == null) {
                Toast.makeText(ZeroPointAdjustmentCurrentValueMeasurementActivity.this, getResources().getString(R.string.str_nfc_connect_failed), Toast.LENGTH_SHORT).show();
                AllNfcCommunicationErrorActivity.start(context, 4, true);
            } else if (!NfcChipChecker.isPlusChip(nfcA)) {
                Toast.makeText(ZeroPointAdjustmentCurrentValueMeasurementActivity.this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                AllNfcCommunicationErrorActivity.start(context, 4, true);
            } else {
                // 读取传感器类型
                new NfcSensorTypeQuery().querySensorType(nfcA, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FileLogger.logError(this,e.toString());
            ToastUtil.showToastText(getResources().getString(R.string.str_can_not_read_chip_type));
            AllNfcCommunicationErrorActivity.start(context, 4, true);
        }
    }

    /**
     * Only chip types 3 and 5 are accepted; any other type gets a toast and stops here. The
     * connection uses the intent's sensorType rather than the type just read, and the command is
     * sent only when the connection succeeds.
     */
    @Override
    public void onSensorTypeRead(Map<String, Object> items) {
        // The cast unboxes, so the map must hold an Integer under sensorType, or this line throws.
        int deviceType = (int) items.get("sensorType");
        if (deviceType != 3 && deviceType != 5) {
            ToastUtil.showToastResource(R.string.str_this_sensor_not_correspond_this_task);
            return;
        }
        // 连接设备
        if (connectDeviceOfType(items, sensorType, 0,false)) {
            // 向设备发送指令
            SensorLimits.sendCommand(nfcA,new ZeroPointMeasurementDismissCallback(this));
        }
    }

    /**
     * Runs the base error handling, then opens LoopCheckErrorActivity.
     */
    @Override
    public void error(int error) {
        super.error(error);
        LoopCheckErrorActivity.start(context);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zero_point_adjustment_current_value_measurement);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_0_point_adjustment));

        /**
         * 取出上一个页面传入的数据
         */
        extras = getIntent().getExtras();
        // getInt returns 0 when the key is absent, and 0 matches neither branch in onSuccess.
        sensorType = extras.getInt("sensorType");
        FileLogger.logError(this,"Current screen DeviceType::"+sensorType);


        binding.layoutReadNfcData.tagName.setText(StringHelper.getStringResource(R.string.str_current_value_measurement));
    }

    /**
     * When the map is null or empty, only the base handling and a log entry run, and this screen
     * stays open.
     */
    @Override
    public void onSuccess(Map<String, Object> item) {
        super.onSuccess(item);
        if (item != null && item.size() > 0) {
            // This local bundle shadows the field, so values from the launch extras are read
            // through this.extras.
            Bundle extras = new Bundle();
            extras.putInt("sensorType", sensorType);
            // Each cast below unboxes, so every key must be present with the Float or Integer type
            // it is cast to, or the read throws.
            if (sensorType == 3) {
                // +温度Get
                float sensValue = (float) item.get("LOOPCHECK_SENS_VALUE");
                // +温度Get Word单位(摄氏度，华氏度)
                int tempSensUnit = (int) item.get("TEMP_SENS_UNIT");
                // +温度Get App显示单位
                int tempUnit = (int) item.get("TEMP_UNIT_DISPLAY_APP");
                // +温度Get Volt使用単位
                int tempVoltUnit = (int) item.get("TEMP_VOLT_UNIT_DISPLAY_APP");
                // +温度Get 点位信息
                float value = (float) item.get("CAL_POINT_LOW");

                // センサーユーザーキャリブレーション：熱伝対カスタムゼロ点電圧
                int mode = this.extras.getInt("LOOP_0_POINT_ADJUSTMENT_SELECT_MODE");
                // Both stay 0 when the mode is neither 21 nor 22, for example when the launch
                // extras lack the mode and getInt returns 0.
                float sensUserCalZeroFactor = 0;
                int sensType = 0;
                if (21 == mode) {
                    sensType = (int) item.get("SENS_TYPE1");
                    sensUserCalZeroFactor = (float) item.get("KEY_LOOPCHECK_SENS1_USER_CAL_ZERO_FACTOR");
                } else if (22 == mode) {
                    sensType = (int) item.get("SENS_TYPE2");
                    sensUserCalZeroFactor = (float) item.get("KEY_LOOPCHECK_SENS2_USER_CAL_ZERO_FACTOR");
                }

                // These key names match the ones ZeroPointAdjustmentCompleteConfirmSettingActivity
                // reads, so renaming a key means renaming it in both places.
                extras.putFloat("CAL_POINT_LOW", value);
                extras.putFloat("LOOPCHECK_SENS_VALUE", sensValue);
                extras.putInt("TEMP_SENS_UNIT", tempSensUnit);
                extras.putInt("TEMP_UNIT_DISPLAY_APP", tempUnit);
                extras.putInt("TEMP_VOLT_UNIT_DISPLAY_APP", tempVoltUnit);
                extras.putInt("KEY_TEMP_SENS_TYPE", sensType);
                extras.putFloat("KEY_LOOPCHECK_SENS_USER_CAL_ZERO_FACTOR", sensUserCalZeroFactor);
                extras.putInt("LOOP_0_POINT_ADJUSTMENT_SELECT_MODE", mode);

            } else if (sensorType == 5) {
                // + 圧力
                float value = (float) item.get("CAL_POINT_LOW");
                int pressUnit = (int) item.get("PRESS_UNIT_DISPLAY_APP");
                float pressValue = (float) item.get("PRESS_VALUE");

                float pressUserCalZeroFactor = (float) item.get("KEY_LOOPCHECK_PRESS_USER_CAL_ZERO_FACTOR");
                extras.putFloat("CAL_POINT_LOW", value);
                extras.putInt("PRESS_UNIT_DISPLAY_APP", pressUnit);
                extras.putFloat("PRESS_VALUE", pressValue);
                extras.putFloat("KEY_LOOPCHECK_PRESS_USER_CAL_ZERO_FACTOR", pressUserCalZeroFactor);
                // MEAS_MOD_TYPE is copied straight from the launch extras and is 0 if absent.
                extras.putInt("MEAS_MOD_TYPE", this.extras.getInt("MEAS_MOD_TYPE"));
            }
            // The next screen receives only this new bundle, so any launch extras not copied above
            // are dropped.
            ZeroPointAdjustmentInputSetValueActivity.launchWithBundle(ZeroPointAdjustmentCurrentValueMeasurementActivity.this, extras);

            finish();
        } else {
            // list null
            FileLogger.logError(this,"items == NULL");
        }
    }

    /**
     * Calls super.error rather than error so that LoopCheckErrorActivity starts once, not twice.
     */
    @Override
    public void onReadError(int error) {
        super.error(error);
        LoopCheckErrorActivity.start(context);
    }
}
