package com.lorbezo.sushisensorapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.config.TagInfoReader;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;

import java.util.Map;

/**
 * Instruction -> Battery Left Testing screen
 */
public class InstructionBatteryLeftCheckActivity extends NfcBaseActivity {

    TagInfoReader batteryChecker;
    Dialog loadingDialog;

    /**
     * Launch function of this activity
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, InstructionBatteryLeftCheckActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void error(int successCase) {
        // Every NFC error from the base class also routes to the shared communication error
        // screen.
        super.error(successCase);
        reportError();
    }

    /**
     * Navigate to the NFC communication error screen
     */
    final void reportError() {
        AllNfcCommunicationErrorActivity.start(context, 4, true);
    }

    @Override
    protected void handleTagIntent(Intent intent) {

        try {
            // A tag is needed before the chip check; without one, the user sees a toast and then
            // the error screen.
            if (tag == null) {
                Toast.makeText(this, getResources().getString(R.string.str_nfc_connect_failed), Toast.LENGTH_SHORT).show();

                reportError();
                return;
            }

            // Check if it is a Plus chip

            if (!NfcChipChecker.isPlusChip(nfcA)) {
                Toast.makeText(this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();

                reportError();
                return;
            }


            // Read the LinkCheck status
            batteryChecker.readLinkCheckStatus(nfcA, null, this);

        } catch (Exception e) {
            e.printStackTrace();
            reportError();
        }
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        super.onSuccess(map);
        int linkcheck = (Integer) map.get("linkcheck_status");
        // 0x03 means LinkCheck completed and 0x04 means it failed; any other value counts as not
        // completed. The cast throws if the key is missing.
        if (linkcheck == 0x03) { //LinkCheck is completed
            loadingDialog =
                    DialogHelper.showLoadingDialog(context, getResources().getString(R.string.str_loading));
            // This second read reports to a separate callback, so it does not come back through
            // onSuccess again.
            batteryChecker.readEnergyLeft(nfcA,
                    null, new BatteryLeftCheckCallback(this));

        } else if (linkcheck == 0x04) { // LinkCheck Error In Battery Life Checking
            BatteryLeftCheckErrorActivity.launch(context);
            finish();
        } else {
            //LinkCheck not completed
            BatteryLeftCheckNotCompleteActivity.launch(context);
            finish();
        }
    }


    @Override
    protected void initViews() {
        setContentView(R.layout.activity_instruction_battery_left_check);
        // The reader is created here, so it exists before any tag intent is handled.
        batteryChecker = new TagInfoReader();
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_site_instruction));
    }


}
