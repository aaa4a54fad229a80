/*
 * Waits for an NFC tag, checks that it has a plus chip, reads the sensor type and asks
 * connectDeviceOfType whether it matches the type stored in the extras before sending the clear
 * command. The extras come from the set-value input screen; the temperature command receives all
 * of them. On success the complete screen opens and this one finishes. A chip that is wrong or
 * can't be checked leads to the NFC error screen with code 4; a failed command or sensor-type read
 * leads to the loop check error screen. In every failure case this screen stays open underneath
 * for another attempt.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.callback.NfcResultCallback;
import com.lorbezo.sushisensorapp.config.NfcSensorTypeQuery;
import com.lorbezo.sushisensorapp.config.UserCalibrationCommander;
import com.lorbezo.sushisensorapp.databinding.ActivityZeroAdjustmentInstructionClearAdjustmentBinding;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.StringHelper;
import com.lorbezo.sushisensorapp.util.ToastUtil;

import java.util.Map;

/**
 * [調整クリア]画面: on the sensor of the adjustment, sends the user calibration command that clears
 * the zero-point adjustment (temperature: of the sensor the select mode names), then shows the
 * clear-adjustment complete screen.
 */
public class ZeroAdjustmentInstructionClearAdjustmentActivity extends NfcBaseActivity implements NfcResultCallback {
    private ActivityZeroAdjustmentInstructionClearAdjustmentBinding binding;
    private Bundle extras;
    /**
     * A value of 5 selects the pressure command; any other value sends the temperature command.
     */
    private int sensorType;

    public static void start(Context context, Bundle extras) {
        Intent intent = new Intent(context, ZeroAdjustmentInstructionClearAdjustmentActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zero_adjustment_instruction_clear_adjustment);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_0_point_adjustment));
        extras = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is missing, and 0 takes the temperature path.
        sensorType = extras.getInt("sensorType");
        binding.layoutReadNfcData.tagName.setText(StringHelper.getStringResource(R.string.str_zero_point_clear_adjustment));
    }

    @Override
    protected void handleTagIntent(Intent intent) {
        try {
            // A non-plus chip gets the error screen with code 4, but this screen is not finished,
            // so it waits below the error screen for the next tag.
            if (!NfcChipChecker.isPlusChip(nfcA)) {
                Toast.makeText(this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                AllNfcCommunicationErrorActivity.start(context, 4, true);
            } else {
                // This activity is passed as the callback, so the query reports back through
                // onSensorTypeRead or onReadError.
                new NfcSensorTypeQuery().querySensorType(nfcA, this);
            }
        } catch (Exception e) {
            // Any exception while checking the chip is printed, written to the file log and
            // handled like a wrong chip.
            e.printStackTrace();
            FileLogger.logError(this, e.toString());
            ToastUtil.showToastText(getResources().getString(R.string.str_can_not_read_chip_type));
            AllNfcCommunicationErrorActivity.start(context, 4, true);
        }
    }

    @Override
    public void onSensorTypeRead(Map<String, Object> items) {
        // Only the sensor that was measured may be cleared.
        if (connectDeviceOfType(items, sensorType, 0, false)) {
            if (sensorType == 5) {
                // The pressure command needs only the tag; the temperature command also receives
                // the whole extras bundle from the input screen.
                new UserCalibrationCommander().startPressCalibration(nfcA, this);
            } else {
                new UserCalibrationCommander().startTempCalibration(nfcA, extras, this);
            }
        }
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        super.onSuccess(result);
        // finish runs after starting the complete screen, so back on that screen does not return
        // to this one.
        ZeroPointAdjustmentCompleteClearAdjustmentActivity.start(context);
        finish();
    }

    @Override
    public void error(int error) {
        super.error(error);
        // A failed clear command leaves this screen open behind the loop check error screen.
        LoopCheckErrorActivity.start(context);
    }

    @Override
    public void onReadError(int error) {
        // A failed sensor-type read calls super.error, not super.onReadError, so it gets the same
        // base handling as a failed command.
        super.error(error);
        LoopCheckErrorActivity.start(context);
    }
}
