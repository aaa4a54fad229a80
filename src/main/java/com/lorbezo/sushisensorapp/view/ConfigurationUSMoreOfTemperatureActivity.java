/*
 * Adds LoRa sub band selection to the temperature extra-settings screen. loadRegionConfiguration
 * reads the same extra again as a TemperatureUSConfigurationBean, hides the high speed row and
 * shows the sub band row. onClick adds the sub band dialog, and buildResult copies the edited base
 * settings into the region bean so the returned object is that bean.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBaseBean;
import com.lorbezo.sushisensorapp.model.TemperatureUSConfigurationBean;

import java.util.ArrayList;

public class ConfigurationUSMoreOfTemperatureActivity extends ConfigurationMoreOfTemperatureActivity implements View.OnClickListener {

    TemperatureUSConfigurationBean usConfig;
    private int loraSubBand;

    @Override
    protected TemperatureConfigurationBaseBean buildResult(Intent intent) {
        // returnResult has already copied the serial numbers into configBean, so the region bean
        // receives the final base values.
        usConfig.setTemperatureBaseConfiguration(configBean);
        return usConfig;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // lora channel
            case R.id.rl_config_lora_sub_band:
                ArrayList<SelectBean> channels = presenter.getChannelOptions();
                DialogHelper.showSelectItemDialog(v.getContext(), channels, selectedSubBand, new ConfigurationUSMoreOfTemperatureSelectListener(this));
                break;
            default:
                break;
        }
    }

    @Override
    protected void loadRegionConfiguration() {
        // The cast needs the extra to hold a TemperatureUSConfigurationBean.
        usConfig = (TemperatureUSConfigurationBean) getIntent().getExtras().getSerializable("Configuration_data_info");
        loraSubBand = usConfig.getLoraSubBand();
        showLoraSubBand();

    }

    /**
     * Show the lora sub band row
     */
    public void showLoraSubBand() {
        // Hide high speed mode
        binding.highSpeedModeContainer.setVisibility(View.GONE);
        binding.highSpeedSplitLine.setVisibility(View.GONE);
        binding.loraSubBandContainer.setVisibility(View.VISIBLE);
        binding.loraSubBandLine.setVisibility(View.VISIBLE);

        // load channel
        if (presenter != null) {
            // The sub band value is used as an index to find its option.
            selectedSubBand = presenter.getSelectByIndex(loraSubBand);
            binding.loraSubBandText.setText(selectedSubBand.getMsg());
        }
    }

    public static void launch(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, ConfigurationUSMoreOfTemperatureActivity.class);
        intent.putExtras(bundle);
        // Request code 10003 is the same one the pressure variant uses.
        activity.startActivityForResult(intent, 10003);
    }
}
