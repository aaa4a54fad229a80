/*
 * Asks the user to confirm switching a device between storage mode and normal mode. initData reads
 * the current mode from the start extra and shows its name with the matching question. It then
 * overwrites the package-visible mode field with the target mode. Cancel and confirm are handled
 * by separate listeners that receive this activity.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityConfirmStorageOrRestartBinding;

public class DeviceConfirmStorageOrRestartActivity extends BaseActivity {
    private ActivityConfirmStorageOrRestartBinding binding;

    /**
     * Holds the received mode only until initData runs; after that it holds the target mode. For
     * example, a received 65535 becomes 1 and a received 1 becomes 65535.
     */
    int mode;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_storage_or_restart);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_device_on_off));
        mode = getIntent().getIntExtra("device_mode_name", 65535);
        // Show the current mode, then keep the mode to switch to
        if (mode == 65535) {
            binding.modeName.setText(getResources().getString(R.string.str_storage_mode));
            binding.message.setText(getResources().getString(R.string.str_are_you_sure_to_restart_device));
            mode = 1;

        } else if (mode == 1) {
            binding.modeName.setText(getResources().getString(R.string.str_normal_mode));
            binding.message.setText(getResources().getString(R.string.str_are_you_sure_to_storage_device));
            mode = 65535;
        }
        // A mode other than 65535 or 1 matches neither branch, so both texts stay as in the layout
        // and mode keeps the received value.
        binding.btnCancel.setOnClickListener(new StartActivityClickListener(this));
        binding.btnConfirm.setOnClickListener(new InstructionClickListener(this));
    }

    public static void start(Context context, int modelName) {
        Intent starter = new Intent(context, DeviceConfirmStorageOrRestartActivity.class);
        starter.putExtra("device_mode_name", modelName);
        context.startActivity(starter);
    }
}
