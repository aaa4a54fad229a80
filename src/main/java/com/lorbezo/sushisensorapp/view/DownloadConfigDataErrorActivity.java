/*
 * Shows that downloaded configuration data could not be used, and offers a retry through
 * ConfigDataErrorClickListener. The back key and the title-bar back both open StartCloudActivity;
 * the title-bar path then also runs the base class goBack.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

public class DownloadConfigDataErrorActivity extends BaseActivity {
    public static void start(Context context) {
        Intent starter = new Intent(context, DownloadConfigDataErrorActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_download_config_error);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Key code 4 is the back key; it opens StartCloudActivity and consumes the event, so the
        // default back handling does not run.
        if (keyCode == 4) {
            StartCloudActivity.start(this);
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_config_download));
        View tryAgainBtn = findViewById(R.id.btn_download_gateway_key_try_again);
        tryAgainBtn.setOnClickListener(new ConfigDataErrorClickListener(this));
    }

    @Override
    protected void goBack() {
        StartCloudActivity.start(this);
        super.goBack();
    }


}
