/*
 * Extra-settings screen for an EU pressure configuration, built on BasePressConfigMoreActivity.
 * loadConfiguration reads the sending interval and high-speed mode from the inherited configBean.
 * showUnitLabels swaps the interval row for a high-speed switch set from that mode, and
 * returnResult writes the switch back into the same bean as 1 (on) or 65535 (off). Turning the
 * switch off warns once when the sending interval is below a minimum from ChannelMaskUtils, and
 * the caller learns of that warning through the "4HoursEdited" extra.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.press.PressEuConfigBean;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;

/**
 * 压力配置界面（之外的所有参数配置）
 */
public class ConfigurationEUMoreOfPressureActivity extends BasePressConfigMoreActivity implements CompoundButton.OnCheckedChangeListener {

    private PressEuConfigBean euConfig;
    private int highSpeedMode;
    /**
     * Set once the warning has shown and never cleared. The toast therefore appears at most once
     * per screen, however often the switch is toggled.
     */
    private boolean isFourHoursEdited = false;

    private int sendingInterval;

    /**
     * @param activity     父activity
     * @param bundle       上个界面配置好的参数信息
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, ConfigurationEUMoreOfPressureActivity.class);
        intent.putExtras(bundle);
        // The edited bean returns to the caller's onActivityResult under request code 10002.
        activity.startActivityForResult(intent,10002);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only 1 and 65535 are ever written for this mode. Any other stored value is replaced as
        // soon as the switch changes.
        highSpeedMode = isChecked ? 1: 65535;
        if(!isChecked){
            int minSendingInterval = ChannelMaskUtils.getDefaultSamplingInterval(5,2);
            //关闭高速模式后，当前发送间隔小于最小发送间隔时，提示一次
            if(sendingInterval < minSendingInterval && !isFourHoursEdited){
                // The minimum is divided by 60 with integer division, so a minimum of 630 would
                // appear in the message as 10.
                Toast.makeText(context,
                        context.getResources().getString(R.string.toast_sending_interval_is_changed,minSendingInterval / 60),
                        Toast.LENGTH_SHORT).show();
                isFourHoursEdited = true;
            }
        }

    }

    @Override
    protected void loadConfiguration() {
        super.loadConfiguration();
        if(configBean!=null){
            euConfig = (PressEuConfigBean) configBean;
            // The bean's sending interval is converted with Integer.valueOf, so it must hold a
            // whole number.
            sendingInterval = Integer.valueOf(euConfig.getSendingInterval());
            highSpeedMode = euConfig.getHighSpeedMode();
        }
    }

    @Override
    protected void showUnitLabels() {
        super.showUnitLabels();
        binding.highSpeedLayout.setVisibility(View.VISIBLE);
        binding.highSpeedHint.setVisibility(View.VISIBLE);
        binding.intervalLayout.setVisibility(View.GONE);
        binding.intervalHint.setVisibility(View.GONE);
        // The listener is attached before the initial setChecked. Restoring an on state therefore
        // fires onCheckedChanged once with true, which only resets highSpeedMode and shows no
        // toast. A stored mode other than 1 or 65535 leaves the switch as the layout set it.
        binding.highSpeedSwitch.setOnCheckedChangeListener(this);
        if(highSpeedMode == 1){
            binding.highSpeedSwitch.setChecked(true);
        }else if(highSpeedMode == 65535){
            binding.highSpeedSwitch.setChecked(false);
        }
    }

    @Override
    protected void returnResult() {
        // With no bean, no result is set, and the caller receives RESULT_CANCELED with no data.
        if(configBean!=null){
            Intent intent = new Intent();
            euConfig = (PressEuConfigBean) configBean;
            euConfig.setHighSpeedMode(binding.highSpeedSwitch.isChecked() ? 1: 65535);
            intent.putExtra("Configuration_data_info", euConfig);
            intent.putExtra("4HoursEdited", isFourHoursEdited);
            this.setResult(Activity.RESULT_OK, intent);
        }
    }
}
