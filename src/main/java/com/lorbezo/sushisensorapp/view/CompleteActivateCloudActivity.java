/*
 * Completion screen for activation through the cloud service. The back key is swallowed and the
 * title-bar back button hidden, so the complete button is the only exit.
 * CompleteActivateCloudClickListener handles that button and is given this activity.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

/**
 * 使用云服务完成页面
 */
public class CompleteActivateCloudActivity extends BaseActivity {

    public static void launch(Context context) {
        Intent intent = new Intent(context, CompleteActivateCloudActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_complete_activate_cloud);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true drops the back key entirely.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_use_cloud));
        hideBackButton();
        findViewById(R.id.btn_complete_activate_cloud).setOnClickListener(new CompleteActivateCloudClickListener(this));
    }
}
