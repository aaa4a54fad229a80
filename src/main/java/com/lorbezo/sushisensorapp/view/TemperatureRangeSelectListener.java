/*
 * Applies a temperature unit chosen in a dialog. It stores the unit id and the selection, shows
 * the unit name, and redraws the range text of both temperature sensors in the new unit. Finally
 * it writes the unit into configBean. It reads the sensor1Type and sensor2Type fields set by the
 * two type listeners, so the ranges follow the latest type choices. A null selection changes
 * nothing.
 */
package com.lorbezo.sushisensorapp.view;

import android.text.TextUtils;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.util.DisplayTextHelper;
import com.lorbezo.sushisensorapp.util.SensorLimits;

/**
 * 温度単位の選択と表示再描画。
 */
class TemperatureRangeSelectListener implements DialogHelper.SelectionCallback {
    final ConfigurationMoreOfTemperatureActivity activity;

    TemperatureRangeSelectListener(ConfigurationMoreOfTemperatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(SelectBean selectBean) {
        if (selectBean != null) {
            activity.temperatureUnit = (int) selectBean.getId();
            activity.selectedUnit = selectBean;
            activity.binding.temperatureUnitValue.setText(SensorLimits.unitName(activity.temperatureUnit));
            // A sensor 1 of type 10 is skipped entirely, so its range and unit label keep what the
            // type listener last drew.
            if (activity.sensor1Type != 10) {
                activity.binding.sensor1UnitText.setText(SensorLimits.unitName(activity.temperatureUnit));
                float maxFloat = Float.parseFloat(activity.upperLimits.get(activity.sensor1Type));
                float minFloat = Float.parseFloat(activity.lowerLimits.get(activity.sensor1Type));
                // The maximum uses mode 1 and the minimum mode 2, the same as the type listeners,
                // so a unit change redraws the text they would draw.
                String maxStr = activity.presenter.formatTemperature(maxFloat, activity.temperatureUnit, 1);
                String minStr = activity.presenter.formatTemperature(minFloat, activity.temperatureUnit, 2);
                // The range is replaced only when both formatted strings are non-empty.
                if (!TextUtils.isEmpty(minStr) && !TextUtils.isEmpty(maxStr)) {
                    activity.binding.sensor1TempValue.setText(String.format(activity.getString(R.string.str_meas_range_format), DisplayTextHelper.addPlusSign(minStr), DisplayTextHelper.addPlusSign(maxStr)));
                }
            }
            // 65535 is checked before 10. Type 65535 shows a hyphen with no unit, type 10 is
            // skipped, and any other type is redrawn the same way as sensor 1.
            if (activity.sensor2Type == 65535) {
                activity.binding.sensor2UnitText.setText("");
                activity.binding.sensor2TempValue.setText(activity.getResources().getString(R.string.str_hyphen));
            } else if (activity.sensor2Type != 10) {
                activity.binding.sensor2UnitText.setText(SensorLimits.unitName(activity.temperatureUnit));
                float maxFloat = Float.parseFloat(activity.upperLimits.get(activity.sensor2Type));
                float minFloat = Float.parseFloat(activity.lowerLimits.get(activity.sensor2Type));
                String maxStr = activity.presenter.formatTemperature(maxFloat, activity.temperatureUnit, 1);
                String minStr = activity.presenter.formatTemperature(minFloat, activity.temperatureUnit, 2);
                if (!TextUtils.isEmpty(minStr) && !TextUtils.isEmpty(maxStr)) {
                    activity.binding.sensor2TempValue.setText(String.format(activity.getString(R.string.str_meas_range_format), DisplayTextHelper.addPlusSign(minStr), DisplayTextHelper.addPlusSign(maxStr)));
                }
            }
            // The unit is stored in the config only after both rows have been redrawn.
            activity.configBean.setTemperatureUnit(activity.temperatureUnit);
        }
    }
}
