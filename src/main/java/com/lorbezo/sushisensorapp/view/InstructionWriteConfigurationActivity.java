/*
 * Waits for the user to tap a device and, when the chip is supported and a configuration was
 * passed in, starts writing that configuration on the progress screen. The configuration travels
 * under the "TAG" extra from start to initData. Every failure, including an exception, opens the
 * error screen with code 5 and the flag set.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.model.ConfigurationBean;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;

public class InstructionWriteConfigurationActivity extends NfcBaseActivity {

    /**
     * Null when the intent carried no configuration, in which case a tapped tag leads to the error
     * screen.
     */
    private ConfigurationBean configuration;


    public static void start(Context context, ConfigurationBean configuBean) {
        Intent intent = new Intent(context, InstructionWriteConfigurationActivity.class);
        intent.putExtra("TAG", configuBean);
        context.startActivity(intent);
    }

    /**
     * Only a supported chip with a configuration present moves on; every other case ends on the
     * same error screen.
     */
    @Override
    protected void handleTagIntent(Intent intent) {
        try {
            if (tag == null) {
                Toast.makeText(this, getResources().getString(R.string.str_nfc_connect_failed), Toast.LENGTH_SHORT).show();
                AllNfcCommunicationErrorActivity.start(context, 5, true);
            } else if (NfcChipChecker.isSupportedChip(nfcA)) {
                if (configuration != null) {
                    WriteConfigurationProgressActivity.start(context, tag, configuration);
                } else {
                    AllNfcCommunicationErrorActivity.start(context, 5, true);
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                AllNfcCommunicationErrorActivity.start(context, 5, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AllNfcCommunicationErrorActivity.start(context, 5, true);
        }
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_instruction_write_configuration);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_replace_device));
        configuration = (ConfigurationBean) getIntent().getSerializableExtra("TAG");
    }
}
