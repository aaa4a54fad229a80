/*
 * Screen with one button that restarts activation through ExpiredConfirmClickListener. Leaving by
 * the back key or goBack opens StartActivity and finishes this screen, so either exit replaces it
 * rather than returning to whatever opened it.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

public class ProvisioningExpiredActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ProvisioningExpiredActivity.class);
        context.startActivity(intent);
    }

    private void returnToStart() {
        StartActivity.start(this);
        finish();
    }

    @Override
    protected void initViews() {
        this.setContentView(R.layout.activity_provisioning_expired);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnToStart();
            // Returning true consumes the back key, so the default close does not run on top of
            // returnToStart.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_provisioning));
        View mAgainButton = findViewById(R.id.btn_provisioning_expired);
        mAgainButton.setOnClickListener(new ExpiredConfirmClickListener(this));
    }

    @Override
    protected void goBack() {
        returnToStart();
    }
}
