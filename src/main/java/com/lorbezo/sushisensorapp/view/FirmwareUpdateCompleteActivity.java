/*
 * Final screen of a firmware update. The back button is hidden and the back key is consumed, so
 * the user leaves only through the completion button handled by FirmwareCompleteClickListener.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

public class FirmwareUpdateCompleteActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, FirmwareUpdateCompleteActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_firmware_update_complete);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        hideBackButton();

        setTitleText(getResources().getString(R.string.str_firmware_update));

        findViewById(R.id.btn_firmware_complete).setOnClickListener(new FirmwareCompleteClickListener(this));
    }
}
