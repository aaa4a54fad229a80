/*
 * Adds a high-speed switch to the shared editor: a stored mode of 0x01 turns it on and 0xFFFF
 * turns it off. Saving maps the switch back to one of those two values. The result intent also
 * carries the 4HoursEdited flag, which starts false.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorbezo.sushisensorapp.model.VibrationConfigurationBaseBean;
import com.lorbezo.sushisensorapp.model.VibrationEUConfigurationBean;

public class MoreEUConfigurationActivity extends MoreConfigurationActivity {

    protected int highSpeedMode;

    protected boolean edited4Hours = false;

    protected VibrationEUConfigurationBean euConfig;

    @Override
    protected VibrationConfigurationBaseBean buildResultConfig(Intent intent) {
        // Any stored value other than 0x01 or 0xFFFF is replaced by one of these two on save.
        if (binding.highSpeedSwitch.isChecked()) {
            this.highSpeedMode = 0X01;
        } else {
            this.highSpeedMode = 0XFFFF;
        }
        euConfig.setHighSpeedMode(highSpeedMode);
        intent.putExtra("4HoursEdited", edited4Hours);
        return euConfig;
    }

    @Override
    protected void showExtraOptions() {
        euConfig = (VibrationEUConfigurationBean) configBean;
        binding.highSpeedModeRow.setVisibility(View.VISIBLE);
        binding.highSpeedDivider.setVisibility(View.VISIBLE);

        highSpeedMode = euConfig.getHighSpeedMode();

        // Any other stored value leaves the switch in its layout state.
        if (highSpeedMode == 0X01) {
            binding.highSpeedSwitch.setChecked(true);
        } else if (highSpeedMode == 0XFFFF) {
            binding.highSpeedSwitch.setChecked(false);
        }

        // Attached after the initial setChecked, so loading the stored value does not fire it.
        binding.highSpeedSwitch.setOnCheckedChangeListener(new EuIntervalCheckListener(this));
    }

    public static void start(Activity activity, VibrationConfigurationBaseBean bean) {
        Intent intent = new Intent(activity, MoreEUConfigurationActivity.class);
        intent.putExtra("Configuration_data_info", bean);
        activity.startActivityForResult(intent, 1);
    }
}
