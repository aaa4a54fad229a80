/*
 * Base for screens that read NFC tags through foreground dispatch: onResume routes tag intents
 * back to this same activity instance, and onPause stops that. The tagPending flag gates reading.
 * It is armed on start, on pause and on every success or error report, and cleared when
 * onNewIntent takes a tag, so further taps are ignored until the subclass's handling reports back.
 * Subclasses handle the tag in handleTagIntent and can check the read device info with the connect
 * helpers.
 */
package com.lorbezo.sushisensorapp.base;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.os.Bundle;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.callback.FinishCallback;
import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.config.DeviceTypeChecker;
import com.lorbezo.sushisensorapp.util.StringHelper;
import com.lorbezo.sushisensorapp.util.ToastUtil;

import java.util.Map;

public abstract class NfcBaseActivity extends BaseActivity implements ResultCallback {
    /**
     * Off 50, on 150, off 100, on 150 ms: two buzzes.
     */
    public final long[] errorVibratePattern = {50, 150, 100, 150};
    protected NfcAdapter nfcAdapter;
    public NfcA nfcA;
    protected int sensorType;
    public Tag tag;
    protected boolean tagPending;
    /**
     * Three 150 ms buzzes separated by 50 ms gaps.
     */
    public final long[] successVibratePattern = {0, 150, 50, 150, 50, 150};
    /**
     * Silences only the success pattern; errors always vibrate.
     */
    protected boolean vibrateEnabled = true;

    protected abstract void handleTagIntent(Intent intent);

    protected void initNfcAdapter() {
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(this);
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        if (!this.tagPending) {
            this.tagPending = true;
        }
        if (this.vibrateEnabled) {
            vibrateWithPattern(this.successVibratePattern);
        }
    }

    @Override
    public void error(int errorCode) {
        if (!this.tagPending) {
            this.tagPending = true;
        }
        vibrateWithPattern(this.errorVibratePattern);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initNfcAdapter();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (this.tagPending) {
            // The short buzz plays even when the intent carries no tag.
            vibrateShort();
            this.tag = (Tag) intent.getParcelableExtra("android.nfc.extra.TAG");
            if (this.tag != null) {
                this.nfcA = NfcA.get(this.tag);
                // Cleared before handleTagIntent, so taps during processing are ignored until
                // onSuccess, error or onTagError re-arms the flag.
                this.tagPending = false;
                handleTagIntent(intent);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.nfcAdapter != null) {
            this.nfcAdapter.disableForegroundDispatch(this);
        }
        this.tagPending = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 536870912 is FLAG_ACTIVITY_SINGLE_TOP, so the tag arrives in onNewIntent of this
        // instance. The null filters and tech lists accept every tag.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(getApplicationContext(), getClass()).addFlags(536870912), 0);
        if (this.nfcAdapter != null) {
            this.nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Arming here lets the first tap after the screen becomes visible be read.
        this.tagPending = true;
    }

    public void onTagError() {
        if (!this.tagPending) {
            this.tagPending = true;
        }
        vibrateWithPattern(this.errorVibratePattern);
    }

    public int getSensorType() {
        return this.sensorType;
    }

    /**
     * Empty or null info passes with no check. Otherwise the sensorType entry must be present and
     * an Integer, and a failed type check returns false.
     */
    protected boolean connectDevice(Map<String, Object> deviceInfo, int requireIsAbnormal) {
        if (deviceInfo != null && deviceInfo.size() > 0) {
            this.sensorType = ((Integer) deviceInfo.get("sensorType")).intValue();
            DeviceTypeChecker checker = DeviceTypeChecker.getInstance();
            FinishCallback finishCallback = new FinishCallback() {
                @Override
                public void onFinish() {
                    finish();
                }
            };
            if (!checker.checkDeviceType(this.context, deviceInfo, true, finishCallback)) {
                return false;
            }
        }
        return true;
    }

    protected boolean connectDeviceOfType(Map<String, Object> deviceInfo, int expectedSensorType, int requireIsAbnormal) {
        return connectDeviceOfType(deviceInfo, expectedSensorType, requireIsAbnormal, true);
    }

    protected boolean connectDeviceOfType(Map<String, Object> deviceInfo, int expectedSensorType, int requireIsAbnormal, boolean showDialog) {
        if (deviceInfo != null && deviceInfo.size() > 0) {
            this.sensorType = ((Integer) deviceInfo.get("sensorType")).intValue();
            DeviceTypeChecker checker = DeviceTypeChecker.getInstance();
            FinishCallback finishCallback = new FinishCallback() {
                @Override
                public void onFinish() {
                    finish();
                }
            };
            if (!checker.checkDeviceType(this.context, deviceInfo, showDialog, finishCallback)) {
                return false;
            }
            // Example: expecting type 2 while the tag reports 3 re-arms reading, plays the error
            // pattern, runs the mismatch hook, shows a toast and returns false.
            if (expectedSensorType != this.sensorType) {
                onTagError();
                onDeviceTypeMismatch();
                ToastUtil.showToastText(StringHelper.getStringResource(R.string.str_different_device_type));
                return false;
            }
        }
        return true;
    }

    /**
     * Hook for subclasses; it does nothing by default.
     */
    protected void onDeviceTypeMismatch() {
    }
}
