/*
 * Applies a sub-band picked in a selection dialog to the pressure AU screen. It stores the chosen
 * item, shows its message text, and keeps its id, cast to int, in the activity's loraSubBand field
 * rather than in a config bean.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.model.SelectBean;

/**
 * サブバンドの選択を反映する。
 */
class ConfigurationAUPressureSelectListener implements DialogHelper.SelectionCallback {
    final ConfigurationAUMoreOfPressureActivity activity;

    ConfigurationAUPressureSelectListener(ConfigurationAUMoreOfPressureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(SelectBean selectBean) {
        activity.selectedBand = selectBean;
        activity.binding.loraSubBandText.setText(activity.selectedBand.getMsg());
        activity.loraSubBand = (int) activity.selectedBand.getId();
    }
}
