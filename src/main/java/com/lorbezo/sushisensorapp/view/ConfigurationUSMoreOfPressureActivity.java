/*
 * Extends the shared pressure extra-settings screen for configurations that carry a LoRa sub band.
 * loadConfiguration reads the sub band from the PressUsConfigBean, showUnitLabels hides the unit
 * rows and shows the sub band row, onClick adds the sub band dialog, and returnResult writes the
 * sub band back before setting RESULT_OK.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.model.press.PressUsConfigBean;

import java.util.ArrayList;

public class ConfigurationUSMoreOfPressureActivity extends BasePressConfigMoreActivity {
    /**
     * Current sub band index, written back into the bean by returnResult.
     */
    int loraSubBand;
    SelectBean selectedSubBand;
    private PressUsConfigBean pressConfig;

    @Override
    public void onClick(View v) {
        // Base rows are handled first; this switch adds only the sub band row.
        super.onClick(v);
        switch (v.getId()) {
            // lora channel
            case R.id.rl_config_lora_sub_band:
                ArrayList<SelectBean> subBandOptions = unitRepository.getNumberOptions();
                // The listener receives this activity so that it can apply the chosen option.
                DialogHelper.showSelectItemDialog(v.getContext(), subBandOptions, selectedSubBand, new ConfigurationUSMoreOfPressureSelectListener(this));
                break;
            default:
                break;
        }
    }


    @Override
    protected void loadConfiguration() {
        super.loadConfiguration();
        if (configBean != null) {
            // The cast needs the incoming bean to be a PressUsConfigBean.
            pressConfig = (PressUsConfigBean) configBean;
            loraSubBand = pressConfig.getLoraSubBand();
        }
    }

    @Override
    protected void showUnitLabels() {
        super.showUnitLabels();
        // Hide the pressure and temperature unit rows, show the lora sub band row.
        binding.pressureUnitContainer.setVisibility(View.GONE);
        binding.temperatureUnitContainer.setVisibility(View.GONE);
        binding.loraSubBandContainer.setVisibility(View.VISIBLE);
        binding.loraSubBandLine.setVisibility(View.VISIBLE);
        // The sub band value is used as an index into the number options.
        selectedSubBand = unitRepository.getSelectBeanByIndex(loraSubBand);
        binding.loraSubBandText.setText(selectedSubBand.getMsg());
    }

    @Override
    protected void returnResult() {
        // With no bean, no result is set.
        if (configBean != null) {
            Intent intent = new Intent();
            pressConfig = (PressUsConfigBean) configBean;
            pressConfig.setLoraSubBand(loraSubBand);
            intent.putExtra("Configuration_data_info", pressConfig);
            setResult(Activity.RESULT_OK, intent);
        }
    }

    public static void launch(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, ConfigurationUSMoreOfPressureActivity.class);
        intent.putExtras(bundle);
        // Request code 10003 is the same one the temperature variant uses.
        activity.startActivityForResult(intent, 10003);
    }
}
