/*
 * Final screen of battery replacement. The title back button is hidden and the back key ignored,
 * so its button, handled by StartClickListener, is the only way shown to leave.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

public class ReplaceBatteryCompleteActivity extends BaseActivity {
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_replace_battery_complete);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_replace_battery));
        hideBackButton();
        findViewById(R.id.btn_replace_battery_complete).setOnClickListener(new StartClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key and keeps the user on this screen; other keys reach
        // the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ReplaceBatteryCompleteActivity.class);
        context.startActivity(starter);
    }
}
