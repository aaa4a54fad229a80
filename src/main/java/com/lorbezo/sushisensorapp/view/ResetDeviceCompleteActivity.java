/*
 * Completion screen for device reset. ResetDeviceDoneClickListener handles its button, the title
 * back button is hidden in initViews, and the back key is ignored.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

public class ResetDeviceCompleteActivity extends BaseActivity {
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_reset_device_complete);
        hideBackButton();
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_reset_device));
        findViewById(R.id.btn_complete_reset_device).setOnClickListener(new ResetDeviceDoneClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the user here until the button is pressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ResetDeviceCompleteActivity.class);
        context.startActivity(starter);
    }
}
