/*
 * Shows the outcome of a zero point adjustment. initData reads sensorType, the measured value and
 * WRITE_SET_VALUE from the extras, converts both values into the display unit and puts them beside
 * one shared unit label. It relies on the binding that initViews creates. The two buttons share
 * one click handler, which starts the next screen and then closes this one. The back key leads to
 * the loop check task list instead.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityZeroPointAdjustmentSettingConfirmationBinding;
import com.lorbezo.sushisensorapp.units.UnitConverter;
import com.lorbezo.sushisensorapp.util.SensorLimits;
import com.lorbezo.sushisensorapp.util.SensorValueFormatter;

/**
 * [設定確認]画面: after the zero point adjustment is complete, shows the measured value and the
 * written set value in the display unit, as the setting-complete screen does; Done goes home, Adjust
 * again back to the set value input.
 */
public class ZeroPointAdjustmentSettingConfirmationActivity extends BaseActivity implements View.OnClickListener {
    private ActivityZeroPointAdjustmentSettingConfirmationBinding binding;

    /**
     * The extras are copied whole into the intent, so they must already hold the keys initData
     * reads for the sensor type.
     */
    public static void start(Context context, Bundle extras) {
        Intent intent = new Intent(context, ZeroPointAdjustmentSettingConfirmationActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Sets the binding field that initData and the click wiring use, so this must have run
        // before initData.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zero_point_adjustment_setting_confirmation);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_0_point_adjustment));
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, and 0 matches neither case below, so no
        // values are filled in.
        int sensorType = extras.getInt("sensorType");
        float setValue = extras.getFloat("WRITE_SET_VALUE");
        // Only sensor types 5 and 3 fill the four texts; any other type leaves them as the layout
        // has them.
        switch (sensorType) {
            case 5: {
                int pressUnit = extras.getInt("PRESS_UNIT_DISPLAY_APP");
                // The label is computed once and used for both rows, so the measured value and the
                // set value always show in the same unit.
                String unitLabel = UnitConverter.getUnitLabel(2, pressUnit);
                // The stored float is converted into the display pressure unit before formatting,
                // and both rows use identical formatter arguments.
                binding.adjustedValue.setText(SensorValueFormatter.formatSensorValue(5,
                        SensorLimits.convertValue(extras.getFloat("PRESS_VALUE"), pressUnit), pressUnit, 2, 4, 3));
                binding.adjustedUnit.setText(unitLabel);
                binding.zeroPointSetValue.setText(SensorValueFormatter.formatSensorValue(5,
                        SensorLimits.convertValue(setValue, pressUnit), pressUnit, 2, 4, 3));
                binding.zeroPointSetUnit.setText(unitLabel);
                break;
            }
            case 3: {
                // Temperature conversion also needs the temperature sensor type and the voltage
                // unit, which convertWithMode takes together with the temperature unit.
                int sensType = extras.getInt("KEY_TEMP_SENS_TYPE");
                int tempUnit = extras.getInt("TEMP_UNIT_DISPLAY_APP");
                int voltUnit = extras.getInt("TEMP_VOLT_UNIT_DISPLAY_APP");
                String unitLabel = SensorLimits.unitName(tempUnit);
                // The measured temperature comes from LOOPCHECK_SENS_VALUE, whereas the pressure
                // case reads PRESS_VALUE.
                binding.adjustedValue.setText(SensorValueFormatter.formatSensorValue(3,
                        SensorLimits.convertWithMode(extras.getFloat("LOOPCHECK_SENS_VALUE"), sensType, voltUnit, tempUnit),
                        tempUnit, 1, 4, 3));
                binding.adjustedUnit.setText(unitLabel);
                binding.zeroPointSetValue.setText(SensorValueFormatter.formatSensorValue(3,
                        SensorLimits.convertWithMode(setValue, sensType, voltUnit, tempUnit), tempUnit, 1, 4, 3));
                binding.zeroPointSetUnit.setText(unitLabel);
                break;
            }
        }
        // Both buttons go to the same onClick, which tells them apart by view id.
        binding.doneButton.setOnClickListener(this);
        binding.readjustButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_confirmation_btn_readjust:
                ZeroPointAdjustmentInputSetValueActivity.launch(this);
                break;
            case R.id.setting_confirmation_btn_done:
                StartActivity.start(this);
                break;
        }
        // Runs after the switch, so this screen closes whichever branch was taken.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // As on the setting-complete screen, back leads to the loop check tasks.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so the default back handling in super is skipped.
            LoopCheckTaskActivity.start(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
