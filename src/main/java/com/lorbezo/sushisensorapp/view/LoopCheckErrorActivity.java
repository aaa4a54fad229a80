/*
 * Error screen after a failed loop check. The back key and the title back action both open the
 * start screen and close this one. The try-again button gets a listener built with this activity.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

public class LoopCheckErrorActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoopCheckErrorActivity.class));
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_loop_check_error);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so the default back behaviour never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //按了back键
            StartActivity.start(this);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_site_instruction));
        findViewById(R.id.btn_loop_check_try_again).setOnClickListener(new FinishClickListener(this));
    }

    @Override
    protected void goBack() {
        StartActivity.start(this);
        finish();
    }
}
