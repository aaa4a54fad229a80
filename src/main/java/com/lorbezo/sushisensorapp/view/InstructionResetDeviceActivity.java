/*
 * Sends a switch command with argument 1 to a scanned sensor and shows the reset-complete screen
 * on success. After the chip check, NfcDeviceCommander reports back through onSuccess or error on
 * this activity. Every failure opens the communication error screen with mode 7 and flag true.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.config.NfcDeviceCommander;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;

import java.util.Map;

/**
 * 关闭传感器指令页面
 */
public class InstructionResetDeviceActivity extends NfcBaseActivity {

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_instruction_reset_device);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_reset_device));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InstructionResetDeviceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void handleTagIntent(Intent intent) {
        try {
            // The checks run in order: no tag, then unsupported chip, with any exception caught
            // below; all three lead to the same error screen.
            if (tag == null) {
                Toast.makeText(this, getResources().getString(R.string.str_nfc_connect_failed), Toast.LENGTH_SHORT).show();
                AllNfcCommunicationErrorActivity.start(this, 7,true);
                return;
            }
            //检查是否为支持的传感器芯片
            if (!NfcChipChecker.isSupportedChip(nfcA)) {
                Toast.makeText(this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                AllNfcCommunicationErrorActivity.start(this, 7,true);
                return;
            }
            NfcDeviceCommander nfcDeviceCommander = new NfcDeviceCommander();
            // The value 1 is passed through to switchDevice; its meaning is defined there.
            nfcDeviceCommander.switchDevice(nfcA,this, 1);
        } catch (Exception e) {
            e.printStackTrace();
            AllNfcCommunicationErrorActivity.start(this, 7,true);
        }
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        super.onSuccess(result);
        // The result map is not inspected; any success opens the completion screen.
        ResetDeviceCompleteActivity.start(context);
    }

    @Override
    public void error(int error) {
        super.error(error);
        AllNfcCommunicationErrorActivity.start(context, 7,true);
    }
}
