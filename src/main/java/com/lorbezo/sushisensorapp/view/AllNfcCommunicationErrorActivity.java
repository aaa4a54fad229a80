package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

/**
 * NFC error screen shared by every job. The code names the job that failed: 1 configuration read,
 * 2 configuration write, 3 information, 4 loop check / zero point / battery check, 5 replace device,
 * 6 device on/off, 7 reset device, 8 firmware region read. The flag tells whether the exchange with
 * the sensor failed (true) or the sensor could not be reached before it (false). Try again closes
 * this screen, back to the screen that waits for the sensor.
 */
public class AllNfcCommunicationErrorActivity extends BaseActivity {

    /**
     * Short form for callers that only have a code: it reports a failed exchange (flag true).
     */
    public static void start(Context context, int errorCode) {
        start(context, errorCode, true);
    }

    public static void start(Context context, int errorCode, boolean isCommunicationError) {
        Intent starter = new Intent(context, AllNfcCommunicationErrorActivity.class);
        starter.putExtra("error_code", errorCode);
        starter.putExtra("is_communication_error", isCommunicationError);
        context.startActivity(starter);
    }

    /**
     * Same as start with all three arguments.
     */
    public static void showError(Context context, int errorCode, boolean isCommunicationError) {
        start(context, errorCode, isCommunicationError);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_all_nfc_communication_error);
    }

    @Override
    protected void initData() {
        // A missing code reads as 0, which falls to the default case and shows the code 4 texts.
        int errorCode = getIntent().getIntExtra("error_code", 0);
        // A missing flag reads as true, matching the two-argument start.
        boolean isCommunicationError = getIntent().getBooleanExtra("is_communication_error", true);
        int titleId;
        int messageId;
        switch (errorCode) {
            case 1:
                titleId = R.string.str_read_configuration;
                messageId = R.string.str_nfc_error_read_configuration;
                break;
            case 2:
                titleId = R.string.str_write_configuration;
                messageId = R.string.str_nfc_error_write_configuration;
                break;
            case 3:
                titleId = R.string.str_information;
                messageId = R.string.str_nfc_error_information;
                break;
            case 5:
                titleId = R.string.str_replace_device;
                messageId = R.string.str_nfc_error_replace_device;
                break;
            case 6:
                titleId = R.string.str_device_on_off;
                messageId = R.string.str_nfc_error_device_on_off;
                break;
            case 7:
                titleId = R.string.str_reset_device;
                messageId = R.string.str_nfc_error_reset_device;
                break;
            // Code 8 uses the firmware update title with the firmware region message.
            case 8:
                titleId = R.string.str_firmware_update;
                messageId = R.string.str_nfc_error_firmware_region;
                break;
            // Code 4 and any unknown code, including 0, share the site instruction texts.
            case 4:
            default:
                titleId = R.string.str_site_instruction;
                messageId = R.string.str_nfc_error_site_instruction;
                break;
        }
        setTitleText(getResources().getString(titleId));
        TextView messageText = findViewById(R.id.tv_nfc_communication_error_message);
        // The job message, a newline, then a line for the failure kind: communication when the
        // flag is true, connection when it is false.
        messageText.setText(getResources().getString(messageId) + "\n"
                + getResources().getString(isCommunicationError ? R.string.str_nfc_error_communication : R.string.str_nfc_error_connection));
        // Try again only closes this screen. The job is restarted by the screen below, not here.
        findViewById(R.id.btn_nfc_communication_error_try_again).setOnClickListener(new AllNfcErrorTryAgainListener(this));
    }
}
