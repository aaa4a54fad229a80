package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.model.TemperatureAUConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBaseBean;

import java.util.ArrayList;

/**
 * Temperature settings screen for the AU region with a LoRa sub-band setting.
 * loadRegionConfiguration takes the AU bean from the launch bundle, reads its sub-band, and
 * loadOptions hides the high-speed row, shows the sub-band row and fills in its label. Tapping the
 * sub-band row opens a selection dialog from the presenter's channel options, and
 * ConfigurationAUTemperatureSelectListener handles the choice. buildResult puts the edited base
 * settings into the AU bean and returns it. start uses request code 10004.
 */
public class ConfigurationAUMoreOfTemperatureActivity extends ConfigurationMoreOfTemperatureActivity {

    /**
     * AU bean read from the launch bundle. buildResult fills it and returns it.
     */
    TemperatureAUConfigurationBean auConfigBean;
    /**
     * Sub-band index from the bean, used to look up the option shown in the row.
     */
    private int loraSubBand;

    @Override
    protected TemperatureConfigurationBaseBean buildResult(Intent intent) {
        // loadRegionConfiguration must have set auConfigBean before this runs.
        auConfigBean.setTemperatureBaseConfiguration(configBean);
        return auConfigBean;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_config_lora_sub_band:
                // The sub-band list comes from the presenter, and the current choice is
                // preselected.
                ArrayList<SelectBean> list = presenter.getChannelOptions();
                DialogHelper.showSelectItemDialog(view.getContext(), list, selectedSubBand, new ConfigurationAUTemperatureSelectListener(this));
                break;
        }
    }

    @Override
    protected void loadRegionConfiguration() {
        auConfigBean = (TemperatureAUConfigurationBean) getIntent().getExtras().getSerializable("Configuration_data_info");
        // Throws if "Configuration_data_info" is missing, because the bean is used at once.
        loraSubBand = auConfigBean.getLoraSubBand();

        // The views are updated right after the bean loads, so they show the stored sub-band.
        loadOptions();
    }

    public void loadOptions() {
        // The high-speed row is hidden and the sub-band row shown.
        binding.highSpeedModeContainer.setVisibility(View.GONE);
        binding.highSpeedSplitLine.setVisibility(View.GONE);
        binding.loraSubBandContainer.setVisibility(View.VISIBLE);
        binding.loraSubBandLine.setVisibility(View.VISIBLE);
        // Without a presenter the sub-band row stays visible but its label and selectedSubBand are
        // left unset.
        if(presenter != null ) {
            selectedSubBand = presenter.getSelectByIndex(loraSubBand);
            binding.loraSubBandText.setText(selectedSubBand.getMsg());
        }

    }

    /**
     * Uses request code 10004, which the caller must match.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, ConfigurationAUMoreOfTemperatureActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 10004);
    }

}
