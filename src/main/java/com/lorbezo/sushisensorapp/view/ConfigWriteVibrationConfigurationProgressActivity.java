/*
 * Runs the NFC write of a vibration configuration and records it once the write succeeds. start
 * puts the tag, source flag and bean into the intent, and initData reads them back and derives
 * regionIndex from the bean's region code. onStart hands the bean to VibrationConfigWriter with
 * this activity as the ProgressListener, and progress moves the loading bar. When regionIndex is
 * 2, 3, 4, 5 or 7, onSuccess restarts the device and ConfigWriteVibrationCallback handles what
 * follows. Every other index saves the row, opens the completion screen and finishes. Errors open
 * AllNfcCommunicationErrorActivity with code 2.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;
import android.nfc.tech.NfcA;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.config.NfcDeviceCommander;
import com.lorbezo.sushisensorapp.config.VibrationConfigWriter;
import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationWriteLoadingBinding;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.model.VibrationConfigurationBaseBean;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 写入震动配置数据界面
 */
public class ConfigWriteVibrationConfigurationProgressActivity extends NfcBaseActivity implements ProgressListener {
    /**
     * 配置数据
     */
    private VibrationConfigurationBaseBean configBean;
    /**
     * Tag from the intent extras. A null value makes onStart show the error screen.
     */
    private Tag tag4;

    private ActivityConfigurationWriteLoadingBinding loadingBinding;

    /**
     * 0 updates by EUI. 1 updates or inserts depending on whether the EUI exists. Other values
     * save nothing.
     */
    private int configSource;//配置数据来源

    /**
     * SensorCodes.normalizeUnit of the bean's region code. It picks save or restart in onSuccess,
     * and -1 blocks the database write.
     */
    private int regionIndex;

    /*
     * 保存配置到数据库
     * */
    final void saveConfiguration() {

        // Every field comes straight from configBean, so initData must have loaded it.
        ConfigRowDataBean rowDataBean = new ConfigRowDataBean();
        rowDataBean.setDeviceType(configBean.getDeviceType());
        rowDataBean.setEUI(configBean.getEui());
        rowDataBean.setMD5(configBean.getMD5());
        // A sending interval that is not a decimal integer string throws NumberFormatException.
        rowDataBean.setSendingInterval(Long.parseLong(configBean.getSendingInterval()));
        rowDataBean.setTagName(configBean.getTagName());
        // The row is stamped with the current time at save.
        rowDataBean.setTime(System.currentTimeMillis());
        rowDataBean.setUserName(configBean.getUserName());
        // On an unsupported region the row gets no JSON or region codes and is not stored.
        if (regionIndex != -1) {
            rowDataBean.setFILE(new Gson().toJson(configBean));
            rowDataBean.setRegionCode(configBean.getRegionCode());
            rowDataBean.setSubRegionCode(configBean.getSubRegionCode());
            // An update result of -1 only triggers a toast.
            if (configSource == 0) {
                int result = ConfigurationDbManager.updateConfiguration(rowDataBean, configBean.getEui());
                if (result == -1)
                    ToastUtil.showToastResource(R.string.toast_failed_to_update_configuration);
            } else if (configSource == 1) {
                List<ConfigRowDataBean> rowDataBeanList = new ArrayList<>();
                rowDataBeanList.add(rowDataBean);

                // The EUI check chooses between update and insert, which keeps one row per EUI.
                boolean dbHasEUI = ConfigurationDbManager.hasEui(configBean.getEui());
                if (dbHasEUI) {//数据配置界面已经生成此配置
                    int result = ConfigurationDbManager.updateConfiguration(rowDataBean, configBean.getEui());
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
        // After the base handling the screen closes with a sound but no vibration.
        super.error(tag);
        finishWithErrorNoVibrate(2);
    }


    /**
     * Always sends code 2 to the error screen. errorTag only goes to the log.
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
        // Must run before progress arrives, because onProgress writes through this binding.
        loadingBinding = DataBindingUtil.setContentView(ConfigWriteVibrationConfigurationProgressActivity.this, R.layout.activity_configuration_write_loading);
    }


    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_write_to_sensor));
        if (getIntent() != null) {
            // The extras are read one by one from the intent, matching the keys start() writes.
            tag4 = getIntent().getParcelableExtra("nfc_tag");
            configSource = getIntent().getIntExtra("Config_from_activity", 0);

            configBean = (VibrationConfigurationBaseBean) getIntent().getSerializableExtra("Configuration_data_info");

            // Throws if the intent has no "Configuration_data_info", because the bean is used at
            // once.
            regionIndex = SensorCodes.normalizeUnit(configBean.getRegionCode());
        }

    }

    /**
     * Puts each extra in by key, so callers pass the tag, source and bean as arguments instead of
     * a ready bundle.
     */
    public static void start(Context context, Tag tag, int configSource, VibrationConfigurationBaseBean configBean) {
        Intent intent = new Intent(context, ConfigWriteVibrationConfigurationProgressActivity.class);
        intent.putExtra("nfc_tag", tag);
        intent.putExtra("Configuration_data_info", configBean);
        intent.putExtra("Config_from_activity", configSource);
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
        // Each onStart starts a fresh write with the current tag.
        if (tag4 != null) {

            final NfcA nfcA = NfcA.get(tag4);
            new VibrationConfigWriter().writeConfig(nfcA, configBean, this, ConfigWriteVibrationConfigurationProgressActivity.this);
        } else {
            showErrorAndFinish(1);
        }
    }

    @Override
    protected void handleTagIntent(Intent intent) {
        //doNothing
    }

    @Override
    public void onProgress(int currentNumber) {
        // Passes the progress value to the bar unchanged.
        loadingBinding.x.setProgress(currentNumber);
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        super.onSuccess(map);
        // Indexes 2, 3, 4, 5 and 7 take the restart branch. Everything else, including -1, reaches
        // saveConfiguration, and saveConfiguration only shows a toast for -1.
        if (regionIndex != 2 && regionIndex != 3 && regionIndex != 4 && regionIndex != 5 && regionIndex != 7) {
            saveConfiguration();
            WriteConfigurationCompleteActivity.start(context);

            finish();
        } else {
            //执行 restartDevice命令
            final NfcA nfcA = NfcA.get(tag4);
            new NfcDeviceCommander().restartDevice(nfcA, new ConfigWriteVibrationCallback(ConfigWriteVibrationConfigurationProgressActivity.this));

        }
    }
}
