/*
 * Error screen for a failed firmware read. TryAgainClickListener handles Try Again, and both the
 * back key and the title back action lead to the start screen.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityReadFirmwareErrorBinding;

public class ReadFirmwareErrorActivity extends BaseActivity {
    private ActivityReadFirmwareErrorBinding binding;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_read_firmware_error);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_read_firmware));
        binding.tryAgainButton.setOnClickListener(new TryAgainClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed: the start screen opens and this one finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            StartActivity.start(this);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ReadFirmwareErrorActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void goBack() {
        // Opens the start screen before the base goBack runs.
        StartActivity.start(this);
        super.goBack();
    }
}
