/*
 * Screen shown when the battery-left check did not complete. Both the back key and the title-bar
 * back action open StartActivity rather than going back. The try-again button is handled by
 * BatteryCheckNotCompleteListener, which is given this activity.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

/**
 * 检测未完成
 */
public class BatteryLeftCheckNotCompleteActivity extends BaseActivity {
    public static void launch(Context context) {
        Intent intent = new Intent(context, BatteryLeftCheckNotCompleteActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_battery_left_check_not_complete);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this screen is not finished by the back action here.
        StartActivity.start(context);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_site_instruction));
        findViewById(R.id.btn_battery_left_check_not_complete_try_again).setOnClickListener(new BatteryCheckNotCompleteListener(this));
    }
    @Override
    protected void goBack() {
        StartActivity.start(context);
    }
}
