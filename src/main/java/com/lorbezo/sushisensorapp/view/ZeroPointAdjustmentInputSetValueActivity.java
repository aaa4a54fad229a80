/*
 * Builds the zero-point set-value screen from the extras of the loop check measurement. It shows
 * the measured value in the display unit and computes the allowed input range. On write it checks
 * the typed value, converts it back to the sensor's unit and opens the write screen with a copy of
 * the extras. Pressure (sensor type 5) and temperature use separate conversion helpers, chosen by
 * the same sensorType test in initData and writeSetValue. Clear adjustment passes the unchanged
 * extras to the clear screen. limits is set in initData, and writeSetValue depends on it.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityZeroPointAdjustmentInputSetValueBinding;
import com.lorbezo.sushisensorapp.model.UpperLimitAndLowerLimitBean;
import com.lorbezo.sushisensorapp.units.UnitConverter;
import com.lorbezo.sushisensorapp.util.DisplayTextHelper;
import com.lorbezo.sushisensorapp.util.KeyboardHelper;
import com.lorbezo.sushisensorapp.util.LimitCalculator;
import com.lorbezo.sushisensorapp.util.SensorLimits;
import com.lorbezo.sushisensorapp.util.SensorValueFormatter;
import com.lorbezo.sushisensorapp.util.ToastUtil;

import java.io.Serializable;
import java.util.HashMap;

/**
 * [設定値入力]画面: shows the measured value and takes the zero-point set value in the display unit.
 * The value may lie within 10 % of the measuring range around the measured value without the user
 * zero factor (LimitCalculator); it is passed on in the sensor's own unit as WRITE_SET_VALUE, with
 * the allowed range in that unit as ORIGIN_LIMIT_VALUE.
 */
public class ZeroPointAdjustmentInputSetValueActivity extends BaseActivity implements View.OnClickListener {
    ActivityZeroPointAdjustmentInputSetValueBinding binding;
    /**
     * confirmDialog is hidden before any button action and on back; this class never creates it,
     * so it stays null unless other code in the package sets it.
     */
    KeyboardHelper confirmDialog;
    private Bundle extras;
    private int sensorType;
    /**
     * Filled only on the temperature path; the pressure path passes a literal 0 to computeLimits
     * instead.
     */
    private int sensType;
    private int tempUnitDisplay;
    private int tempVoltUnitDisplay;
    private int pressUnitDisplay;
    /**
     * Holds the range in display units for checking input, and the range in the sensor's own unit
     * as a map for the write screen.
     */
    private UpperLimitAndLowerLimitBean limits;

