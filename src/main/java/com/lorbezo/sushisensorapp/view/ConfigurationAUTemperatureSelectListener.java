/*
 * Applies a sub-band picked in a selection dialog to the temperature AU screen. It stores the
 * chosen item, shows its message text, and writes its id, cast to int, into the activity's
 * auConfigBean instead of a separate field.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.model.SelectBean;

/**
 * サブバンド選択を更新。
 */
class ConfigurationAUTemperatureSelectListener implements DialogHelper.SelectionCallback {
    final ConfigurationAUMoreOfTemperatureActivity activity;

    ConfigurationAUTemperatureSelectListener(ConfigurationAUMoreOfTemperatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(final SelectBean selectBean) {
        activity.selectedSubBand = selectBean;
        activity.binding.loraSubBandText.setText(activity.selectedSubBand.getMsg());
        activity.auConfigBean.setLoraSubBand((int) activity.selectedSubBand.getId());


    }
}
