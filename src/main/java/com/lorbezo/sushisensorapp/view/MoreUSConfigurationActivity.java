/*
 * Configuration screen variant that adds rows for LoRa sub-band and for acceleration, velocity and
 * temperature units. showExtraOptions makes those rows visible, registers this activity as their
 * click handler and turns each stored number into a SelectBean for display. onClick opens a bottom
 * picker with the fixed choices for the tapped row, passing the current bean so the picker opens
 * on it. buildResultConfig copies the four beans' ids back into the configuration.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.units.UnitConverter;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.model.VibrationConfigurationBaseBean;
import com.lorbezo.sushisensorapp.model.VibrationUSConfigurationBean;

import java.util.ArrayList;

public class MoreUSConfigurationActivity extends MoreConfigurationActivity {

    protected VibrationUSConfigurationBean configuration;
    /**
     * showExtraOptions sets all four of these, and buildResultConfig reads their ids, so it must
     * run after showExtraOptions.
     */
    protected SelectBean loraSubBand;
    protected SelectBean accelerationUnit;
    protected SelectBean velocityUnit;
    protected SelectBean temperatureUnit;


    @Override
    protected void showExtraOptions() {
        // The rows get this activity as their listener, and onClick tells them apart by view id
        // after calling super.onClick.
        bindClickListeners();
        configuration = (VibrationUSConfigurationBean) configBean;


        binding.loraSubBandRow.setVisibility(View.VISIBLE);
        binding.accelerationRow.setVisibility(View.VISIBLE);
        binding.velocityRow.setVisibility(View.VISIBLE);
        binding.temperatureRow.setVisibility(View.VISIBLE);
        binding.loraSubBandDivider.setVisibility(View.VISIBLE);
        binding.accelerationDivider.setVisibility(View.VISIBLE);
        binding.velocityDivider.setVisibility(View.VISIBLE);
        binding.temperatureDivider.setVisibility(View.VISIBLE);
        // Values 0 to 8 get the same id and label as the picker entries, with 0 shown as "All";
        // any other value shows "1" but keeps id -1.
        int loraSub = configuration.getLoraSubBand();
        if (loraSub == 0) {
            loraSubBand = new SelectBean(loraSub, "All");
        } else if (loraSub == 1) {
            loraSubBand = new SelectBean(loraSub, "1");
        } else if (loraSub == 2) {
            loraSubBand = new SelectBean(loraSub, "2");
        } else if (loraSub == 3) {
            loraSubBand = new SelectBean(loraSub, "3");
        } else if (loraSub == 4) {
            loraSubBand = new SelectBean(loraSub, "4");
        } else if (loraSub == 5) {
            loraSubBand = new SelectBean(loraSub, "5");
        } else if (loraSub == 6) {
            loraSubBand = new SelectBean(loraSub, "6");
        } else if (loraSub == 7) {
            loraSubBand = new SelectBean(loraSub, "7");
        } else if (loraSub == 8) {
            loraSubBand = new SelectBean(loraSub, "8");
        } else {
            loraSubBand = new SelectBean(-1, "1");
        }

        binding.loraSubBandLabel.setText(loraSubBand.getMsg());

        // Each unit label comes from UnitConverter.getUnitLabel, using a different first argument
        // per quantity (4, 5 and 1) and the stored unit id.
        int acceUnit = configuration.getAccelerationUnit();
        accelerationUnit = new SelectBean(acceUnit,
                UnitConverter.getUnitLabel(4, acceUnit));

        binding.accelerationUnit.setText(accelerationUnit.getMsg());

        int velUnit = configuration.getVelocityUnit();
        velocityUnit = new SelectBean(velUnit,
                UnitConverter.getUnitLabel(5, velUnit));
        binding.velocityUnit.setText(velocityUnit.getMsg());

        int tempUnit = configuration.getTemperatureUnit();
        temperatureUnit = new SelectBean(tempUnit,
                UnitConverter.getUnitLabel(1, tempUnit));
        binding.temperatureUnit.setText(temperatureUnit.getMsg());
    }

    private void bindClickListeners() {

        binding.loraSubBandRow.setOnClickListener(this);
        binding.accelerationRow.setOnClickListener(this);
        binding.velocityRow.setOnClickListener(this);
        binding.temperatureRow.setOnClickListener(this);

    }

    /**
     * Launches with request code 1 and the bean under "Configuration_data_info", the same as the
     * KR variant.
     */
    public static void start(Activity activity, VibrationConfigurationBaseBean bean) {
        Intent intent = new Intent(activity, MoreUSConfigurationActivity.class);
        intent.putExtra("Configuration_data_info", bean);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Each selection is written back as-is, so the bean holds whatever ids the dialogs or
     * showExtraOptions produced.
     */
    @Override
    protected VibrationConfigurationBaseBean buildResultConfig(Intent data) {
        configuration.setLoraSubBand((int) loraSubBand.getId());
        configuration.setAccelerationUnit((int) accelerationUnit.getId());
        configuration.setVelocityUnit((int) velocityUnit.getId());
        configuration.setTemperatureUnit((int) temperatureUnit.getId());
        return configuration;
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs first for every view; the switch then handles only the four rows set
        // up here.
        super.onClick(view);
        switch (view.getId()) {

            case R.id.rl_config_lora_sub_band:
                final ArrayList<SelectBean> loraSubBandSelects = new ArrayList<>();
                // The ids here must match the mapping in showExtraOptions so the current value is
                // highlighted in the picker.
                loraSubBandSelects.add(new SelectBean(0, "All"));
                loraSubBandSelects.add(new SelectBean(1, "1"));
                loraSubBandSelects.add(new SelectBean(2, "2"));
                loraSubBandSelects.add(new SelectBean(3, "3"));
                loraSubBandSelects.add(new SelectBean(4, "4"));
                loraSubBandSelects.add(new SelectBean(5, "5"));
                loraSubBandSelects.add(new SelectBean(6, "6"));
                loraSubBandSelects.add(new SelectBean(7, "7"));
                loraSubBandSelects.add(new SelectBean(8, "8"));

                // With nine entries the sub-band list is longer than five, so showSelectItemDialog
                // keeps the wheel looping; the two-entry unit lists below have looping disabled.
                DialogHelper.showSelectItemDialog(view.getContext(), loraSubBandSelects,
                        loraSubBand, new MoreUsDeviceSelectListener(this));
                break;

            case R.id.rl_temperature:
                final ArrayList<SelectBean> temp = new ArrayList<>();
                // Temperature offers ids 1 and 2, acceleration 61 and 62, velocity 71 and 72. Each
                // row passes its current bean as the selection and uses its own callback class
                // built with this activity.
                temp.add(new SelectBean(1, view.getContext().getResources().getString(R.string.str_temp_unit_c)));
                temp.add(new SelectBean(2, view.getContext().getResources().getString(R.string.str_temp_unit_f)));
                DialogHelper.showSelectItemDialog(view.getContext(), temp,
                        temperatureUnit, new MoreUSSelectListener(this));
                break;
            case R.id.rl_acceleration:
                final ArrayList<SelectBean> accele = new ArrayList<>();
                accele.add(new SelectBean(61, getResources().getString(R.string.str_unit_m_s_2)));
                accele.add(new SelectBean(62, getResources().getString(R.string.str_unit_g)));
                DialogHelper.showSelectItemDialog(view.getContext(), accele,
                        accelerationUnit, new MoreUsSecondSelectListener(this));
                break;

            case R.id.rl_velocity:
                final ArrayList<SelectBean> velo = new ArrayList<>();
                velo.add(new SelectBean(71, getResources().getString(R.string.str_unit_mm_s)));
                velo.add(new SelectBean(72, getResources().getString(R.string.str_unit_in_s)));
                DialogHelper.showSelectItemDialog(view.getContext(), velo,
                        velocityUnit, new MoreUsThirdSelectListener(this));
                break;
        }
    }
}
