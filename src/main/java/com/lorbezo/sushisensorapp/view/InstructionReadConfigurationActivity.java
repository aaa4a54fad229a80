/*
 * First step of device replacement. It waits for a tag, checks that the chip is supported, and
 * passes the tag to ReadConfigurationProgressActivity, which does the reading. A missing tag, an
 * unsupported chip or any exception opens the communication error screen with mode 5 and flag
 * true.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;

/**
 * 读取配置指令页面
 */
public class InstructionReadConfigurationActivity extends NfcBaseActivity {

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_instruction_read_configuration);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_replace_device));
    }

    @Override
    protected void handleTagIntent(Intent intent) {
        try {
            // All three failure paths open the same error screen, so the user cannot tell them
            // apart except by the toast.
            if (tag == null) {
                Toast.makeText(this, getResources().getString(R.string.str_nfc_connect_failed), Toast.LENGTH_SHORT).show();
                AllNfcCommunicationErrorActivity.start(context, 5,true);
                return;
            }
            //检查是否为支持的传感器芯片
            if (!NfcChipChecker.isSupportedChip(nfcA)) {
                Toast.makeText(this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                AllNfcCommunicationErrorActivity.start(context, 5,true);
                return;
            }
            // Only the tag object is handed over; no NFC reads take place on this screen.
            ReadConfigurationProgressActivity.start(context, tag);
        } catch (Exception e) {
            e.printStackTrace();
            AllNfcCommunicationErrorActivity.start(context, 5,true);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InstructionReadConfigurationActivity.class);
        context.startActivity(intent);
    }
}
