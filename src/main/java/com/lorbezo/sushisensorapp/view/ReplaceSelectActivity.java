/*
 * Menu screen for replacement that sends each of its two buttons to the matching instruction
 * screen, battery or device.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityReplaceSelectBinding;

public class ReplaceSelectActivity extends BaseActivity implements View.OnClickListener {
    private ActivityReplaceSelectBinding binding;

    public static void start(Context context) {
        Intent starter = new Intent(context, ReplaceSelectActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_replace_select);
    }

    @Override
    protected void initData() {
        // The title uses the battery-replacement string for both choices.
        setTitleText(getResources().getString(R.string.str_replace_battery));
        binding.deviceButton.setOnClickListener(this);
        binding.batteryButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch goes by view id, so these ids must match the buttons bound in
        // activity_replace_select; this screen is not finished and stays beneath the instruction
        // screen.
        switch (v.getId()) {
            case R.id.btn_replace_Battery:
                InstructionReplaceBatteryActivity.start(this);
                break;
            case R.id.btn_replace_device:
                InstructionReplaceDeviceActivity.start(this);
                break;
        }
    }
}
