/*
 * Turns pressure configuration JSON into a flat PressAsConfigBean and reads a pressure bean's
 * high-speed mode by region. parsePressAsConfig parses through the shared GsonHelper instance and
 * forces the sub-region code to 1. It then copies the top-level fields, plus the pressure unit,
 * temperature unit and sensor type of the nested pressure configuration, into a new bean.
 * getHighSpeedModeByRegion normalizes the region code through SensorCodes.normalizeUnit and casts
 * to the subclass that matches it.
 */
package com.lorbezo.sushisensorapp.util;

import android.text.TextUtils;

import com.lorbezo.sushisensorapp.model.ConfigurationDeviceInformation;
import com.lorbezo.sushisensorapp.model.PressureMoreConfiguration;
import com.lorbezo.sushisensorapp.model.press.BasePressConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressAsConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressEuConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressInConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressKrConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressureConfigurationBean;

public class PressConfigConverter {
    public static PressAsConfigBean parsePressAsConfig(final String s) {
        // empty holds true when s has text, so a null or empty s returns null here.
        final boolean empty = !TextUtils.isEmpty((CharSequence) s);
        PressAsConfigBean deviceInformation = null;
        if (!empty) {
            return null;
        }
        final PressureConfigurationBean pressureConfigurationBean = GsonHelper.getInstance().fromJson(s, PressureConfigurationBean.class);
        if (pressureConfigurationBean != null) {
            // Set on the parsed bean before its fields are copied, so the sub-region code copied
            // below comes from this assignment rather than from the JSON.
            pressureConfigurationBean.setSubRegionCode(1);
            final PressureMoreConfiguration pressureMoreConfiguration = pressureConfigurationBean.getPressureMoreConfiguration();
            final ConfigurationDeviceInformation deviceInformation2 = pressureConfigurationBean.getDeviceInformation();
            // Without the nested pressure configuration there is no source for the unit and
            // sensor-type fields, so the result is null.
            if (pressureMoreConfiguration == null) {
                return null;
            }
            deviceInformation = new PressAsConfigBean();
            deviceInformation.setTagName(pressureConfigurationBean.getTagName());
            deviceInformation.setUserName(pressureConfigurationBean.getUserName());
            deviceInformation.setRegionCode(pressureConfigurationBean.getRegionCode());
            deviceInformation.setSubRegionCode(pressureConfigurationBean.getSubRegionCode());
            deviceInformation.setChecked(pressureConfigurationBean.isChecked());
            deviceInformation.setDeviceType(pressureConfigurationBean.getDeviceType());
            deviceInformation.setEui(pressureConfigurationBean.getEui());
            deviceInformation.setMD5(pressureConfigurationBean.getMD5());
            deviceInformation.setMemo(pressureConfigurationBean.getMemo());
            deviceInformation.setSendingInterval(pressureConfigurationBean.getSendingInterval());
            deviceInformation.setPressTemperatureSendData(pressureConfigurationBean.isPressTemperatureSendData());
            deviceInformation.setPressureSendData(pressureConfigurationBean.isPressureSendData());
            deviceInformation.setTime(pressureConfigurationBean.getTime());
            deviceInformation.setPressureUnit(pressureMoreConfiguration.getPressureUnit());
            deviceInformation.setTemperatureUnit(pressureMoreConfiguration.getTemperatureUnit());
            deviceInformation.setPressureSensType(pressureMoreConfiguration.getPressureSensorType());
            // When device information is absent, its setter is simply not called.
            if (deviceInformation2 != null) {
                deviceInformation.setDeviceInformation(deviceInformation2);
            }
        }
        return deviceInformation;
    }

    /**
     * Defaults to 1. Normalized regions 5, 4 and 2 read the mode from PressKrConfigBean,
     * PressInConfigBean and PressEuConfigBean, and every other region keeps 1. The bean must be
     * the subclass that matches its region or the cast throws ClassCastException, so a region that
     * normalizes to 4 needs a PressInConfigBean.
     */
    public static int getHighSpeedModeByRegion(final BasePressConfigBean basePressConfigBean) {
        final int unitWithPrecision = SensorCodes.normalizeUnit(basePressConfigBean.getRegionCode());
        int n = 1;
        if (unitWithPrecision == 5) {
            n = ((PressKrConfigBean) basePressConfigBean).getHighSpeedMode();
        } else if (unitWithPrecision == 4) {
            n = ((PressInConfigBean) basePressConfigBean).getHighSpeedMode();
        } else if (unitWithPrecision == 2) {
            n = ((PressEuConfigBean) basePressConfigBean).getHighSpeedMode();
        }
        return n;
    }
}
