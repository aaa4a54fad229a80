/*
 * Applies a sensor 1 type chosen in a dialog on the temperature configuration screen. It stores
 * the choice and its id on the activity and in configBean, shows the type name, and rebuilds the
 * range text from the limit strings looked up by that id. A null selection changes nothing.
 */
package com.lorbezo.sushisensorapp.view;

import android.text.TextUtils;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.DisplayTextHelper;
import com.lorbezo.sushisensorapp.util.SensorLimits;

/**
 * 温度センサー1種別の選択と表示更新。
 */
class Sensor1TypeSelectListener implements DialogHelper.SelectionCallback {
    final ConfigurationMoreOfTemperatureActivity activity;

    Sensor1TypeSelectListener(ConfigurationMoreOfTemperatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(SelectBean selectBean) {
        if (selectBean != null) {
            activity.selectedSensor1Type = selectBean;
            activity.sensor1Type = (int) activity.selectedSensor1Type.getId();
            int id = (int) activity.selectedSensor1Type.getId();
            String maxStr = activity.upperLimits.get((int) activity.selectedSensor1Type.getId());
            String minStr = activity.lowerLimits.get((int) activity.selectedSensor1Type.getId());
            activity.configBean.setTempSensor1Type(id);
            activity.binding.sensor1TypeText.setText(ChannelMaskUtils.getTempTypeName(activity.context, id));
            // For any type except 10, the limits are parsed as floats and formatted in the current
            // unit, with mode 1 for the maximum and mode 2 for the minimum, and the unit label is
            // updated. For type 10, the raw limit strings are used and the unit label is kept.
            if (id != 10) {
                maxStr = activity.presenter.formatTemperature(Float.valueOf(maxStr), activity.temperatureUnit, 1);
                minStr = activity.presenter.formatTemperature(Float.valueOf(minStr), activity.temperatureUnit, 2);
                activity.binding.sensor1UnitText.setText(SensorLimits.unitName(activity.temperatureUnit));
            }
            // The range text is replaced only when both strings are non-empty; otherwise the
            // earlier text stays.
            if (!TextUtils.isEmpty(maxStr) && !TextUtils.isEmpty(minStr)) {
                activity.binding.sensor1TempValue.setText(String.format(activity.getString(R.string.str_meas_range_format), DisplayTextHelper.addPlusSign(minStr), DisplayTextHelper.addPlusSign(maxStr)));
            }
        }
    }
}
