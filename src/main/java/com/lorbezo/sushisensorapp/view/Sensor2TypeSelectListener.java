/*
 * Applies a sensor 2 type chosen in a dialog on the temperature configuration screen. It stores
 * the choice and its id on the activity and in configBean, and shows the type name. It then
 * redraws the range and unit from the limit strings looked up by that id. A null selection changes
 * nothing.
 */
package com.lorbezo.sushisensorapp.view;

import android.text.TextUtils;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.DisplayTextHelper;
import com.lorbezo.sushisensorapp.util.SensorLimits;

/**
 * 温度センサー2種別の選択と表示更新。
 */
class Sensor2TypeSelectListener implements DialogHelper.SelectionCallback {
    final ConfigurationMoreOfTemperatureActivity activity;

    Sensor2TypeSelectListener(ConfigurationMoreOfTemperatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(SelectBean selectBean) {
        if (selectBean != null) {
            activity.selectedSensor2Type = selectBean;
            activity.sensor2Type = (int) activity.selectedSensor2Type.getId();
            int id = (int) activity.selectedSensor2Type.getId();
            String maxStr = activity.upperLimits.get((int) activity.selectedSensor2Type.getId());
            String minStr = activity.lowerLimits.get((int) activity.selectedSensor2Type.getId());
            activity.configBean.setTempSensor2Type(id);
            activity.binding.sensor2TypeText.setText(ChannelMaskUtils.getTempTypeName(activity.context, id));
            // Unlike sensor 1, type 10 leaves both the range text and the unit label untouched, so
            // raw limits are never shown here.
            if (id != 10) {
                // Type 65535 shows a hyphen and an empty unit, and it is checked before any limit
                // is parsed, so its limit entries are never read.
                if (id == 65535) {
                    activity.binding.sensor2TempValue.setText(activity.getResources().getString(R.string.str_hyphen));
                    activity.binding.sensor2UnitText.setText("");
                } else {
                    activity.binding.sensor2UnitText.setText(SensorLimits.unitName(activity.temperatureUnit));
                    // The maximum is formatted with mode 1 and the minimum with mode 2, the same
                    // as for sensor 1, so both rows read alike.
                    maxStr = activity.presenter.formatTemperature(Float.valueOf(maxStr), activity.temperatureUnit, 1);
                    minStr = activity.presenter.formatTemperature(Float.valueOf(minStr), activity.temperatureUnit, 2);
                    // If either formatted string is empty, the previous range text stays.
                    if (!TextUtils.isEmpty(minStr) && !TextUtils.isEmpty(maxStr)) {
                        activity.binding.sensor2TempValue.setText(String.format(activity.getString(R.string.str_meas_range_format), DisplayTextHelper.addPlusSign(minStr), DisplayTextHelper.addPlusSign(maxStr)));
                    }
                }
            }
        }
    }
}
