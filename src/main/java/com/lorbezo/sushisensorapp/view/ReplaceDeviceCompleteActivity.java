/*
 * Completion screen of device replacement with two buttons. Done opens the start screen, and
 * Provision goes on to provisioning, or to activation if the countdown is not running. The back
 * key is disabled and the title back button hidden.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.util.CountdownManager;

public class ReplaceDeviceCompleteActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_replace_device_complete);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_replace_device));
        hideBackButton();
        findViewById(R.id.btn_replace_device_complete_done).setOnClickListener(this);
        findViewById(R.id.btn_replace_device_complete_provision).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_replace_device_complete_provision:
                // Provisioning needs a running countdown; otherwise the activation screen opens.
                if(CountdownManager.getInstance().isRunning()){
                    ProvisioningStartActivity.start(this);
                }else{
                    ActivateStartActivity.start(this);
                }
                // Only the provision path finishes this screen; Done leaves it on the back stack.
                finish();
                break;
            case R.id.btn_replace_device_complete_done:
                StartActivity.start(this);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true swallows the back key, so only the buttons leave this screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ReplaceDeviceCompleteActivity.class);
        context.startActivity(starter);
    }
}
