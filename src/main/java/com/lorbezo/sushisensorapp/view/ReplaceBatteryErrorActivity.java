/*
 * Error screen for battery replacement, started for a result. Leaving by the back key or the title
 * back action sets result code 200 for the caller.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

public class ReplaceBatteryErrorActivity  extends BaseActivity {
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_replace_battery_error);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_replace_battery));
        findViewById(R.id.btn_replace_battery_try_again).setOnClickListener(new ReplaceBatteryErrorCloseListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Result 200 is set before finishing so the caller's onActivityResult sees it; goBack
            // does the same.
            setResult(200);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void goBack() {
        setResult(200);
        super.goBack();
    }

    /**
     * Needs an Activity, because the result goes back to it under requestCode.
     */
    public static void startForResult(Activity context,int requestCode) {
        Intent starter = new Intent(context, ReplaceBatteryErrorActivity.class);
        context.startActivityForResult(starter,requestCode);
    }
}
