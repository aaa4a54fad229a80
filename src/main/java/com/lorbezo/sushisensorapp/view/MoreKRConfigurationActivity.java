/*
 * Configuration screen variant that adds a high-speed mode switch on top of
 * MoreConfigurationActivity. showExtraOptions casts the shared configBean, hides the switch row
 * when isFirmwareSupported accepts the firmware version, and sets the switch from the stored mode.
 * buildResultConfig turns the switch state back into a mode value, adds the 4HoursEdited flag to
 * the result intent and returns the updated bean.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorbezo.sushisensorapp.model.VibrationConfigurationBaseBean;
import com.lorbezo.sushisensorapp.model.VibrationKRConfigurationBean;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;

public class MoreKRConfigurationActivity extends MoreConfigurationActivity {

    protected VibrationKRConfigurationBean configuration;
    protected int highSpeedMode;
    /**
     * Starts false and is copied into the result intent under the "4HoursEdited" extra.
     */
    protected boolean fourHoursEdited = false;

    @Override
    protected void showExtraOptions() {
        configuration = (VibrationKRConfigurationBean) configBean;


        try {
            // INVISIBLE hides the rows but keeps their space in the layout; if the firmware check
            // throws, the trace is printed and the rows keep their current visibility.
            if (ChannelMaskUtils.isFirmwareSupported(configuration.getFirmwareVersion())) {
                binding.highSpeedModeRow.setVisibility(View.INVISIBLE);
                binding.highSpeedDivider.setVisibility(View.INVISIBLE);
            } else {
                binding.highSpeedModeRow.setVisibility(View.VISIBLE);
                binding.highSpeedDivider.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        highSpeedMode = configuration.getHighSpeedMode();
        // A stored value other than 1 or 0xffff leaves the switch in its current state.
        if (highSpeedMode == 1) {
            binding.highSpeedSwitch.setChecked(true);
        } else if (highSpeedMode == 0xffff) {
            binding.highSpeedSwitch.setChecked(false);
        }
        binding.highSpeedSwitch.setOnCheckedChangeListener(new KrIntervalCheckListener(this));

    }

    public static void start(Activity activity, VibrationConfigurationBaseBean bean) {
        Intent intent = new Intent(activity, MoreKRConfigurationActivity.class);
        intent.putExtra("Configuration_data_info", bean);
        // Request code 1; the bean travels under the "Configuration_data_info" extra.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected VibrationConfigurationBaseBean buildResultConfig(Intent data) {
        // 1 turns high speed mode on, 0xFFFF turns it off
        if (binding.highSpeedSwitch.isChecked()) {
            highSpeedMode = 1;
        } else {
            highSpeedMode = 0xFFFF;
        }
        configuration.setHighSpeedMode(highSpeedMode);
        data.putExtra("4HoursEdited", fourHoursEdited);
        return configuration;
    }

}
