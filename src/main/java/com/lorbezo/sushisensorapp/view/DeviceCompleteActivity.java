/*
 * Confirms that a device was switched to storage mode or restarted, and offers a single complete
 * button to leave. The mode passed to start selects the texts: 65535, which is also the default
 * when no extra is present, gives the storage title and message. Any other value gives the restart
 * texts and makes the restart hint visible. Back is blocked both by hiding the title-bar button
 * and by swallowing the back key.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityDeviceCompleteBinding;

public class DeviceCompleteActivity extends BaseActivity {
    private ActivityDeviceCompleteBinding binding;

    /**
     * modelName is the mode sent to the device; initData only compares it with 65535 to choose
     * between storage and restart texts.
     */
    public static void start(Context context, int modelName) {
        Intent starter = new Intent(context, DeviceCompleteActivity.class);
        starter.putExtra("device_mode_name", modelName);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_complete);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key is ignored on this screen
        if (keyCode == 4) {
            return true;
        }

        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void initData() {
        hideBackButton();
        int mode = getIntent().getIntExtra("device_mode_name", 65535);
        if (mode == 65535) {
            setTitleText(getResources().getString(R.string.str_storage));
            binding.tvCompleteMessage.setText(getResources().getString(R.string.str_storage_complete));

        } else {
            setTitleText(getResources().getString(R.string.str_restart));
            binding.tvCompleteMessage.setText(getResources().getString(R.string.str_restart_complete));
            binding.tvRestartHint.setVisibility(View.VISIBLE);
        }
        binding.btnComplete.setOnClickListener(new DeviceCompleteClickListener(this));
    }
}
