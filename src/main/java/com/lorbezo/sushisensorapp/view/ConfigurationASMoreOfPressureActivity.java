/*
 * Pressure settings screen for the AS region. It relies on BasePressConfigMoreActivity for loading
 * and editing, and returns the edited bean to the caller.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorbezo.sushisensorapp.model.press.PressAsConfigBean;

/**
 * 压力AS系列配置界面
 */

public class ConfigurationASMoreOfPressureActivity extends BasePressConfigMoreActivity {


    /**
     * Started for a result with request code 10001, which the caller must match in
     * onActivityResult.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, ConfigurationASMoreOfPressureActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 10001);
    }

    @Override
    protected void returnResult() {
        // With no bean no result is set, so the caller receives the default RESULT_CANCELED.
        if (configBean != null) {
            Intent intent = new Intent();
            intent.putExtra("Configuration_data_info", (PressAsConfigBean) configBean);
            setResult(RESULT_OK, intent);
        }
    }
}
