/*
 * Runs the NFC write of a temperature configuration and records it once the write succeeds.
 * initData loads the configuration bean from the launch bundle and copies its EUI, MD5, interval,
 * names, device type and region codes into fields. onStart passes the bean to
 * TemperatureConfigWriter with this activity as the ProgressListener, and progress moves the
 * loading bar. When regionIndex is 1, onSuccess saves the row, opens the completion screen and
 * finishes. Any other index restarts the device, and ConfigWriteTemperatureCallback receives the
 * outcome. Errors open AllNfcCommunicationErrorActivity with code 2 and finish.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.config.NfcDeviceCommander;
import com.lorbezo.sushisensorapp.config.TemperatureConfigWriter;
import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationWriteLoadingBinding;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBaseBean;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 写入温度配置数据界面
 */
public class ConfigWriteTemperatureConfigurationProgressActivity extends NfcBaseActivity implements ProgressListener {
    /**
     * 配置数据
     */
    private TemperatureConfigurationBaseBean configBean;
    /**
     * Tag from the launch bundle. A null value makes onStart show the error screen.
     */
    private Tag tag3;


    /**
     * 0 updates the row for this EUI. 1 updates or inserts depending on whether the EUI is already
     * stored. Any other value saves nothing.
     */
    private int configSource;//配置数据来源

    /**
     * Kept as text and parsed to a long only when saving.
     */
    private String sendingInterval;
    private String eui;
    private String tagName;
    private String userName;

    private String md5;
    private int regionCode;
    private ActivityConfigurationWriteLoadingBinding loadingBinding;
    /**
     * Normalized from the bean's region code. -1 blocks the save but, unlike the write itself, is
     * not checked in onStart.
     */
    private int regionIndex;
    private int deviceType;
    private int subRegionCode;

    /*
     * 保存配置到数据库
     * */
    final void saveConfiguration() {
        // Builds the row from the fields copied in initData, so initData must have run before
        // this.
        ConfigRowDataBean rowDataBean = new ConfigRowDataBean();
        rowDataBean.setDeviceType(deviceType);
        rowDataBean.setEUI(eui);
        rowDataBean.setMD5(md5);
        // Throws NumberFormatException if the interval text is not a decimal integer.
        rowDataBean.setSendingInterval(Long.parseLong(sendingInterval));
        rowDataBean.setTagName(tagName);
        // The row is stamped with the save time, not a time taken from the bean.
        rowDataBean.setTime(System.currentTimeMillis());
        rowDataBean.setUserName(userName);
        rowDataBean.setRegionCode(regionCode);
        // The sub-region is set before the region check, although it only reaches the database
        // when the region is supported.
        rowDataBean.setSubRegionCode(subRegionCode);
        if (regionIndex != -1) {
            //设置配置详情 data:{}
            rowDataBean.setFILE(new Gson().toJson(configBean));
            if (configSource == 0) {
                // A result of -1 from updateConfiguration is reported by toast only; the flow
                // continues either way.
                int result = ConfigurationDbManager.updateConfiguration(rowDataBean, eui);
                if (result == -1)
                    ToastUtil.showToastResource(R.string.toast_failed_to_update_configuration);
            } else if (configSource == 1) {
                List<ConfigRowDataBean> rowDataBeanList = new ArrayList<>();
                rowDataBeanList.add(rowDataBean);

                // Updating an existing EUI instead of inserting again keeps one row per device.
                boolean dbHasEUI = ConfigurationDbManager.hasEui(eui);
                if (dbHasEUI) {//数据配置界面已经生成此配置
                    int result = ConfigurationDbManager.updateConfiguration(rowDataBean, eui);
                    if (result == -1) ToastUtil.showToastResource(R.string.toast_failed_to_update_configuration);
                } else {//数据配置界面没有生成此配置
                    long result = ConfigurationDbManager.insertConfigurations("NEW_CONFIGURATION_TABLE", rowDataBeanList);
                    if (result == -1) ToastUtil.showToastResource(R.string.toast_failed_to_save_configuration);
                }
            }
        } else {
            ToastUtil.showToastResource(R.string.str_unsupported_region);
            FileLogger.logInfo(getString(R.string.str_unsupported_region));
        }
    }

