/*
 * Shows a pressure sensor's pressure and temperature units together with its measuring range,
 * converted into the chosen units. initData reads a BasePressConfigBean from the intent extra
 * "Configuration_data_info". It then builds the unit lists for the sensor's region, shows the
 * labels and ranges, and registers click handlers, in that order. Unit choices are made in
 * DialogHelper selection dialogs, whose listener objects receive this activity. On back, whether
 * by key or title bar, returnResult sends the bean back with RESULT_OK, and subclasses can add
 * extras through fillResultIntent.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.config.SelectOptionFactory;
import com.lorbezo.sushisensorapp.databinding.ActivityBasicConfigurationOfPressureBinding;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.model.press.BasePressConfigBean;
import com.lorbezo.sushisensorapp.util.DisplayTextHelper;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.SensorValueFormatter;
import com.lorbezo.sushisensorapp.util.ToastUtil;
import com.lorbezo.sushisensorapp.util.UnitConverter;

import java.util.ArrayList;
import java.util.HashMap;

public class BasePressConfigMoreActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These hold the current choices and are passed to the selection dialogs as the preselected
     * entries.
     */
    public SelectBean selectedPressureUnit, selectedTemperatureUnit;
    protected ActivityBasicConfigurationOfPressureBinding binding;
    /**
     * This is the bean's region code after SensorCodes.normalizeUnit; together with the sub-region
     * code it chooses which unit lists SelectOptionFactory returns.
     */
    public int regionId;
    SelectOptionFactory unitRepository;
    ArrayList<SelectBean> pressureUnits = new ArrayList<>(), temperatureUnits = new ArrayList<>();
    /**
     * Its id (1) is the key used to look up the MPa limits in pressureMaxValues and
     * pressureMinValues.
     */
    SelectBean defaultPressureOption;
    String pressureUnitLabel;
    /**
     * Range limits in MPa, keyed by option id; loadOptions only ever stores key 1.
     */
    HashMap<Integer, Float> pressureMaxValues = new HashMap<>(), pressureMinValues = new HashMap<>();
    protected Bundle intentExtras;
    protected BasePressConfigBean configBean;

    /**
     * Needs configBean and regionId set first, so it must run after loadConfiguration.
     */
    private void loadOptions() {
        unitRepository = new SelectOptionFactory(this);
        // The lower limit is -0.1 MPa for every sensor type; only the upper limit depends on the
        // type.
        pressureMinValues.put(1, -0.1f);
        if (configBean.getPressureSensType() == 1) {
            defaultPressureOption = new SelectBean(1, getString(R.string.str_pressure_negative_one_tenth_five_mpa));
            // Sensor type 1 gives a range of -0.1 to 5 MPa.
            pressureMaxValues.put(1, 5.0f);
        } else if (configBean.getPressureSensType() == 2) {
            defaultPressureOption = new SelectBean(1, getString(R.string.str_pressure_negative_one_tenth_thirtyfive_mpa));
            // Sensor type 2 gives a range of -0.1 to 35 MPa.
            pressureMaxValues.put(1, 35.0f);
        } else {
            // Any other sensor type falls back to the same 5 MPa range as type 1.
            defaultPressureOption = new SelectBean(1, getString(R.string.str_pressure_negative_one_tenth_five_mpa));
            pressureMaxValues.put(1, 5.0f);
        }
        pressureUnits = unitRepository.getPressureUnits(regionId, configBean.getSubRegionCode());
        temperatureUnits = unitRepository.getTemperatureUnits(regionId, configBean.getSubRegionCode());

        // If no option matches, selectedPressureUnit keeps its old value (null on first load),
        // whereas the temperature choice falls back to the first list entry.
        for (SelectBean option : pressureUnits) {
            if (option.getId() == configBean.getPressureUnit()) {
                selectedPressureUnit = option;
                break;
            }
        }
        selectedTemperatureUnit = findUnitOption(configBean.getTemperatureUnit());
    }
    private void bindClickListeners() {
        binding.pressureUnitContainer.setOnClickListener(this);
        binding.optionContainer.setOnClickListener( this);
        binding.temperatureUnitContainer.setOnClickListener(this);
    }
    /**
     * Shows the temperature unit label and the fixed -40 to 85 °C range converted into that unit.
     * For example, with the ℃ label the unit code is 1 and -40 and 85 go to the formatter
     * unchanged.
     */
    final void updateTemperatureUnit(int newUnit) {
        selectedTemperatureUnit = findUnitOption(newUnit);
        // Labels come from the units package UnitConverter, while the numeric conversions below
        // use the imported util UnitConverter.
        String temperatureUnitLable = com.lorbezo.sushisensorapp.units.UnitConverter.getUnitLabel(1, newUnit);
        binding.temperatureUnitText.setText(temperatureUnitLable);
        binding.temperatureRangeUnitText.setText(temperatureUnitLable);
        float minValue, maxValue;
        int unit;
        // The unit is recognised by comparing label strings, so a label from getUnitLabel must
        // match one of these resource strings exactly.
        if (TextUtils.equals(temperatureUnitLable, getString(R.string.str_temp_unit_k))) {//K
            unit = 4;
            maxValue = UnitConverter.celsiusToKelvin(85);
            minValue = UnitConverter.celsiusToKelvin(-40);
        } else if (TextUtils.equals(temperatureUnitLable, getString(R.string.str_temp_unit_f))) {//℉
            unit = 2;
            maxValue = UnitConverter.celsiusToFahrenheit(85);
            minValue = UnitConverter.celsiusToFahrenheit(-40);
        } else if (TextUtils.equals(temperatureUnitLable, getString(R.string.str_temp_unit_r))) {//°R
            unit = 3;
            maxValue = UnitConverter.celsiusToRankine(85);
            minValue = UnitConverter.celsiusToRankine(-40);
        } else if (TextUtils.equals(temperatureUnitLable, getString(R.string.str_temp_unit_c))) {//℃
            unit = 1;
            maxValue = 85f;
            minValue = -40f;
        } else {
            // An unrecognised label gets unit code 0 and the Celsius limits.
            unit = 0;
            maxValue = 85f;
            minValue = -40f;
        }
        // The last argument is 1 for the upper bound and 2 for the lower bound.
        String pressureHigh = SensorValueFormatter.formatSensorValue(5, maxValue, unit, 1, 1, 1);
        String pressureLow = SensorValueFormatter.formatSensorValue(5, minValue, unit, 1, 1, 2);
        // If either string is empty the range text is left as it was.
        if (TextUtils.isEmpty(pressureLow) || TextUtils.isEmpty(pressureHigh)) {
            return;
        }

        binding.temperatureRangeText.setText(getResources().getString(R.string.str_meas_range_format,
                DisplayTextHelper.addPlusSign(pressureLow), DisplayTextHelper.addPlusSign(pressureHigh)));

    }
    /**
     * Returns the option with this id, falling back to the first entry. An empty list makes get(0)
     * throw IndexOutOfBoundsException.
     */
    public SelectBean findUnitOption(int unitId) {
        for (SelectBean option : temperatureUnits) {
            if (option.getId() == unitId) {
                return option;
            }
        }
        return temperatureUnits.get(0);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_basic_configuration_of_pressure);
    }

    @Override
    public void onClick(View v) {
        // Only the two container ids below open a dialog; any other id falls through to default
        // and does nothing here.
        switch (v.getId()) {
            case R.id.rl_pre_temperature_unit_container:
                DialogHelper.showSelectItemDialog(context, temperatureUnits,
                        selectedTemperatureUnit, new BasePressTemperatureListener(this));
                break;
            case R.id.rl_pressure_unit_container:
                DialogHelper.showSelectItemDialog(context, pressureUnits, selectedPressureUnit,
                        new BasePressSelectListener(this));
                break;
            default:
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The result is set before super handles the key, so it is already in place if the
            // activity finishes.
            returnResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_more));
        loadConfiguration();
        // finish() does not stop this method, so this return is what keeps setup from running on a
        // null bean.
        if (configBean == null) {
            return;
        }
        // Order matters: loadConfiguration reads the bean, loadOptions needs it, and showUnitLabels
        // needs the loaded options.
        loadOptions();
        showUnitLabels();
        bindClickListeners();
    }

    @Override
    protected void goBack() {
        // setResult comes first so the result is in place if the superclass ends the activity.
        returnResult();
        super.goBack();
    }
    protected void loadConfiguration() {
        intentExtras = getIntent().getExtras();
        // If the extra is missing, finish is called and initData stops with a null bean.
        configBean = intentExtras == null ? null
                : (BasePressConfigBean) intentExtras.getSerializable("Configuration_data_info");
        if (configBean != null) {
            regionId = SensorCodes.normalizeUnit(configBean.getRegionCode());
        } else {
            ToastUtil.showToastResource(R.string.toast_invalid_data);
            finish();
        }
    }
    /**
     * Both calls read the bean's stored unit ids, so they need loadOptions to have filled the
     * lists and the range maps.
     */
    protected void showUnitLabels() {
        updatePressureUnit(configBean.getPressureUnit());
        updateTemperatureUnit(configBean.getTemperatureUnit());
    }

    /**
     * The bean goes back under the same key it was read from.
     */
    protected void returnResult() {
        Intent result = new Intent();
        result.putExtra("Configuration_data_info", configBean);
        fillResultIntent(result);
        setResult(Activity.RESULT_OK, result);
    }

    /**
     * Empty hook, called after the bean is added and before setResult, so subclasses can add their
     * own extras.
     */
    protected void fillResultIntent(Intent result) {
    }

    final void updatePressureUnit(int newUnit) {
        // A unit id of 0 leaves the label and range untouched.
        if (newUnit == 0)
            return;
        pressureUnitLabel = com.lorbezo.sushisensorapp.units.UnitConverter.getUnitLabel(2, newUnit);
        binding.pressureUnitText.setText(pressureUnitLabel);

        // defaultPressureOption is set by loadOptions; before that call only the label is updated.
        if (defaultPressureOption != null) {
            binding.pressureRangeUnitText.setText(pressureUnitLabel);
            // The id is cast to int to match the Integer keys. The values are unboxed, so a
            // missing key would throw NullPointerException; with id 1 this yields, for example, 35
            // and -0.1 for sensor type 2.
            showPressureRange(pressureMaxValues.get((int) defaultPressureOption.getId()),
                    pressureMinValues.get((int) defaultPressureOption.getId()));
        }
    }

    /**
     * presMax and presMin are in MPa. For example, with the MPa label the unit code is 22 and 5
     * and -0.1 are passed on unchanged.
     */
    public void showPressureRange(float presMax, float presMin) {
        float pressureHigh, pressureLow;
        int unit = -1;
        if (TextUtils.equals(pressureUnitLabel, getString(R.string.str_pressure_unit_kpa))) {//kpa
            unit = 21;
            pressureHigh = UnitConverter.mpaToKpa(presMax);
            pressureLow = UnitConverter.mpaToKpa(presMin);
        } else if (TextUtils.equals(pressureUnitLabel, getString(R.string.str_pressure_unit_mpa))) {//mpa
            unit = 22;
            pressureHigh = presMax;
            pressureLow = presMin;
        } else if (TextUtils.equals(pressureUnitLabel, getString(R.string.str_pressure_unit_pa))) {//pa
            unit = 11;
            pressureHigh = UnitConverter.mpaToPa(presMax);
            pressureLow = UnitConverter.mpaToPa(presMin);
        } else if (TextUtils.equals(pressureUnitLabel, getString(R.string.str_pressure_unit_gpa))) {//gpa
            unit = 14;
            pressureHigh = UnitConverter.mpaToGpa(presMax);
            pressureLow = UnitConverter.mpaToGpa(presMin);
        } else if (TextUtils.equals(pressureUnitLabel, getString(R.string.str_pressure_unit_hPa))) {//hPa
            unit = 23;
            pressureHigh = UnitConverter.multiplyByTenThousand(presMax);
            pressureLow = UnitConverter.multiplyByTenThousand(presMin);
        } else if (TextUtils.equals(pressureUnitLabel, getString(R.string.str_pressure_unit_bar))) {//bar
            unit = 24;
            pressureHigh = UnitConverter.multiplyByTen(presMax);
            pressureLow = UnitConverter.multiplyByTen(presMin);
        } else if (TextUtils.equals(pressureUnitLabel, getString(R.string.str_pressure_unit_mbar))) {//mbar
            unit = 25;
            pressureHigh = UnitConverter.multiplyByTenThousand(presMax);
            pressureLow = UnitConverter.multiplyByTenThousand(presMin);
        } else if (TextUtils.equals(pressureUnitLabel, getString(R.string.str_pressure_unit_psi))) {//psi
            unit = 38;
            pressureHigh = UnitConverter.mpaToPsi(presMax);
            pressureLow = UnitConverter.mpaToPsi(presMin);
        } else {//error
            pressureHigh = 0f;
            pressureLow = 0f;
        }
        // The fourth argument is 2 here and 1 in updateTemperatureUnit; the last argument again
        // marks the upper bound (1) or the lower bound (2).
        String pressureMax = SensorValueFormatter.formatSensorValue(5, pressureHigh, unit, 2, 1, 1);
        String pressureMin = SensorValueFormatter.formatSensorValue(5, pressureLow, unit, 2, 1, 2);
        // If either string is empty the previous range text stays.
        if (TextUtils.isEmpty(pressureMin) || TextUtils.isEmpty(pressureMax)) {
            return;
        }
        String pressureRange = String.format(
                getResources().getString(R.string.str_meas_range_format),
                DisplayTextHelper.addPlusSign(pressureMin),
                DisplayTextHelper.addPlusSign(pressureMax));
        binding.pressureRangeText.setText(pressureRange);
    }
}
