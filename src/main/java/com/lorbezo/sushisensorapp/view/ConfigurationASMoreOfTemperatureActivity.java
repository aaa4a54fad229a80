/*
 * Temperature settings screen for the AS region. loadRegionConfiguration keeps the AS bean from
 * the launch bundle, and buildResult puts the edited base settings back into it as the returned
 * object.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorbezo.sushisensorapp.model.TemperatureASConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBaseBean;

/**
 * 温度AS系列配置界面
 */
public class ConfigurationASMoreOfTemperatureActivity extends ConfigurationMoreOfTemperatureActivity {

    /**
     * Bean read from the bundle in loadRegionConfiguration, which buildResult fills and returns.
     */
    private TemperatureASConfigurationBean asConfigBean;

    /**
     * Uses request code 10001, so the caller's result handling must use the same code.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, ConfigurationASMoreOfTemperatureActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 10001);
    }

    @Override
    protected TemperatureConfigurationBaseBean buildResult(Intent intent) {
        // loadRegionConfiguration must have run first, or asConfigBean is null here.
        asConfigBean.setTemperatureBaseConfiguration(configBean);
        return asConfigBean;
    }

    @Override
    protected void loadRegionConfiguration() {
        // Throws if the launch extras lack "Configuration_data_info" or hold a different bean
        // type.
        asConfigBean = (TemperatureASConfigurationBean) getIntent().getExtras().getSerializable("Configuration_data_info");
    }
}
