/*
 * Result screen for zero-point adjustment that shows the measured value and the newly written set
 * value in the unit chosen for display. initData reads the sensor type and set value from the
 * intent extras. It then fills both fields through showPressureResult for type 5 or showTempResult
 * for type 3; any other type leaves them blank but still wires the buttons. Readjust goes back to
 * set value input, Done goes to StartActivity, and the back key or back action opens
 * LoopCheckTaskActivity.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.units.UnitConverter;
import com.lorbezo.sushisensorapp.databinding.ActivityZeroPointAdjustmentCompleteConfirmSettingBinding;
import com.lorbezo.sushisensorapp.util.SensorLimits;
import com.lorbezo.sushisensorapp.util.SensorValueFormatter;

/**
 * [設定変更完了]画面
 */
public class ZeroPointAdjustmentCompleteConfirmSettingActivity extends BaseActivity implements View.OnClickListener {
    ActivityZeroPointAdjustmentCompleteConfirmSettingBinding binding;
    /**
     * Unit text used only by the temperature branch; the pressure branch uses displayUnit.
     */
    private String unitLabel = "";
    private String displayUnit = "";
    private int pressUnitDisplay;
    private int sensorType;

    private int tempSensUnit;
    private int tempUnitDisplay;
    private int tempVoltUnitDisplay;
    private float sensValue;
    /**
     * Measured and set values after unit conversion. adjustedSetValue first holds the raw written
     * value from the extras, then the converted value overwrites it.
     */
    private float adjustedValue;
    private float adjustedSetValue;
    private Bundle extras;

    public static void start(Context context, Bundle extras) {
        Intent intent = new Intent(context, ZeroPointAdjustmentCompleteConfirmSettingActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * Converts both values to the display unit and shows them beside the long unit labels.
     * adjustedSetValue is converted in place, so this must run only once per load, or the set
     * value would be converted twice.
     */
    private void showPressureResult(int pressUnitDisplay) {
        displayUnit = UnitConverter.getUnitLabel(2, pressUnitDisplay);
        adjustedValue = SensorLimits.convertValue(sensValue, pressUnitDisplay);
        adjustedSetValue = SensorLimits.convertValue(adjustedSetValue, pressUnitDisplay);

        // Display adjusted value
        String adjustedPress = SensorValueFormatter.formatSensorValue(5,
                adjustedValue, pressUnitDisplay, 2, 4, 3);
        binding.adjustedValue.setText(adjustedPress);
        // The set value row is pinned below the long unit view, which is the one this method makes
        // visible.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.zeroPointSetValueText.getLayoutParams();
        params.topToBottom = R.id.complete_confirm_setting_tv_adjustmented_long_unit;
        binding.zeroPointSetValueText.setLayoutParams(params);

        binding.adjustedUnit.setVisibility(View.GONE);
        binding.adjustedLongUnit.setVisibility(View.VISIBLE);
        binding.adjustedLongUnit.setText(displayUnit);

        // Display set adjusted value
        binding.zeroPointSetUnit.setVisibility(View.GONE);
        binding.zeroPointSetLongUnit.setVisibility(View.VISIBLE);
        binding.zeroPointSetLongUnit.setText(displayUnit);

        String setPressure = SensorValueFormatter.formatSensorValue(5,
                adjustedSetValue, pressUnitDisplay, 2, 4, 3);
        binding.zeroPointSetValue.setText(setPressure);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zero_point_adjustment_complete_confirm_setting);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.complete_confirm_setting_btn_readjust:
                // 再調整ボタン タップ
                ZeroPointAdjustmentInputSetValueActivity.launch(this);
                break;
            case R.id.complete_confirm_settings_btn_done:
                // 完了ボタン タップ
                StartActivity.start(this);
                break;
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. The key is consumed, so it opens
        // LoopCheckTaskActivity instead of doing the default back action.
        if (keyCode == 4) {
            LoopCheckTaskActivity.start(this);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_0_point_adjustment));
        /**
         * 该画面传来的数值
         */
        extras = getIntent().getExtras();
        // Missing keys read as 0, so a bundle without sensorType matches neither case below.
        sensorType = extras.getInt("sensorType");
        adjustedSetValue = extras.getFloat("WRITE_SET_VALUE");
        switch (sensorType) {
            case 5:
                // +圧力
                pressUnitDisplay = extras.getInt("PRESS_UNIT_DISPLAY_APP");
                sensValue = extras.getFloat("PRESS_VALUE");
                showPressureResult(pressUnitDisplay);
                break;
            case 3:
                // +温度
                sensValue = extras.getFloat("LOOPCHECK_SENS_VALUE");
                tempSensUnit = extras.getInt("TEMP_SENS_UNIT");
                tempUnitDisplay = extras.getInt("TEMP_UNIT_DISPLAY_APP");
                tempVoltUnitDisplay = extras.getInt("TEMP_VOLT_UNIT_DISPLAY_APP");

                // KEY_TEMP_SENS_TYPE picks the conversion mode in showTempResult, together with
                // the volt and display units.
                int sensType = extras.getInt("KEY_TEMP_SENS_TYPE");
                showTempResult(sensType);
                break;
        }
        binding.doneButton.setOnClickListener(this);
        binding.readjustButton.setOnClickListener(this);
    }


    @Override
    protected void goBack() {
        super.goBack();
        LoopCheckTaskActivity.start(this);
    }

    /**
     * Converts the measured and set values by sensor type, volt unit and display unit, and shows
     * them beside the short unit labels, whose visibility is left as it is. Like the pressure
     * path, it overwrites adjustedSetValue, so it must run once per load.
     */
    private void showTempResult(int sensType) {
        unitLabel = SensorLimits.unitName(tempUnitDisplay);
        adjustedValue = SensorLimits.convertWithMode(sensValue, sensType, tempVoltUnitDisplay, tempUnitDisplay);
        adjustedSetValue = SensorLimits.convertWithMode(adjustedSetValue, sensType, tempVoltUnitDisplay, tempUnitDisplay);

        // Display adjusted value
        String adjustedTemp = SensorValueFormatter.formatSensorValue(3,
                adjustedValue, tempUnitDisplay, 1, 4, 3);
        binding.adjustedValue.setText(adjustedTemp);
        binding.adjustedUnit.setText(unitLabel);

        // Display set adjusted value
        String setTemp = SensorValueFormatter.formatSensorValue(3,
                adjustedSetValue, tempUnitDisplay, 1, 4, 3);
        binding.zeroPointSetValue.setText(setTemp);
        binding.zeroPointSetUnit.setText(unitLabel);
    }

}
