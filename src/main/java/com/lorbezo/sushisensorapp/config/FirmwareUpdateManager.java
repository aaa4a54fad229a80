/*
 * Decides, after a sensor's firmware version is read, whether to show an update prompt; otherwise
 * it passes the caller's params straight back through the callback. One shared instance holds the
 * dialog and the callback, which the click and dismiss listeners read and change. The prompt
 * appears only when the stored setting allows it, the enabled flag is set, a firmware file for the
 * sensor type and unit exists in assets, and that file's version is newer than the current one.
 */
package com.lorbezo.sushisensorapp.config;

import android.app.Dialog;
import android.content.Context;
import android.nfc.Tag;
import android.text.TextUtils;

import com.lorbezo.sushisensorapp.base.MyApplication;
import com.lorbezo.sushisensorapp.callback.InformationStatusListener;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.FileUtils;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.view.DialogHelper;

import java.io.IOException;
import java.util.Map;

/**
 * 固件升级管理
 */
public class FirmwareUpdateManager {

    /**
     * Shared with the listeners in this package. While this dialog is showing, a second dialog is
     * not opened.
     */
    Dialog dialog;

    // 取消或者更新固件完成回调
    InformationStatusListener callback;

    /**
     * The holder class is initialised on the first getInstance call, so the instance is built
     * lazily and only once.
     */
    private static class SingletonHolder {
        private static final FirmwareUpdateManager INSTANCE = new FirmwareUpdateManager();
    }

    private FirmwareUpdateManager() {
    }

    public static final FirmwareUpdateManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 检测当前传感器中的固件是否需要升级
     *
     * @param context 上下文
     * @param params  参数，可以是任意参数，当固件无需升级时会原封不动的返回到调用者中。
     * @param tag     NFC设备的Tag标签
     * @param cb      固件被更新或者保持不变时，会回调此接口
     */
    public void checkFirmwareUpdate(Context context, Map<String, Object> params, Tag tag,
                                    InformationStatusListener cb) {
        // The callback is replaced on every call. Any dialog still open therefore reports to the
        // most recent callback.
        callback = cb;
        String currentVersion = (String) params.get("currentVersion");
        if (!TextUtils.isEmpty(currentVersion)) {
            boolean needUpdateFirmware = AppSettings.getInstance().getFirmwareUpdateShown();// 是否会显示升级弹窗
            // The dialog's ok button sets MyApplication.enabled to false, which suppresses the
            // prompt even when the stored setting allows it.
            if (needUpdateFirmware && !MyApplication.enabled) {
                needUpdateFirmware = false;
            }
            int unit = SensorCodes.normalizeUnit((Integer) params.get("REGION_CODE"));// 获取传感器单位信息

            if (needUpdateFirmware) {
                String firmwareFilename = findFirmwareFileName(context,
                        (Integer) params.get("sensorType"), unit);
                if (TextUtils.isEmpty(firmwareFilename)) { // 没有新的固件
                    if (callback != null) {
                        callback.onSuccess(params);
                    }
                    return;
                }
                int diff;
                // If the version comparison throws, for example on an unparsable version, the
                // result is treated as no update and the params are returned.
                try {
                    diff = FileUtils.compareVersion(currentVersion, firmwareFilename);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onSuccess(params);
                    }
                    return;
                }
                needUpdateFirmware = diff < 0;// 当前版本低于固件文件版本时需要升级
            }

            if (needUpdateFirmware) {
                // While a dialog is showing, the call returns without invoking the callback. The
                // new callback is still stored, so the open dialog's dismiss listener reports to
                // it.
                if (dialog != null && dialog.isShowing()) {
                    return;
                }
                dialog = DialogHelper.showFirmwareUpdateDialog(context,
                        (Integer) params.get("sensorType"), unit,
                        new FirmwareUpdateClickListener(this, params),
                        new FirmwareDismissListener(this, tag, params, context));

            } else {
                if (callback != null) {
                    callback.onSuccess(params);
                }
            }
        } else {
            FileLogger.logInfo("Get firmwareVersion error.");//获取固件版本错误
            if (callback != null) {
                callback.onSuccess(params);
            }
        }
    }

    /**
     * Returns the first entry of the asset folder for this sensor type and unit, with ".bin"
     * removed; for example, "V1.05.bin" becomes "V1.05". It returns null for an empty path, an
     * empty folder or an IO error, and the caller treats null as "no new firmware".
     */
    private String findFirmwareFileName(Context context, int sensorType, int unit) {
        try {
            String path = FileUtils.getFirmwarePath(sensorType, unit);
            if (!TextUtils.isEmpty(path)) {
                String[] list = context.getAssets().list(path);
                if (list != null && list.length > 0) {
                    return list[0].replace(".bin", "");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            FileLogger.logInfo(e.toString());
        }
        return null;
    }
}
