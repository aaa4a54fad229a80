/*
 * Edits the extra temperature-sensor settings of a configuration passed in the
 * "Configuration_data_info" extra, and hands the edited bean back as the activity result.
 * initViews reads the bean, its region code and its sending interval. initData then runs, in
 * order, the region hook, option loading, view filling and listener wiring; populateViews depends
 * on the selections that loadOptions finds. On the back key or title back, returnResult copies the
 * typed serial numbers into the bean, lets buildResult pick the object returned, and sets
 * RESULT_OK. Subclasses extend it through loadRegionConfiguration, buildResult and onClick.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.config.ConfigOptions;
import com.lorbezo.sushisensorapp.databinding.ActivityTemperatureExtendConfigurationBinding;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBaseBean;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.DisplayTextHelper;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.SensorLimits;
import com.lorbezo.sushisensorapp.util.ToastUtil;
import com.lorbezo.sushisensorapp.widget.UpperCaseTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements View.OnClickListener so that each option row routes to one switch; subclasses call
 * super.onClick and then add their own cases.
 */
public class ConfigurationMoreOfTemperatureActivity extends BaseActivity implements View.OnClickListener {
    public ArrayList<SelectBean> unitOptions = new ArrayList<>();
    public ArrayList<SelectBean> sensor1TypeOptions = new ArrayList<>();
    public ArrayList<SelectBean> sensor2TypeOptions = new ArrayList<>();
    SelectBean selectedUnit;
    public SelectBean selectedSensor1Type;
    public SelectBean selectedSubBand;
    public SelectBean selectedSensor2Type;
    /**
     * Holds the region code after SensorCodes.normalizeUnit. Together with the sub-region code, it
     * decides which unit options loadOptions offers.
     */
    protected int regionCode;
    protected TemperatureConfigurationBaseBean configBean;
    protected int sendingInterval;
    public int sensor1Type;
    public int sensor2Type;
    public int temperatureUnit;
    /**
     * Maps a sensor type id to its upper limit as text. populateViews parses the text with
     * Float.parseFloat, so each type id looked up needs an entry with numeric text.
     */
    HashMap<Integer, String> upperLimits = new HashMap<>();
    HashMap<Integer, String> lowerLimits = new HashMap<>();
    ConfigOptions presenter;
    public ActivityTemperatureExtendConfigurationBinding binding;

