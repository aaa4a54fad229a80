/*
 * Edits the axis switches and XY angle of a vibration configuration bean passed in the
 * Configuration_data_info extra. initData copies the bean's values into the views, then calls the
 * showExtraOptions hook. saveResult runs on both the back key and goBack and copies the views back
 * into that same bean. The presenter converts between ints and booleans and opens the degree
 * picker; because this activity is its listener, the picker's choice arrives through onSelect.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.config.MoreConfigPresenter;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationEditExtendBinding;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.model.VibrationConfigurationBaseBean;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.SensorCodes;

/**
 * Shared configuration editor. Edits to the passed bean are returned through setResult on back
 * press; subclasses add their own rows in showExtraOptions and their fields in buildResultConfig.
 */
public class MoreConfigurationActivity extends BaseActivity implements
        DialogHelper.IntervalListener, View.OnClickListener {

    /**
     * Read from the intent in initData; subclasses cast this same object, so their changes reach
     * the result.
     */
    protected VibrationConfigurationBaseBean configBean;
    protected MoreConfigPresenter converter;

    protected int regionType;
    protected int sendingInterval;

    // X轴Y轴交点角度
    protected SelectBean selectedAngle;

    protected ActivityConfigurationEditExtendBinding binding;

    /**
     * Sets the three switches and the angle label. selectedAngle is created only while still null,
     * so it starts at the stored angle; e.g. 30 gives id 30 and a label of "30 " plus the degree
     * string.
     */
    private void setCheckboxesAndAngle(Boolean xyz, Boolean x, Boolean y, int angel) {
        binding.xyzSwitch.setChecked(xyz);
        binding.xSwitch.setChecked(x);
        binding.ySwitch.setChecked(y);
        binding.xyAngleLabel.setText(String.valueOf(angel));
        binding.degreeLabel.setText(R.string.str_degree);

        if (selectedAngle == null) {
            selectedAngle = new SelectBean(angel, angel + " " + getResources().getString(R.string.str_degree));
        }
    }

    /**
     * Hook for subclasses. saveResult ignores the return value, so changes must be made on
     * configBean or on the intent.
     */
    protected VibrationConfigurationBaseBean buildResultConfig(Intent data) {
        return configBean;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_edit_extend);
        converter = new MoreConfigPresenter(this);
        converter.setListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_config_angle://X轴Y轴交点角度
                converter.showDegreePicker(selectedAngle);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveResult();
        }
        // The back key still gets default handling after the result is saved.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_more));
        Intent intent = getIntent();
        // Without this extra, nothing is bound and showExtraOptions is not called.
        if (intent != null && intent.hasExtra("Configuration_data_info")) {
            configBean = (VibrationConfigurationBaseBean) getIntent()
                    .getSerializableExtra("Configuration_data_info");

            regionType = SensorCodes.normalizeUnit(configBean.getRegionCode());
            // The sending interval is held as a string and must parse as an integer, or parseInt
            // throws.
            sendingInterval = Integer.parseInt(configBean.getSendingInterval());

            int axis_xyz = configBean.getAxis_xyz();
            int axis_x = configBean.getAxis_x();
            int axis_y = configBean.getAxis_y();
            int angel_xy = configBean.getAngel_xy();

            setCheckboxesAndAngle(
                    converter.intToBoolean(axis_xyz), converter.intToBoolean(axis_x),
                    converter.intToBoolean(axis_y), angel_xy);

            // Only the angle row is wired here; subclasses wire their own rows.
            binding.configAngleRow.setOnClickListener(this);

            showExtraOptions();
        }
    }

    @Override
    protected void goBack() {
        // 先setResult，再backMain
        saveResult();
        super.goBack();
    }

    protected void saveResult() {
        Intent intent = new Intent();

        configBean.setAxis_xyz(converter.booleanToInt(binding.xyzSwitch.isChecked()));
        configBean.setAxis_x(converter.booleanToInt(binding.xSwitch.isChecked()));
        configBean.setAxis_y(converter.booleanToInt(binding.ySwitch.isChecked()));
        // A label equal to the no-use string saves 0. Otherwise the label text must be an integer;
        // e.g. "45" saves 45.
        if (TextUtils.equals(binding.xyAngleLabel.getText(), getString(R.string.str_nouse))) {
            configBean.setAngel_xy(0);
        } else {
            configBean.setAngel_xy(Integer.valueOf(binding.xyAngleLabel.getText().toString()));
        }
        // The data type is encoded from all four axis flags; axis_z is not edited here, so its
        // stored value is used.
        configBean.setDataType(ChannelMaskUtils.encodeFlags(
                configBean.getAxis_xyz(),
                configBean.getAxis_x(),
                configBean.getAxis_y(),
                configBean.getAxis_z()
        ));

        // Runs before the bean is put into the intent, so subclass fields and extras are included.
        buildResultConfig(intent);

        intent.putExtra("Configuration_data_info", configBean);

        // Result code 1; the subclass start methods launch with request code 1.
        setResult(1, intent);
        FileLogger.logInfo("onBackLis:" + configBean.toString());
    }

    @Override
    public void onSelect(SelectBean item) {
        // A null pick is ignored; otherwise the label shows the item's id, not its message.
        if (item != null) {
            selectedAngle = item;
            long angle = item.getId();
            binding.xyAngleLabel.setText(angle + "");
        }
    }

    // 子类在此显示各自的额外配置项
    protected void showExtraOptions() {

    }
}
