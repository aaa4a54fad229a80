/*
 * Waits for an NFC tag and sends the switch command for the requested mode to it. initData takes
 * the mode from the start extra. Tag intents from the NFC base class reach handleTagIntent, which
 * checks that the inherited tag is present and that nfcA is a plus chip before passing the
 * connection to SwitchCommands. A missing tag, a non-plus chip, an exception or the error callback
 * each open the switch error screen with the same mode. onSuccess opens the completion screen and
 * closes this one.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.config.SwitchCommands;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;

import java.util.Map;

public class DeviceInstructionSendCommandActivity extends NfcBaseActivity {
    /**
     * Mode to switch to, defaulting to 65535 when the extra is missing; it is passed unchanged to
     * both the error and the completion screen.
     */
    private int mode;

    public static void start(Context context, int modelName) {
        Intent starter = new Intent(context, DeviceInstructionSendCommandActivity.class);
        starter.putExtra("device_mode_name", modelName);
        context.startActivity(starter);
    }

    @Override
    protected void handleTagIntent(Intent nfcIntent) {

        try {
            if (tag == null) {
                Toast.makeText(this, getResources().getString(R.string.str_nfc_connect_failed), Toast.LENGTH_SHORT).show();
                DeviceSwitchErrorActivity.start(context, mode);
                return;
            }
            boolean isPlus = NfcChipChecker.isPlusChip(nfcA);
            if (!isPlus) {
                Toast.makeText(this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                DeviceSwitchErrorActivity.start(context, mode);
                return;

            }
            // Success or failure is reported later through onSuccess or error.
            new SwitchCommands().sendCommands(false, nfcA, mode, this);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", e.toString());
            Toast.makeText(this, getResources().getString(R.string.str_can_not_read_chip_type), Toast.LENGTH_SHORT).show();
            DeviceSwitchErrorActivity.start(context, mode);

        }
    }

    @Override
    public void error(int error) {
        super.error(error);
        DeviceSwitchErrorActivity.start(context, mode);
    }

    @Override
    protected void initViews() {
        DataBindingUtil.setContentView(this, R.layout.activity_instruction_send_command);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Key code 4 is the back key; it closes only this screen and consumes the event.
        if (keyCode == 4) {
            finishScreen(this);
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_device_on_off));
        mode = getIntent().getIntExtra("device_mode_name", 65535);

    }

    @Override
    protected void goBack() {
        finishScreen(this);
    }

    @Override
    public void onSuccess(Map<String, Object> resultData) {
        super.onSuccess(resultData);
        DeviceCompleteActivity.start(this, mode);
        finish();
    }

    private void finishScreen(Context context) {
        finish();
    }
}
