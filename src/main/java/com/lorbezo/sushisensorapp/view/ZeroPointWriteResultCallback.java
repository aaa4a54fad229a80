/*
 * Builds the Bundle for the zero-point completion confirmation screen from the data read after a
 * write. It vibrates with the success pattern first, then copies values for the sensor type: for
 * type 3 the measured value, the units and a sensor type chosen by select mode; for type 5 the
 * pressure unit and value. The set value and the sensor type are added for every type before the
 * screen opens and the activity finishes.
 */
package com.lorbezo.sushisensorapp.view;

import android.os.Bundle;

import com.lorbezo.sushisensorapp.callback.NfcBundleCallback;

import java.util.Map;

/**
 * 0点調整の読み取り結果を完了確認画面へ引き継ぐ。
 */
class ZeroPointWriteResultCallback implements NfcBundleCallback {
    final ZeroPointAdjustmentWriteSetValueActivity activity;

    ZeroPointWriteResultCallback(ZeroPointAdjustmentWriteSetValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> sensorData) {
        activity.vibrateWithPattern(activity.successVibratePattern);
        // A null or empty map stops here after the vibration. No screen opens and the activity
        // stays open.
        if (sensorData != null && sensorData.size() > 0) {
            Bundle bundle = new Bundle();
            // Any sensor type other than 3 or 5 adds no sensor values, but the common keys below
            // are still added.
            switch (activity.sensorType) {
                case 3: // 温度
                    float setValue = (Float) sensorData.get("LOOPCHECK_SENS_VALUE");
                    int tempUnit = (Integer) sensorData.get("TEMP_SENS_UNIT");
                    int tempUnitDisplay = (Integer) sensorData.get("TEMP_UNIT_DISPLAY_APP");
                    int unitVolt = (Integer) sensorData.get("TEMP_VOLT_UNIT_DISPLAY_APP");
                    int selectMode = activity.args.getInt("LOOP_0_POINT_ADJUSTMENT_SELECT_MODE");
                    int sensType = 0;
                    // Select mode 21 reads SENS_TYPE1 and mode 22 reads SENS_TYPE2. Any other mode
                    // keeps sensType at 0.
                    if (selectMode == 21) {
                        sensType = (Integer) sensorData.get("SENS_TYPE1");
                    } else if (selectMode == 22) {
                        sensType = (Integer) sensorData.get("SENS_TYPE2");
                    }
                    bundle.putFloat("LOOPCHECK_SENS_VALUE", setValue);
                    bundle.putInt("TEMP_SENS_UNIT", tempUnit);
                    bundle.putInt("KEY_TEMP_SENS_TYPE", sensType);
                    bundle.putInt("TEMP_UNIT_DISPLAY_APP", tempUnitDisplay);
                    bundle.putInt("TEMP_VOLT_UNIT_DISPLAY_APP", unitVolt);
                    break;
                case 5: // 圧力
                    int pressUnit = (Integer) sensorData.get("PRESS_UNIT_DISPLAY_APP");
                    float pressValue = (Float) sensorData.get("PRESS_VALUE");
                    bundle.putInt("PRESS_UNIT_DISPLAY_APP", pressUnit);
                    bundle.putFloat("PRESS_VALUE", pressValue);
                    break;
            }
            // The set value comes from the activity's args, not from the read data.
            bundle.putFloat("WRITE_SET_VALUE", activity.args.getFloat("WRITE_SET_VALUE"));
            bundle.putInt("sensorType", activity.sensorType);
            // The select mode is passed on only for type 3, so screens for other types receive no
            // mode.
            if(activity.sensorType == 3) {
                bundle.putInt("LOOP_0_POINT_ADJUSTMENT_SELECT_MODE", activity.args.getInt("LOOP_0_POINT_ADJUSTMENT_SELECT_MODE"));
            }
            ZeroPointAdjustmentCompleteConfirmSettingActivity.start(activity, bundle);
            activity.finish();
        }
    }

    @Override
    public void error(int statusCode) {
        activity.error(statusCode);
    }
}
