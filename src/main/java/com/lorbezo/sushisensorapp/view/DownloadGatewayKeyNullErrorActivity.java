/*
 * A gateway key error screen whose button uses ActivateClickListener instead of the retry listener
 * of the other gateway key error screen. The back key and the title-bar back both open
 * StartActivity. The title-bar path also runs the base goBack afterwards, and the back key event
 * is consumed.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

public class DownloadGatewayKeyNullErrorActivity extends BaseActivity {
    public static void start(Context context) {
        Intent starter = new Intent(context, DownloadGatewayKeyNullErrorActivity.class);
        context.startActivity(starter);
    }
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_download_gateway_key_null_error);

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == 4) {
            StartActivity.start(this);
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void initData() {
        setTitleText( getResources().getString(R.string.str_use_cloud) );
        View tryAgainBtn = findViewById( R.id.btn_download_gateway_key_try_again);
        tryAgainBtn.setOnClickListener(new ActivateClickListener(this));
    }

    @Override
    protected void goBack() {
        StartActivity.start(this);
        super.goBack();
    }
}
