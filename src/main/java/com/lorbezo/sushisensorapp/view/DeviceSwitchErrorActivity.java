/*
 * Reports a failed mode switch and offers two ways out. The try-again button finishes this screen
 * through FinishOnClickListener, while the back key and the title-bar back both open StartActivity
 * instead.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

public class DeviceSwitchErrorActivity extends BaseActivity {
    public static void start(Context context, int modelName) {
        Intent starter = new Intent(context, DeviceSwitchErrorActivity.class);
        starter.putExtra("device_mode_name", modelName);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_device_switch_error);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key opens the start screen rather than returning to the previous screen, and
        // the event is consumed.
        if (keyCode == 4) {
            StartActivity.start(this);
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Read from the start extra with a default of 1, unlike the 65535 default on the other switch
     * screens.
     */
    private int mode;

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_device_on_off));
        this.mode = getIntent().getIntExtra("device_mode_name", 1);
        View tryAgainBtn = findViewById(R.id.btn_device_try_again);
        tryAgainBtn.setOnClickListener(new FinishOnClickListener(this));
    }

    @Override
    protected void goBack() {
        StartActivity.start(this);
    }


}
