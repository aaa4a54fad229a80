/*
 * IN variant of the temperature extra-settings screen. It reads a TemperatureINConfigurationBean
 * from the "Configuration_data_info" extra and shows a high-speed switch instead of the LoRa
 * sub-band row. On return, buildResult stores the switch as 1 or 65535, copies the inherited base
 * configuration into the region bean and returns it. Turning the switch off warns once when the
 * inherited sending interval is below a minimum from ChannelMaskUtils, and "4HoursEdited" reports
 * that warning.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBaseBean;
import com.lorbezo.sushisensorapp.model.TemperatureINConfigurationBean;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;

/**
 * IN配置表配置界面
 */
public class ConfigurationINMoreOfTemperatureActivity extends ConfigurationMoreOfTemperatureActivity implements CompoundButton.OnCheckedChangeListener {
    private TemperatureINConfigurationBean inConfig;
    private int highSpeedMode;
    private boolean isFourHoursEdited = false;

    /**
     * Runs after highSpeedMode is read. The listener is set before setChecked, so restoring an on
     * state triggers onCheckedChanged with true only, and no toast is shown.
     */
    private void initSwitch(){
        binding.highSpeedModeContainer.setVisibility(View.VISIBLE);
        binding.highSpeedSplitLine.setVisibility(View.VISIBLE);
        binding.loraSubBandContainer.setVisibility(View.GONE);
        binding.loraSubBandLine.setVisibility(View.GONE);
        binding.highSpeedModeSwitch.setOnCheckedChangeListener(this);
        if(highSpeedMode == 1){
            binding.highSpeedModeSwitch.setChecked(true);
        }else if(highSpeedMode == 65535){
            binding.highSpeedModeSwitch.setChecked(false);
        }
    }

    public static void start(Activity activity, Bundle bundle){
        Intent intent = new Intent(activity, ConfigurationINMoreOfTemperatureActivity.class);
        intent.putExtras(bundle);
        // Request code 10006 marks this screen's result in the caller.
        activity.startActivityForResult(intent, 10006);
    }

    @Override
    protected TemperatureConfigurationBaseBean buildResult(Intent intent) {
        // The switch's current state is the source of truth for the saved mode, not the field.
        if(binding.highSpeedModeSwitch.isChecked()){
            highSpeedMode = 1;
        }else{
            highSpeedMode = 65535;
        }
        inConfig.setHighSpeedMode(highSpeedMode);
        // Merges the edited base settings from configBean into the IN bean so both travel back
        // together.
        inConfig.setTemperatureBaseConfiguration(configBean);
        intent.putExtra("4HoursEdited", isFourHoursEdited);
        return inConfig;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.highSpeedMode = isChecked ? 1: 65535;
        if(!isChecked){
            // Arguments (3,4) select this screen's minimum; other region screens pass different
            // values.
            int minSendingInterval = ChannelMaskUtils.getDefaultSamplingInterval(3,4);
            //关闭高速模式后，当前发送间隔小于最小发送间隔时，提示一次
            if(sendingInterval < minSendingInterval && !isFourHoursEdited){
                // The minimum is divided by 60 with integer division, so 900 would read as 15.
                Toast.makeText(context,
                        context.getResources().getString(R.string.toast_sending_interval_is_changed,minSendingInterval / 60),
                        Toast.LENGTH_SHORT).show();
                // Stays true for the rest of the screen, even if the switch is turned back on, so
                // the warning shows at most once.
                isFourHoursEdited = true;
            }
        }
    }

    @Override
    protected void loadRegionConfiguration() {
        // The cast requires the extra to be a TemperatureINConfigurationBean.
        inConfig = (TemperatureINConfigurationBean) getIntent().getExtras().getSerializable("Configuration_data_info");
        highSpeedMode = inConfig.getHighSpeedMode();
        initSwitch();
    }
}