    @Override
    public void error(int tag) {
        super.error(tag);
        // After the base handling the screen closes with a sound but no vibration.
        finishWithErrorNoVibrate(2);
    }


    /**
     * Always opens the error screen with code 2. errorTag only appears in the log.
     */
    public void showErrorAndFinish(int errorTag) {
        playNotificationSound();
        vibrateWithPattern(errorVibratePattern);
        AllNfcCommunicationErrorActivity.start(this, 2);
        finish();
        FileLogger.logInfo("toError: " + errorTag);
    }


    @Override
    protected void initViews() {
        // onProgress depends on this binding, so this must run first.
        loadingBinding = DataBindingUtil.setContentView(ConfigWriteTemperatureConfigurationProgressActivity.this, R.layout.activity_configuration_write_loading);
    }


    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_write_to_sensor));
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            tag3 = bundle.getParcelable("nfc_tag");
            // The region code comes from the bean itself, not from a separate extra. A bundle
            // without this bean fails on the next line.
            configBean = (TemperatureConfigurationBaseBean) bundle.getSerializable("Configuration_data_info");
            regionCode = configBean.getRegionCode();
            regionIndex = SensorCodes.normalizeUnit(regionCode);
            // Defaults to 0, the update-only path, when the extra is absent.
            configSource = bundle.getInt("Config_from_activity", 0);
            deviceType = configBean.getDeviceType();
            eui = configBean.getEui();
            md5 = configBean.getMD5();
            sendingInterval = configBean.getSendingInterval();
            tagName = configBean.getTagName();
            userName = configBean.getUserName();
            subRegionCode = configBean.getSubRegionCode();
        }

    }

    /**
     * Copies the caller's bundle unchanged, so it must already hold "nfc_tag" and
     * "Configuration_data_info".
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ConfigWriteTemperatureConfigurationProgressActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * 写入配置数据错误
     *
     * @param errorTag 错误标记
     */
    public void finishWithErrorNoVibrate(int errorTag) {
        // Same as showErrorAndFinish without vibration.
        playNotificationSound();
        AllNfcCommunicationErrorActivity.start(this, 2);
        finish();
        FileLogger.logInfo("toErrorNoVibrate: " + errorTag);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The write starts on each onStart, whatever the region index.
        if (tag3 != null) {

            final NfcA nfcA = NfcA.get(tag3);
            // This activity is passed as the ProgressListener, which connects the writer to
            // onProgress and onSuccess.
            new TemperatureConfigWriter(context).writeConfig(nfcA, configBean, this, ConfigWriteTemperatureConfigurationProgressActivity.this);
            FileLogger.logInfo("WriteVibrationConfigurationDataVM:" + configBean.toString());
        } else {
            showErrorAndFinish(1);
        }
    }

    @Override
    public void onProgress(int currentNumber) {
        // Forwards the progress value to the bar as is.
        loadingBinding.x.setProgress(currentNumber);
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        super.onSuccess(map);
        // Only index 1 saves here; every other value, including -1, restarts the device through
        // the same tag.
        if (regionIndex != 1) {
            final NfcA nfcA = NfcA.get(tag3);
            new NfcDeviceCommander().restartDevice(nfcA, new ConfigWriteTemperatureCallback(ConfigWriteTemperatureConfigurationProgressActivity.this));
        } else {
            saveConfiguration();
            WriteConfigurationCompleteActivity.start(context);
            finish();
        }
    }

    /**
     * Tag intents that arrive during the write are ignored.
     */
    @Override
    protected void handleTagIntent(Intent intent) {
        //doNothing
    }
}
