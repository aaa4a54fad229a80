/*
 * Tells the user the gateway key download failed and wires the try-again button to
 * GatewayKeyRetryClickListener. Unlike the other gateway key error screen, it leaves back handling
 * to the base class.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

public class DownloadGatewayKeyErrorActivity extends BaseActivity {
    public static void start(Context context) {
        Intent starter = new Intent(context, DownloadGatewayKeyErrorActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_download_gateway_key_error);

    }

    @Override
    protected void initData() {
        setTitleText( getResources().getString(R.string.str_use_cloud) );
        View tryAgainBtn = findViewById( R.id.btn_download_gateway_key_try_again);
        tryAgainBtn.setOnClickListener(new GatewayKeyRetryClickListener(this));
    }


}