    public static void launchWithBundle(Context context, Bundle extras) {
        Intent intent = new Intent(context, ZeroPointAdjustmentInputSetValueActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * Back to the input screen of this adjustment, which stays below the write and result screens
     * and keeps the measured values.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ZeroPointAdjustmentInputSetValueActivity.class);
        // When the instance already exists, CLEAR_TOP closes the screens above it and SINGLE_TOP
        // delivers the intent to that instance through onNewIntent instead of creating a new one,
        // so its extras and limits are reused.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zero_point_adjustment_input_set_value);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_0_point_adjustment));
        extras = getIntent().getExtras();
        // The branches here and in writeSetValue must test sensorType the same way, or the range
        // and the written value would use different units.
        sensorType = extras.getInt("sensorType");
        String unitLabel;
        if (sensorType == 5) {
            pressUnitDisplay = extras.getInt("PRESS_UNIT_DISPLAY_APP");
            // The raw pressure stays in the sensor's unit for computeLimits; only the shown text
            // is converted to the display unit.
            float pressValue = extras.getFloat("PRESS_VALUE");
            unitLabel = UnitConverter.getUnitLabel(2, pressUnitDisplay);
            binding.currentValue.setText(SensorValueFormatter.formatSensorValue(5,
                    SensorLimits.convertValue(pressValue, pressUnitDisplay), pressUnitDisplay, 2, 4, 3));
            UpperLimitAndLowerLimitBean config = SensorLimits.createLimitBeanWithFactor(pressUnitDisplay,
                    extras.getFloat("KEY_LOOPCHECK_PRESS_USER_CAL_ZERO_FACTOR"), extras.getInt("MEAS_MOD_TYPE"));
            limits = LimitCalculator.computeLimits(config, pressValue, 0, 5);
        } else {
            sensType = extras.getInt("KEY_TEMP_SENS_TYPE");
            tempUnitDisplay = extras.getInt("TEMP_UNIT_DISPLAY_APP");
            tempVoltUnitDisplay = extras.getInt("TEMP_VOLT_UNIT_DISPLAY_APP");
            // The temperature value is converted for display with both unit settings and sensType;
            // the unconverted value goes to computeLimits.
            float sensValue = extras.getFloat("LOOPCHECK_SENS_VALUE");
            unitLabel = SensorLimits.unitName(tempUnitDisplay);
            binding.currentValue.setText(SensorValueFormatter.formatSensorValue(3,
                    SensorLimits.convertWithMode(sensValue, sensType, tempVoltUnitDisplay, tempUnitDisplay),
                    tempUnitDisplay, 1, 4, 3));
            // Type 10 measures a voltage, so its range is converted with the voltage unit.
            UpperLimitAndLowerLimitBean config = SensorLimits.createLimitBeanWithZero(sensType,
                    sensType == 10 ? tempVoltUnitDisplay : tempUnitDisplay,
                    extras.getFloat("KEY_LOOPCHECK_SENS_USER_CAL_ZERO_FACTOR"));
            // Unlike the pressure path, the real sensType is passed here.
            limits = LimitCalculator.computeLimits(config, sensValue, sensType, 3);
        }
        // Both fields show the same label, so the typed value is read in the unit the measured
        // value is displayed in.
        binding.currentUnit.setText(unitLabel);
        binding.setValueUnit.setText(unitLabel);
        binding.setValueInput.setOnTouchListener(new ZeroPointInputTouchListener(this));
        // Both buttons share this activity as their listener, and onClick tells them apart by view
        // id.
        binding.writeButton.setOnClickListener(this);
        binding.clearAdjustmentButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Closing an open input dialog first keeps it from staying over the next screen.
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
        switch (v.getId()) {
            case R.id.zero_point_input_btn_write:
                writeSetValue();
                break;
            case R.id.zero_point_input_btn_clear_adjustment:
                // The clear screen gets the same extras, including sensorType, so it can check the
                // tag against the measured sensor.
                ZeroAdjustmentInstructionClearAdjustmentActivity.start(this, extras);
                break;
        }
    }

    private void writeSetValue() {
        // An empty or unreadable text parses to Float.MAX_VALUE, which is never in range.
        float setValue = DisplayTextHelper.parseFloatSafe(binding.setValueInput.getText().toString());
        // Both bounds are inclusive: with limits 40 and 60, an input of 60 passes and 60.1 shows
        // the range toast.
        if (setValue < limits.getLowerLimitValue() || setValue > limits.getUpperLimitValue()) {
            ToastUtil.showToastText(getResources().getString(R.string.str_please_input_value_in_range,
                    DisplayTextHelper.floatToLocalString(limits.getLowerLimitValue()),
                    DisplayTextHelper.floatToLocalString(limits.getUpperLimitValue())));
            // Focus goes back to the field for a correction, and nothing is written.
            binding.setValueInput.requestFocus();
            return;
        }
        float writeValue;
        if (sensorType == 5) {
            // The range check uses display units, but the sensor takes its own unit, so the value
            // is converted back with the same unit settings used for the display.
            writeValue = SensorLimits.reverseConvertValue(setValue, pressUnitDisplay);
        } else {
            writeValue = SensorLimits.reverseConvertWithMode(setValue, sensType, tempVoltUnitDisplay, tempUnitDisplay);
        }
        // Copying the bundle leaves this screen's extras unchanged, so returning here through
        // launch and writing again starts from the original measurement.
        Bundle bundle = new Bundle(extras);
        bundle.putFloat("WRITE_SET_VALUE", writeValue);
        // Copying into a HashMap makes the value Serializable for the Bundle, whatever map type
        // getOriginalLimitMap returns.
        bundle.putSerializable("ORIGIN_LIMIT_VALUE", (Serializable) new HashMap<>(limits.getOriginalLimitMap()));
        ZeroPointAdjustmentWriteSetValueActivity.start(this, bundle);
    }

    @Override
    public void onBackPressed() {
        // A shown keyboard is hidden first; the next back press leaves.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.hide();
        } else {
            super.onBackPressed();
        }
    }
}
