/*
 * Checks a scanned sensor's type: checkDeviceType accepts types 2, 3 and 5 and rejects every other
 * type, showing a store prompt or a toast. One instance is created lazily through the holder
 * class. It keeps the current prompt in dialog so DismissClickListener can close it.
 */
package com.lorbezo.sushisensorapp.config;

import android.app.Dialog;
import android.content.Context;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.callback.ConfirmCallback;
import com.lorbezo.sushisensorapp.util.StringHelper;
import com.lorbezo.sushisensorapp.util.ToastUtil;
import com.lorbezo.sushisensorapp.view.DialogHelper;

import java.util.Map;

public class DeviceTypeChecker {

    Dialog dialog;

    private DeviceTypeChecker() {
    }

    public static final DeviceTypeChecker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final DeviceTypeChecker INSTANCE = new DeviceTypeChecker();
    }

    public boolean checkDeviceType(Context context, Map<String, Object> map, boolean isTemp, ConfirmCallback listener) {
        // The map must hold an Integer under "sensorType"; a missing key fails unboxing with a
        // NullPointerException, and any other value type throws ClassCastException.
        int sensorType = (int) map.get("sensorType");
        // 仅接受传感器类型 2、3、5
        if (sensorType == 2 || sensorType == 3
            || sensorType == 5) {
            return true;
        }
        if (isTemp) {
            // Returning early while a prompt is still showing keeps repeated scans from stacking
            // one dialog on another.
            if (dialog != null && dialog.isShowing()) {
                return false;
            }
            dialog = DialogHelper.showGoToGooglePlayDialog(context, new DismissClickListener(this,context,listener));

        }else {
            ToastUtil.showToastText(StringHelper.getStringResource(R.string.str_different_device_type));
        }
        return false;
    }




}
