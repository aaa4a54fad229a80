/*
 * Completion screen after a key card is used; the gateway text passed under "TAG" is shown.
 * Continue opens ActivateKeyCardActivity for another card. Done clears the stored gateway, starts
 * a timed period and moves on to ProvisioningStartActivity. Back is swallowed and the back button
 * hidden.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityCompleteActivateKeyCardBinding;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.util.CountdownManager;

/**
 * 使用密钥卡完成页面
 */
public class CompleteActivateKeyCardActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCompleteActivateKeyCardBinding binding;

    /**
     * The tag string is shown as the gateway text.
     */
    public static void launchWithTag(Context context, String tag) {
        Intent intent = new Intent(context, CompleteActivateKeyCardActivity.class);
        intent.putExtra("TAG", tag);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complete_activate_key_card);
    }

    @Override
    public void onClick(View v) {
        // Whichever button is pressed, the activity is finished after the switch.
        switch (v.getId()) {
            case R.id.btn_activate_complete_continue:
                ActivateKeyCardActivity.start(v.getContext());
                break;
            case R.id.btn_activate_complete_done:
                // The end time is now plus the valid period. For example, a valid period of 600000
                // added to System.currentTimeMillis() gives an end time ten minutes ahead, since
                // that clock counts in milliseconds.
                AppSettings.getInstance().clearGateway();
                long timestamp = AppSettings.getInstance().getValidPeriod();
                timestamp += System.currentTimeMillis();
                AppSettings.getInstance().setEndTime(timestamp);
                // The end time is stored before the countdown starts.
                CountdownManager.getInstance().start();
                ProvisioningStartActivity.start(v.getContext());
                break;
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is swallowed, so the user must choose done or continue.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        hideBackButton();
        setTitleText(getResources().getString(R.string.str_use_key_card));
        Intent intent = getIntent();
        String gwStr = intent.getStringExtra("TAG");
        binding.tvGateway.setText(gwStr);
        binding.btnDone.setOnClickListener(this);
        binding.btnContinue.setOnClickListener(this);
    }
}
