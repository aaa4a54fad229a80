/*
 * Handles the firmware update dialog's buttons. Each known button closes the dialog through the
 * manager's shared field and records a different choice. Update opens the firmware reading screen
 * and drops the manager's callback. "Not show" turns the prompt off in stored settings. "Ok" only
 * clears the app-wide enabled flag.
 */
package com.lorbezo.sushisensorapp.config;

import android.text.TextUtils;
import android.view.View;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.MyApplication;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.view.ReadFirmwareActivity;

import java.util.Map;

/**
 * 固件升级对话框点击事件
 */
class FirmwareUpdateClickListener implements View.OnClickListener {
    final FirmwareUpdateManager manager;
    final Map params;

    FirmwareUpdateClickListener(FirmwareUpdateManager manager, Map params) {
        this.manager = manager;
        this.params = params;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_update_firm:
                manager.dialog.dismiss();
                // The caller's activity name is stored under "Config_from_activity". When that
                // name is ReadFirmwareActivity, the screen is not started again on top of itself.
                if (!TextUtils.equals((String) params.get("Config_from_activity"),
                        ReadFirmwareActivity.class.getSimpleName())) {
                    ReadFirmwareActivity.start(v.getContext());
                }
                manager.callback = null; // 取消回调
                break;
            case R.id.btn_firmware_update_not_show:
                manager.dialog.dismiss();
                AppSettings.getInstance().setFirmwareUpdateShown(false);
                break;
            case R.id.btn_firmware_update_ok:
                manager.dialog.dismiss();
                MyApplication.enabled = false; // 这次不要再提示升级固件了
                break;

            default:
                break;
        }
    }

}
