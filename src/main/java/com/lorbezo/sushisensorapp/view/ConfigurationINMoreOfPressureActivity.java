/*
 * Extra-settings screen for an IN pressure configuration, built on BasePressConfigMoreActivity.
 * The sending interval and high-speed mode are taken from the inherited configBean in
 * loadConfiguration. showUnitLabels then replaces the interval row with a switch set from that
 * mode. returnResult writes the switch back into the same bean as 1 or 65535 and adds the
 * "4HoursEdited" flag, which records whether switching off triggered the one-time warning about a
 * sending interval below the minimum.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.press.PressInConfigBean;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;

/**
 * IN 压力配置
 */
public class ConfigurationINMoreOfPressureActivity extends BasePressConfigMoreActivity implements CompoundButton.OnCheckedChangeListener {

    private int highSpeedMode;
    private boolean isFourHoursEdited = false;

    /**
     * Filled once in loadConfiguration and only compared against the minimum afterwards; nothing
     * here updates it.
     */
    private int sendingInterval;

    /**
     * @param activity     父activity
     * @param bundle       上个界面配置好的参数信息
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, ConfigurationINMoreOfPressureActivity.class);
        intent.putExtras(bundle);
        // The result comes back to the caller under request code 10006.
        activity.startActivityForResult(intent,10006);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        highSpeedMode = isChecked ? 1: 65535;
        if(!isChecked){
            // The arguments (5,4) differ from screen to screen, so each region and sensor type
            // gets its own minimum from ChannelMaskUtils.
            int minSendingInterval = ChannelMaskUtils.getDefaultSamplingInterval(5,4);
            //关闭高速模式后，当前发送间隔小于最小发送间隔时，提示一次
            if(sendingInterval < minSendingInterval && !isFourHoursEdited){
                // The value shown is the minimum divided by 60 with truncation; for example, 1800
                // is shown as 30.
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
            PressInConfigBean bean = (PressInConfigBean) configBean;
            // Integer.valueOf requires the stored sending interval to be a whole number.
            sendingInterval = Integer.valueOf(bean.getSendingInterval());
            highSpeedMode = bean.getHighSpeedMode();
        }
    }

    @Override
    protected void showUnitLabels() {
        super.showUnitLabels();
        binding.highSpeedLayout.setVisibility(View.VISIBLE);
        binding.highSpeedHint.setVisibility(View.VISIBLE);
        binding.intervalLayout.setVisibility(View.GONE);
        binding.intervalHint.setVisibility(View.GONE);
        // Attaching the listener first means restoring an on state runs onCheckedChanged with
        // true, which sets the mode but shows no toast. Modes other than 1 or 65535 leave the
        // switch untouched.
        binding.highSpeedSwitch.setOnCheckedChangeListener(this);
        if(highSpeedMode == 1){
            binding.highSpeedSwitch.setChecked(true);
        }else if(highSpeedMode == 65535){
            binding.highSpeedSwitch.setChecked(false);
        }
    }

    @Override
    protected void returnResult() {
        // If configBean is null no result is set, so the caller gets RESULT_CANCELED and no data.
        if(configBean!=null){
            Intent intent = new Intent();
            PressInConfigBean bean = (PressInConfigBean) configBean;
            // The bean is edited in place, so the object sent back is the same one loaded earlier,
            // now with the switch's mode.
            bean.setHighSpeedMode(binding.highSpeedSwitch.isChecked() ? 1: 65535);
            intent.putExtra("Configuration_data_info", bean);
            intent.putExtra("4HoursEdited", isFourHoursEdited);
            this.setResult(Activity.RESULT_OK, intent);
        }
    }
}
