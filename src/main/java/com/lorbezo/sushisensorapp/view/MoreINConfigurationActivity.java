/*
 * Gives an IN configuration bean the same high-speed switch and 4HoursEdited flag as the EU
 * editor. 0x01 checks the switch and 0xFFFF clears it; saving writes back whichever of the two the
 * switch shows.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorbezo.sushisensorapp.model.VibrationConfigurationBaseBean;
import com.lorbezo.sushisensorapp.model.VibrationINConfigurationBean;

public class MoreINConfigurationActivity extends MoreConfigurationActivity {

    protected int highSpeedMode;

    protected boolean edited4Hours = false;

    protected VibrationINConfigurationBean inConfig;

    @Override
    protected VibrationConfigurationBaseBean buildResultConfig(Intent intent) {
        if (binding.highSpeedSwitch.isChecked()) {
            this.highSpeedMode = 0X01;
        } else {
            this.highSpeedMode = 0XFFFF;
        }
        inConfig.setHighSpeedMode(highSpeedMode);
        intent.putExtra("4HoursEdited", edited4Hours);
        return inConfig;
    }

    @Override
    protected void showExtraOptions() {
        inConfig = (VibrationINConfigurationBean) configBean;
        // A failure while making the rows visible is printed, and loading continues.
        try {
            binding.highSpeedModeRow.setVisibility(View.VISIBLE);
            binding.highSpeedDivider.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        highSpeedMode = inConfig.getHighSpeedMode();

        // Other stored values leave the switch unchanged and become 0x01 or 0xFFFF on save.
        if (highSpeedMode == 0X01) {
            binding.highSpeedSwitch.setChecked(true);
        } else if (highSpeedMode == 0XFFFF) {
            binding.highSpeedSwitch.setChecked(false);
        }

        // Set after the initial state, so loading does not trigger it; the listener receives this
        // activity.
        binding.highSpeedSwitch.setOnCheckedChangeListener(new InIntervalCheckListener(this));
    }

    public static void start(Activity activity, VibrationConfigurationBaseBean bean) {
        Intent intent = new Intent(activity, MoreINConfigurationActivity.class);
        intent.putExtra("Configuration_data_info", bean);
        activity.startActivityForResult(intent, 1);
    }
}
