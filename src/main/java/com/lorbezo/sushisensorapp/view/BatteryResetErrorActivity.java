/*
 * Error screen for the battery reset. The back key is swallowed and the back button hidden, so the
 * done button, which opens StartActivity, is the only way on.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

/**
 * 电池重置错误
 */
public class BatteryResetErrorActivity extends BaseActivity implements View.OnClickListener {
    public static void launch(Context context){
        Intent intent = new Intent(context, BatteryResetErrorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_battery_reset_error);
    }

    @Override
    public void onClick(View v) {
        // Every click opens StartActivity whatever the view, and only the done button is
        // registered. This activity is not finished here.
        StartActivity.start(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed and ignored so the user cannot leave without pressing done.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_replace_battery));
        hideBackButton();
        findViewById(R.id.btn_reset_energy_error_done).setOnClickListener(this);
    }
}
