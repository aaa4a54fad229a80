/*
 * Converts a VibrationConfigurationBaseBean from the vibration edit screen into a
 * ConfigRowDataBean, then inserts or updates it through ConfigurationDbManager. It also opens the
 * selection dialog with the stored listener. Unlike the temperature presenter, it takes the bean
 * as an argument and checks the region by normalizing the bean's own region code. Small helpers
 * convert between int flags and Boolean and test whether at least two counts are set.
 */
package com.lorbezo.sushisensorapp.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.model.VibrationConfigurationBaseBean;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.view.DialogHelper;
import com.lorbezo.sushisensorapp.view.EditConfigurationOfVibrationActivity;

import java.util.ArrayList;
import java.util.List;

public class VibrationConfigPresenter {
    /**
     * Holds the last option list built by showSelectDialog.
     */
    private ArrayList<SelectBean> selectList;
    private DialogHelper.SelectionCallback selectListener;
    private EditConfigurationOfVibrationActivity activity;

    public VibrationConfigPresenter(EditConfigurationOfVibrationActivity ac) {
        this.activity = ac;
    }

    // ---------- Dialog ----------
    public void showSelectDialog(SelectBean selectBean, int type, int regionId) {
        // Rebuilt on every call, so the options follow the current type and regionId.
        selectList = ChannelMaskUtils.getTimeOptions(activity, 2, type, regionId);
        DialogHelper.showSelectItemDialog(activity, selectList, selectBean, selectListener);
    }

    // ---------- Data Build ----------
    public ConfigRowDataBean buildConfigRow(VibrationConfigurationBaseBean vibrationConfigurationBaseBean) {
        ConfigRowDataBean configRowDataBean = new ConfigRowDataBean();
        configRowDataBean.setDeviceType(vibrationConfigurationBaseBean.getDeviceType());
        configRowDataBean.setEUI(vibrationConfigurationBaseBean.getEui());
        configRowDataBean.setMD5(vibrationConfigurationBaseBean.getMD5());
        // Throws NumberFormatException for a null, empty or non-numeric interval before the region
        // is checked.
        configRowDataBean.setSendingInterval(Long.parseLong(vibrationConfigurationBaseBean.getSendingInterval()));
        configRowDataBean.setTagName(vibrationConfigurationBaseBean.getTagName());
        // Stamps the row with the current time, not a time carried by the bean.
        configRowDataBean.setTime(System.currentTimeMillis());
        configRowDataBean.setUserName(vibrationConfigurationBaseBean.getUserName());
        int regionId = SensorCodes.normalizeUnit(vibrationConfigurationBaseBean.getRegionCode());
        // An unsupported region only logs and returns null, with no toast. FILE and the region
        // fields are set only after this check.
        if (regionId == -1) {
            FileLogger.logInfo(activity.getString(R.string.str_unsupported_region));
            return null;
        }
        configRowDataBean.setFILE(new Gson().toJson(vibrationConfigurationBaseBean));
        configRowDataBean.setRegionCode(vibrationConfigurationBaseBean.getRegionCode());
        configRowDataBean.setSubRegionCode(vibrationConfigurationBaseBean.getSubRegionCode());
        return configRowDataBean;
    }

    // ---------- Setters ----------
    public void setSelectListener(DialogHelper.SelectionCallback selectListener) {
        if (selectListener != null) {
            this.selectListener = selectListener;
        }
    }

    // ---------- Save ----------
    public boolean saveConfig(VibrationConfigurationBaseBean vibrationConfigurationBaseBean) {
        ConfigRowDataBean rowdata = buildConfigRow(vibrationConfigurationBaseBean);
        if (rowdata == null || TextUtils.isEmpty(rowdata.getEUI())) return false;
        List<ConfigRowDataBean> configList = new ArrayList<>();
        configList.add(rowdata);
        long res = ConfigurationDbManager.insertConfigurations("NEW_CONFIGURATION_TABLE", configList);
        return res != -1;
    }

    public Boolean checkEui(String eui) {
        return ConfigurationDbManager.hasEui(eui);
    }

    public int updateEui(String eui, VibrationConfigurationBaseBean vibrationConfigurationBaseBean) {
        ConfigRowDataBean configRowDataBean = buildConfigRow(vibrationConfigurationBaseBean);
        // A null row or an empty EUI returns -1, the same value returned for an unsupported
        // region.
        if (configRowDataBean == null || TextUtils.isEmpty(configRowDataBean.getEUI())) {
            return -1;
        }
        // The row is matched by the eui argument, which can differ from the EUI carried in the
        // bean.
        return ConfigurationDbManager.updateConfiguration(configRowDataBean, eui);
    }

    public Boolean toBoolean(int num) {
        // Only 1 maps to true; 0, 2 or -1 all give false.
        if (num == 1)
            return true;
        else
            return false;
    }

    public int toInt(Boolean bl) {
        // A null Boolean throws NullPointerException when it is unboxed.
        if (bl)
            return 1;
        else
            return 0;
    }

    public boolean atLeastTwoSet(int vibMeasureCount, int vibSurveyCount, int displayCount, int sensorCount) {
        // For example, counts 1, 0, 1, 0 sum to 2 and give true, while 1, 0, 0, 0 give false.
        int sum = vibMeasureCount + vibSurveyCount + displayCount + sensorCount;

        return sum >= 2;
    }
}