    /**
     * Base hook that returns the edited bean unchanged; the intent argument is not used here.
     * returnResult calls it after the serial numbers are copied in, so an override sees the final
     * base values.
     */
    protected TemperatureConfigurationBaseBean buildResult(Intent intent) {
        return configBean;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_temperature_extend_configuration);
        // get configuration
        configBean = getIntent().getExtras() == null ? null
                : (TemperatureConfigurationBaseBean) getIntent().getExtras().getSerializable("Configuration_data_info");
        // configBean is null when there are no extras or the key is absent.
        if (configBean != null) {
            regionCode = SensorCodes.normalizeUnit(configBean.getRegionCode());
            // Integer.valueOf throws NumberFormatException if the stored interval text is not a
            // whole number.
            sendingInterval = Integer.valueOf(configBean.getSendingInterval());
        } else {
            ToastUtil.showToastResource(R.string.toast_invalid_data);
            // finish() is called and initData stops with a null bean.
            finish();
        }
    }

    private void setupListeners() {
        binding.sensor1SerialNoValue.addTextChangedListener(new UpperCaseTextWatcher(binding.sensor1SerialNoValue));
        binding.sensor2SerialNoValue.addTextChangedListener(new UpperCaseTextWatcher(binding.sensor2SerialNoValue));
        // The base switch in onClick has no case for the sub band row; subclasses add it.
        binding.temperatureUnitContainer.setOnClickListener(this);
        binding.sensor1TypeContainer.setOnClickListener(this);
        binding.sensor2TypeContainer.setOnClickListener(this);
        binding.loraSubBandContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case opens a selection dialog with the current choice preselected. The listener
        // gets this activity so that it can store the new choice.
        switch (v.getId()) {
            case R.id.rl_temp_sensor1_type_container:
                DialogHelper.showSelectItemDialog(context, sensor1TypeOptions, selectedSensor1Type, new Sensor1TypeSelectListener(this));
                break;
            case R.id.rl_temp_sensor2_type_container:
                DialogHelper.showSelectItemDialog(context, sensor2TypeOptions, selectedSensor2Type, new Sensor2TypeSelectListener(this));
                break;
            case R.id.rl_temperature_unit_container:
                DialogHelper.showSelectItemDialog(context, unitOptions, selectedUnit, new TemperatureRangeSelectListener(this));
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) { // Listen to back key events

            // The result is set before super handles the back key, so it is in place when the
            // activity finishes.
            returnResult();
            return super.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }

    private void returnResult() {
        Intent intent = new Intent();
        configBean.setTempSensor1SerialNo(binding.sensor1SerialNoValue.getText().toString().trim());
        configBean.setTempSensor2SerialNo(binding.sensor2SerialNoValue.getText().toString().trim());
        // A subclass can return a different object here, such as a region bean that wraps
        // configBean.
        configBean = buildResult(intent);
        intent.putExtra("Configuration_data_info", configBean);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_more));
        presenter = new ConfigOptions(this);
        // With no bean, initViews has already called finish(), so nothing below may run against a
        // null bean.
        if (configBean == null) {
            return;
        }
        // The order matters: the region hook runs first, loadOptions fills the selections,
        // populateViews reads them, and listeners are attached last.
        loadRegionConfiguration();
        loadOptions();
        populateViews();
        setupListeners();
    }

    protected void loadRegionConfiguration() {

    }

    /**
     * call back when click title back
     */
    @Override
    protected void goBack() {
        returnResult();
        super.goBack();
    }

    /**
     * Load options
     */
    private void loadOptions() {
        // The unit choices depend on both the region code and the sub-region code.
        unitOptions = presenter.getTemperatureUnits(regionCode, configBean.getSubRegionCode());
        sensor1TypeOptions = presenter.getTemperatureTypes();
        upperLimits = presenter.getMaxTemperatures();
        lowerLimits = presenter.getMinTemperatures();
        // The match is by id. If no option has the stored unit id, selectedUnit stays as it was
        // and the unit dialog opens with no preselection.
        for (SelectBean unitInfo : unitOptions) {
            if (unitInfo.getId() == configBean.getTemperatureUnit()) {
                selectedUnit = unitInfo;
                break;
            }
        }
        // ArrayList.clone is a shallow copy, so the "not used" entry added next goes only into the
        // sensor 2 list, not the sensor 1 list.
        sensor2TypeOptions = (ArrayList<SelectBean>) sensor1TypeOptions.clone();
        // The id 0xFFFF (65535) marks sensor 2 as unused; populateViews checks for this same
        // value.
        sensor2TypeOptions.add(new SelectBean(0xFFFFL, getString(R.string.str_not_used)));
        for (SelectBean selectBean : sensor1TypeOptions) {
            if (selectBean.getId() == configBean.getTempSensor1Type()) {
                selectedSensor1Type = selectBean;
                break;
            }
        }
        for (SelectBean selectBean : sensor2TypeOptions) {
            if (selectBean.getId() == configBean.getTempSensor2Type()) {
                selectedSensor2Type = selectBean;
                break;
            }
        }

    }


    /**
     * display configuration details
     */
    private void populateViews() {
        if (configBean == null) {
            return;
        }
        binding.sensor1TypeText.setText(ChannelMaskUtils.getTempTypeName(context, configBean.getTempSensor1Type()));
        binding.sensor2TypeText.setText(ChannelMaskUtils.getTempTypeName(context, configBean.getTempSensor2Type()));
        binding.sensor1SerialNoValue.setText(configBean.getTempSensor1SerialNo());
        binding.sensor2SerialNoValue.setText(configBean.getTempSensor2SerialNo());
        temperatureUnit = configBean.getTemperatureUnit();
        // A unit of 0 leaves the unit value text unchanged.
        if (temperatureUnit != 0) {
            binding.temperatureUnitValue.setText(SensorLimits.unitName(temperatureUnit));
        }
        // These ids come from the options matched in loadOptions and serve as keys into the limit
        // maps.
        sensor1Type = (int) selectedSensor1Type.getId();
        sensor2Type = (int) selectedSensor2Type.getId();
        float maxTemp1 = Float.parseFloat(upperLimits.get(sensor1Type));
        float minTemp1 = Float.parseFloat(lowerLimits.get(sensor1Type));
        int channel1Type = sensor1Type;
        binding.sensor1UnitText.setText(SensorLimits.unitName(temperatureUnit));
        String minimumTemperature = presenter.formatTemperature(minTemp1, temperatureUnit, 2);
        String maximumTemperature = presenter.formatTemperature(maxTemp1, temperatureUnit, 1);
        // The range text is set only when both ends format to non-empty text; otherwise the view
        // keeps its previous text.
        if (!TextUtils.isEmpty(minimumTemperature) && !TextUtils.isEmpty(maximumTemperature)) {
            binding.sensor1TempValue.setText(String.format(getString(R.string.str_meas_range_format), DisplayTextHelper.addPlusSign(minimumTemperature), DisplayTextHelper.addPlusSign(maximumTemperature)));
        }
        // The sensor 2 limits are parsed before the unused check, so the maps need an entry for
        // 65535 as well.
        float maxTemp2 = Float.parseFloat(upperLimits.get(sensor2Type));
        float minTemp2 = Float.parseFloat(lowerLimits.get(sensor2Type));
        // An unused sensor 2 shows a hyphen and no unit instead of a range.
        if (sensor2Type == 65535) {
            binding.sensor2UnitText.setText("");
            binding.sensor2TempValue.setText(getResources().getString(R.string.str_hyphen));
        } else {
            binding.sensor2UnitText.setText(SensorLimits.unitName(temperatureUnit));
            minimumTemperature = presenter.formatTemperature(minTemp2, temperatureUnit, 2);
            maximumTemperature = presenter.formatTemperature(maxTemp2, temperatureUnit, 1);
            if (!TextUtils.isEmpty(minimumTemperature) && !TextUtils.isEmpty(maximumTemperature)) {
                binding.sensor2TempValue.setText(String.format(getString(R.string.str_meas_range_format), DisplayTextHelper.addPlusSign(minimumTemperature), DisplayTextHelper.addPlusSign(maximumTemperature)));
            }
        }
    }
}
