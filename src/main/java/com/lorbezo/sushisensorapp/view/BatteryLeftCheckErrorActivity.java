/*
 * Error screen for the battery-left check. Both the back key and the title-bar back action open
 * StartActivity instead of returning to the previous screen. The try-again button is handled by
 * BatteryCheckErrorCloseListener, which is given this activity.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

public class BatteryLeftCheckErrorActivity extends BaseActivity {
    public static void launch(Context context) {
        Intent intent = new Intent(context, BatteryLeftCheckErrorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_battery_left_check_error);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back action does not finish this activity itself.
        StartActivity.start(context);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_site_instruction));
        findViewById(R.id.btn_battery_left_check_error_try_again).setOnClickListener(new BatteryCheckErrorCloseListener(this));
    }
    @Override
    protected void goBack() {
        StartActivity.start(context);
    }
}
