/*
 * Writes a zero point set value to a sensor over NFC as a chain of callbacks. handleTagIntent
 * checks the chip kind and queries the sensor type. onSensorTypeRead writes the calibration
 * commands only when the connected sensor matches the measured one. startReadTask runs the bundle
 * step, whose callback opens the result screen. args and sensorType, set in initData, are read by
 * every later step, so initData must run before a tag is handled.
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
import com.lorbezo.sushisensorapp.config.LowPointCalibrationWriter;
import com.lorbezo.sushisensorapp.config.NfcBundleWriter;
import com.lorbezo.sushisensorapp.config.NfcSensorTypeQuery;
import com.lorbezo.sushisensorapp.databinding.ActivityZeroPointAdjustmentWriteSetValueBinding;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.StringHelper;
import com.lorbezo.sushisensorapp.util.ToastUtil;

import java.util.Map;

/**
 * [設定値書込]画面: on the sensor of the adjustment, writes the zero-point set value (the low
 * calibration point and the user calibration command), then reads the new values back for the
 * result screen.
 */
public class ZeroPointAdjustmentWriteSetValueActivity extends NfcBaseActivity implements NfcResultCallback {
    private ActivityZeroPointAdjustmentWriteSetValueBinding binding;
    /**
     * The extras of the input screen: the measured values, WRITE_SET_VALUE and ORIGIN_LIMIT_VALUE.
     */
    Bundle args;
    /**
     * Taken from the extras in initData; onSensorTypeRead compares the connected sensor against
     * it.
     */
    int sensorType;

    public static void start(Context context, Bundle args) {
        Intent intent = new Intent(context, ZeroPointAdjustmentWriteSetValueActivity.class);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zero_point_adjustment_write_set_value);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_0_point_adjustment));
        args = getIntent().getExtras();
        // Defaults to 0 when the extras lack the key, because Bundle.getInt returns 0 then.
        sensorType = args.getInt("sensorType");
        binding.layoutReadNfcData.tagName.setText(StringHelper.getStringResource(R.string.str_zero_point_write_set_value));
    }

    @Override
    protected void handleTagIntent(Intent intent) {
        try {
            // Other chip kinds get a toast and go to the communication error screen with the same
            // arguments as a failed read below.
            if (!NfcChipChecker.isPlusChip(nfcA)) {
                Toast.makeText(this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                AllNfcCommunicationErrorActivity.start(context, 4, true);
            } else {
                // This activity is the callback, so the reply arrives in onSensorTypeRead.
                new NfcSensorTypeQuery().querySensorType(nfcA, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FileLogger.logError(this, e.toString());
            ToastUtil.showToastText(getResources().getString(R.string.str_can_not_read_chip_type));
            AllNfcCommunicationErrorActivity.start(context, 4, true);
        }
    }

    @Override
    public void onSensorTypeRead(Map<String, Object> items) {
        // Only the sensor that was measured may be written.
        if (connectDeviceOfType(items, sensorType, 0, false)) {
            // args is passed whole, so the writer gets WRITE_SET_VALUE and the other extras of the
            // input screen.
            new LowPointCalibrationWriter().writeCalibrationCommands(nfcA, args, new ZeroPointWriteCallback(this));
        }
    }

    /**
     * Reads the adjusted values back; the result screen opens from ZeroPointWriteResultCallback.
     */
    final void startReadTask() {
        // Uses the same args as the write step, so the read-back has the extras the result screen
        // needs.
        new NfcBundleWriter().writeBundle(nfcA, args, new ZeroPointWriteResultCallback(this));
    }

    @Override
    public void error(int error) {
        // The base class handles the error first; then the loop check error screen opens.
        super.error(error);
        LoopCheckErrorActivity.start(context);
    }

    @Override
    public void onReadError(int error) {
        // A read error is reported through the same base error handling as error(int) and opens
        // the same screen.
        super.error(error);
        LoopCheckErrorActivity.start(context);
    }
}
