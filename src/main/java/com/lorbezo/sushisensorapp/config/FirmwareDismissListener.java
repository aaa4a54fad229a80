/*
 * Runs when the firmware update dialog closes. It probes the NFC tag with a connect and close, and
 * only if the tag still answers does it pass the unchanged params to the manager's callback. If
 * the probe throws, it logs that the phone has left the sensor and does not invoke the callback.
 */
package com.lorbezo.sushisensorapp.config;

import android.content.Context;
import android.content.DialogInterface;
import android.nfc.Tag;
import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.util.FileLogger;

import java.io.IOException;
import java.util.Map;

/**
 * 固件升级对话框被关闭之后
 */
class FirmwareDismissListener implements DialogInterface.OnDismissListener {
    final FirmwareUpdateManager manager;
    final Tag tag;
    final Map params;
    final Context context;

    FirmwareDismissListener(FirmwareUpdateManager manager, Tag tag, Map params, Context context) {
        this.manager = manager;
        this.tag = tag;
        this.params = params;
        this.context = context;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            // 重新连接一次NFC标签，失败说明手机已离开感应器
            NfcA localNfcA = NfcA.get(tag);
            localNfcA.connect();
            localNfcA.close();

            // The update button in FirmwareUpdateClickListener sets this callback to null, and
            // this check keeps that path from reporting success.
            if(manager.callback != null)
                manager.callback.onSuccess(params);
        } catch (IOException e) {
            FileLogger.logInfo(context.getString(R.string.log_phone_has_left_sensor));//Phone has left the sensor
            e.printStackTrace();
        }
    }
}
