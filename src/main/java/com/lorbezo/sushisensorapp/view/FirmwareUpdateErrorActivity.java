/*
 * Error screen for a failed firmware update. Both the back key and the title bar back action
 * reopen the firmware update instructions with the error flag set before this screen closes. The
 * OK button is handled by FirmwareErrorClickListener.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityFirmwareUpdateErrorBinding;

public class FirmwareUpdateErrorActivity extends BaseActivity {
    private ActivityFirmwareUpdateErrorBinding binding;

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, FirmwareUpdateErrorActivity.class);
        activity.startActivity(starter);
    }

    /**
     * Request code 100 lets the caller recognise this screen's result in its onActivityResult.
     */
    public static void startForResult(Activity activity) {
        Intent starter = new Intent(activity, FirmwareUpdateErrorActivity.class);
        activity.startActivityForResult(starter, 100);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_firmware_update_error);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The instructions screen is started first and this one then finishes, so the user
            // lands on the instructions with the error flag set.
            InstructionFirmwareUpdateActivity.startWithError(this, true);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_firmware_update));
        binding.btnOk.setOnClickListener(new FirmwareErrorClickListener(this));
    }

    @Override
    protected void goBack() {
        // Same redirect as the back key, done before the base class's own back handling.
        InstructionFirmwareUpdateActivity.startWithError(FirmwareUpdateErrorActivity.this, true);
        super.goBack();
    }
}
