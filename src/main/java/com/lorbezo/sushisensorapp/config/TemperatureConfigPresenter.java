/*
 * Turns the temperature edit screen's current form into a ConfigRowDataBean and stores it, either
 * as a new row or as an update keyed by its EUI. It also opens the selection dialog with the
 * stored listener. The activity supplies both the region index and the collected configuration, so
 * each build reads the screen's state at the moment of the call.
 */
package com.lorbezo.sushisensorapp.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.ToastUtil;
import com.lorbezo.sushisensorapp.view.DialogHelper;
import com.lorbezo.sushisensorapp.view.EditConfigurationOfTemperatureActivity;

import java.util.ArrayList;
import java.util.List;

public class TemperatureConfigPresenter {
    private EditConfigurationOfTemperatureActivity activity;
    /**
     * Stays null until setSelectListener gets a non-null callback; a later null never clears it.
     */
    private DialogHelper.SelectionCallback selectListener;

    public TemperatureConfigPresenter(EditConfigurationOfTemperatureActivity ac) {
        this.activity = ac;
    }

    public void showSelectDialog(SelectBean selectBean, int type, int regionId) {
        // Passes the constant 3 as the second argument, where the vibration presenter passes 2.
        DialogHelper.showSelectItemDialog(activity, ChannelMaskUtils.getTimeOptions(activity, 3, type, regionId), selectBean, selectListener);

    }

    /**
     * Copies the collected fields one by one, including the bean's own time, then serializes the
     * whole bean to JSON with Gson for the FILE field.
     */
    public ConfigRowDataBean buildConfigRow() {
        int regionCode = activity.getRegionIndex();
        BaseConfigurationBean baseConfigurationBean = activity.collectConfiguration();
        ConfigRowDataBean configRowDataBean = new ConfigRowDataBean();
        configRowDataBean.setDeviceType(baseConfigurationBean.getDeviceType());
        configRowDataBean.setEUI(baseConfigurationBean.getEui());
        configRowDataBean.setMD5(baseConfigurationBean.getMD5());
        // Long.parseLong throws NumberFormatException for a null, empty or non-numeric interval,
        // and this happens before the region check.
        configRowDataBean.setSendingInterval(Long.parseLong(baseConfigurationBean.getSendingInterval()));
        configRowDataBean.setTagName(baseConfigurationBean.getTagName());
        configRowDataBean.setTime(baseConfigurationBean.getTime());
        configRowDataBean.setUserName(baseConfigurationBean.getUserName());
        configRowDataBean.setRegionCode(baseConfigurationBean.getRegionCode());
        configRowDataBean.setSubRegionCode(baseConfigurationBean.getSubRegionCode());
        // A region index of -1 shows a toast, logs and returns null, which both updateEui and
        // saveConfig treat as failure.
        if (regionCode != -1) {
            configRowDataBean.setFILE(new Gson().toJson(baseConfigurationBean));
        } else {
            ToastUtil.showToastText(activity.getString(R.string.str_unsupported_region));
            FileLogger.logInfo(activity.getString(R.string.str_unsupported_region));
            configRowDataBean = null;
        }
        return configRowDataBean;


    }

    public int updateEui() {
        ConfigRowDataBean configRowDataBean = buildConfigRow();
        if (configRowDataBean != null) {
            // The update is keyed by the EUI of the row just built.
            int res = ConfigurationDbManager.updateConfiguration(configRowDataBean, configRowDataBean.getEUI());
            FileLogger.logInfo("Test====updateOverrideEui");
            return res;
        } else
            return -1;
    }

    public void setSelectListener(DialogHelper.SelectionCallback selectListener) {
        if (selectListener != null) {
            this.selectListener = selectListener;
        }
    }

    public Boolean checkEui(String eui) {

        return ConfigurationDbManager.hasEui(eui);

    }

    public boolean saveConfig() {
        ConfigRowDataBean rowdata = buildConfigRow();
        // TextUtils.isEmpty catches both a null and a zero-length EUI, so neither is inserted.
        if (rowdata == null || TextUtils.isEmpty(rowdata.getEUI())) {
            return false;
        }
        List<ConfigRowDataBean> configList = new ArrayList<>();
        configList.add(rowdata);
        long res = ConfigurationDbManager.insertConfigurations("NEW_CONFIGURATION_TABLE", configList);
        // Only -1 counts as failure; any other returned value means the row was inserted.
        return res != -1;
    }

}
