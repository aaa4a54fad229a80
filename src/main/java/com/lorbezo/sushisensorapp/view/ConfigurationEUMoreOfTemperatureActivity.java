/*
 * EU variant of the temperature extra-settings screen, adding a high-speed switch on top of
 * ConfigurationMoreOfTemperatureActivity. loadRegionConfiguration reads the region bean from the
 * "Configuration_data_info" extra, and initSwitch shows the switch in place of the LoRa sub-band
 * row. buildResult later stores the switch state as 1 or 65535, merges the inherited base
 * configuration into the region bean and returns it. Switching off warns once when the inherited
 * sending interval is below a minimum from ChannelMaskUtils, and the "4HoursEdited" extra tells
 * the caller whether that happened.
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
import com.lorbezo.sushisensorapp.model.TemperatureEUConfigurationBean;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;

/**
 * EU配置表配置界面
 */
public class ConfigurationEUMoreOfTemperatureActivity extends ConfigurationMoreOfTemperatureActivity implements CompoundButton.OnCheckedChangeListener {
    private TemperatureEUConfigurationBean euConfig;
    private int highSpeedMode;
    private boolean isFourHoursEdited = false;

    /**
     * Needs highSpeedMode already loaded. Because the listener is attached before setChecked,
     * restoring an on state calls onCheckedChanged with true, which shows no toast.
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

    public static void start(Activity activity,Bundle bundle){
        Intent intent = new Intent(activity, ConfigurationEUMoreOfTemperatureActivity.class);
        intent.putExtras(bundle);
        // Request code 10002 identifies this screen's result in the caller.
        activity.startActivityForResult(intent,10002);
    }
    @Override
    protected TemperatureConfigurationBaseBean buildResult(Intent intent) {
        // The saved mode comes from the switch, not from the highSpeedMode field, so what is
        // stored is what the user sees.
        if(binding.highSpeedModeSwitch.isChecked()){
            highSpeedMode = 1;
        }else{
            highSpeedMode = 65535;
        }
        euConfig.setHighSpeedMode(highSpeedMode);
        // The region bean takes over the edited base settings from the inherited configBean, so
        // the caller receives both in one object.
        euConfig.setTemperatureBaseConfiguration(configBean);
        intent.putExtra("4HoursEdited", isFourHoursEdited);
        return euConfig;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        highSpeedMode = isChecked ? 1: 65535;
        if(!isChecked){
            int minSendingInterval = ChannelMaskUtils.getDefaultSamplingInterval(3,2);
            //关闭高速模式后，当前发送间隔小于最小发送间隔时，提示一次
            if(sendingInterval < minSendingInterval && !isFourHoursEdited){
                Toast.makeText(context,
                        context.getResources().getString(R.string.toast_sending_interval_is_changed,minSendingInterval / 60),
                        Toast.LENGTH_SHORT).show();
                isFourHoursEdited = true;
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void loadRegionConfiguration() {
        // The extra must hold a TemperatureEUConfigurationBean, or the cast fails.
        euConfig = (TemperatureEUConfigurationBean) getIntent().getExtras().getSerializable("Configuration_data_info");
        highSpeedMode = euConfig.getHighSpeedMode();
        initSwitch();
    }
}
