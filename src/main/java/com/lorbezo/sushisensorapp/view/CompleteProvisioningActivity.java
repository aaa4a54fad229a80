/*
 * Completion screen after provisioning, holding the two GatewayKey objects it was launched with.
 * Done just closes it. Continue opens InstructionProvisioningActivity with the same keys while
 * CountdownManager is still running, and ProvisioningExpiredActivity once it has stopped. Back is
 * swallowed and the back button hidden.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityProvisioningCompleteBinding;
import com.lorbezo.sushisensorapp.model.GatewayKey;
import com.lorbezo.sushisensorapp.util.CountdownManager;

public class CompleteProvisioningActivity extends BaseActivity implements View.OnClickListener {
    private ActivityProvisioningCompleteBinding binding;

    /**
     * Read from the intent in initData and passed on unchanged to the next provisioning screen.
     */
    private GatewayKey gatewayLeft;
    private GatewayKey gatewayRight;

    public static void launch(Context context, GatewayKey gatewayLeft, GatewayKey gatewayRight) {
        Intent intent = new Intent(context, CompleteProvisioningActivity.class);
        intent.putExtra("gatewayLeft", gatewayLeft);
        intent.putExtra("gatewayRight", gatewayRight);
        context.startActivity(intent);
    }

    private void readGatewayKeys(Intent intent) {
        // getSerializableExtra returns null for a missing key, so either field can be null.
        gatewayLeft = (GatewayKey) intent.getSerializableExtra("gatewayLeft");
        gatewayRight = (GatewayKey) intent.getSerializableExtra("gatewayRight");
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_provisioning_complete);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_provisioning_done:
                finish();
                break;
            case R.id.btn_provisioning_continue:
                // The running countdown decides whether provisioning may continue; otherwise the
                // expired screen opens.
                if (CountdownManager.getInstance().isRunning()) {
                    InstructionProvisioningActivity.start(this, gatewayLeft, gatewayRight);
                } else {
                    ProvisioningExpiredActivity.start(this);
                }
                break;
            default:
        }
        // Reached after every case, so this screen always closes on a click.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is swallowed, so done or continue is the only way out.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_provisioning));
        hideBackButton();
        binding.doneButton.setOnClickListener(this);
        binding.continueButton.setOnClickListener(this);

        // The keys are read after the listeners are set, but both steps finish within initData.
        readGatewayKeys(getIntent());
    }
}
