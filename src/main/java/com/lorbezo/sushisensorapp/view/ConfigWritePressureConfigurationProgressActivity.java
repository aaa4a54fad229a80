/*
 * Runs the NFC write of a pressure configuration and records it once the write succeeds. initData
 * reads the tag, region code, source flag and configuration from the launch bundle, and onStart
 * passes them to PressConfigWriter with this activity as the ProgressListener. Progress values
 * move the loading bar. When regionIndex is 1, onSuccess saves the configuration to the database,
 * opens the completion screen and finishes. Any other index sends a restart command to the device
 * instead, and ConfigWritePressureCallback receives its outcome. Both error paths open
 * AllNfcCommunicationErrorActivity with code 2 and finish.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.config.NfcDeviceCommander;
import com.lorbezo.sushisensorapp.config.PressConfigWriter;
import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationWriteLoadingBinding;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.model.press.BasePressConfigBean;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.GsonHelper;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 写入压力配置数据界面
 */
public class ConfigWritePressureConfigurationProgressActivity extends NfcBaseActivity implements ProgressListener {
    /**
     * 配置数据
     */
    private BasePressConfigBean configBean;

    /**
     * Raw region code from the bundle. It is stored in the saved row as given, while regionIndex
     * holds its normalized form.
     */
    private int regionCode;

    /**
     * Tag taken from the launch bundle. A null value makes onStart go straight to the error
     * screen.
     */
    private Tag tag2;
    /**
     * Result of SensorCodes.normalizeUnit(regionCode). Here -1 is handled as an unsupported
     * region, which skips the write, the configuration load and the save.
     */
    private int regionIndex;
    private ActivityConfigurationWriteLoadingBinding loadingBinding;
    /**
     * 0 updates an existing row by EUI. 1 updates the row when the EUI exists and inserts one
     * otherwise. Any other value saves nothing.
     */
    private int configSource;//配置数据来源

    /*
     * 保存配置到数据库
     * */
    final void saveConfiguration() {

        // Copies the bean's fields into one database row, and the EUI is the key used for lookup,
        // update and insert.
        ConfigRowDataBean rowDataBean = new ConfigRowDataBean();
        rowDataBean.setDeviceType(configBean.getDeviceType());
        rowDataBean.setEUI(configBean.getEui());
        rowDataBean.setMD5(configBean.getMD5());
        // Throws NumberFormatException if the bean's sending interval is not a decimal integer
        // string.
        rowDataBean.setSendingInterval(Long.parseLong(configBean.getSendingInterval()));
        rowDataBean.setTagName(configBean.getTagName());
        // Uses the time held in the bean, not the moment of saving.
        rowDataBean.setTime(configBean.getTime());
        rowDataBean.setUserName(configBean.getUserName());
        rowDataBean.setRegionCode(regionCode);
        int subRegionCode = configBean.getSubRegionCode();
        // On an unsupported region nothing is written; the user only sees a toast and the log gets
        // a line.
        if (regionIndex != -1) {
            //设置配置详情 data:{}
            rowDataBean.setFILE(GsonHelper.getInstance().toJson(configBean));

            rowDataBean.setSubRegionCode(subRegionCode);
            // updateConfiguration returns -1 on failure, which is reported only by a toast.
            if (configSource == 0) {
                int result = ConfigurationDbManager.updateConfiguration(rowDataBean, configBean.getEui());
                if (result == -1)
                    ToastUtil.showToastResource(R.string.toast_failed_to_update_configuration);
            } else if (configSource == 1) {
                List<ConfigRowDataBean> rowDataBeanList = new ArrayList<>();
                rowDataBeanList.add(rowDataBean);

                // Checking the EUI first means repeated saves of the same device update one row
                // instead of inserting duplicates.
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
        // The base handling runs first, then the screen closes without vibration.
        super.error(tag);
        finishWithErrorNoVibrate(2);
    }


    /**
     * Plays a sound and vibrates, then always opens the error screen with code 2. errorTag is only
     * written to the log.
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
        // This binding must exist before onProgress runs, because onProgress writes to it.
        loadingBinding = DataBindingUtil.setContentView(ConfigWritePressureConfigurationProgressActivity.this, R.layout.activity_configuration_write_loading);
    }


    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_write_to_sensor));
        if (getIntent() != null) {
            // The launching intent must carry extras. start() copies the caller's bundle into it.
            Bundle bundle = getIntent().getExtras();
            tag2 = bundle.getParcelable("nfc_tag");
            regionCode = bundle.getInt("REGION_CODE");
            regionIndex = SensorCodes.normalizeUnit(regionCode);
            configSource = bundle.getInt("Config_from_activity", 0);
            if (regionIndex != -1) {
                // configBean is loaded only for a supported region, so every later use of it sits
                // behind a regionIndex != -1 check.
                configBean = (BasePressConfigBean) bundle.getSerializable("Configuration_data_info");
            } else {
                FileLogger.logInfo(getString(R.string.str_unsupported_region));
                ToastUtil.showToastText(getString(R.string.str_unsupported_region));
                // Closes the screen at once when the region is unsupported.
                finish();
            }
        }

    }

    /**
     * The caller's bundle must hold "nfc_tag", "REGION_CODE", "Configuration_data_info" and
     * optionally "Config_from_activity", which defaults to 0.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ConfigWritePressureConfigurationProgressActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * 写入配置数据错误
     *
     * @param errorTag 错误标记
     */
    public void finishWithErrorNoVibrate(int errorTag) {
        // Same as showErrorAndFinish but without vibration. The error screen also gets 2 here,
        // whatever errorTag is.
        playNotificationSound();
        AllNfcCommunicationErrorActivity.start(this, 2);
        finish();
        FileLogger.logInfo("toErrorNoVibrate: " + errorTag);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible again, so each return to the
        // foreground starts another write.
        if (tag2 != null) {
            if (regionIndex != -1) {

                // Passing this activity as the ProgressListener routes the writer's progress and
                // success reports back to onProgress and onSuccess.
                new PressConfigWriter(context).writeConfig(NfcA.get(tag2), configBean, this, ConfigWritePressureConfigurationProgressActivity.this);
                FileLogger.logInfo("WriteVibrationConfigurationDataVM:" + configBean.toString());
            } else {
                FileLogger.logInfo(getString(R.string.str_unsupported_region));
                ToastUtil.showToastResource(R.string.str_unsupported_region);
            }

        } else {
            showErrorAndFinish(1);
        }
    }

    /**
     * Tag intents that arrive while this screen is open are ignored.
     */
    @Override
    protected void handleTagIntent(Intent intent) {
        //doNothing
    }

    @Override
    public void onProgress(int currentNumber) {
        // The progress value goes to the bar unchanged.
        loadingBinding.x.setProgress(currentNumber);
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        super.onSuccess(map);
        // Only regionIndex 1 saves and finishes here. Every other index restarts the device
        // through the same tag, and this method saves nothing on that branch.
        if (regionIndex != 1) {
            final NfcA nfcA = NfcA.get(tag2);
            new NfcDeviceCommander().restartDevice(nfcA, new ConfigWritePressureCallback(ConfigWritePressureConfigurationProgressActivity.this));
        } else {
            saveConfiguration();
            WriteConfigurationCompleteActivity.start(context);
            finish();
        }
    }
}
