/*
 * Dialog selection callback for the pressure sensor settings screen: it stores the chosen sub-band
 * item, shows its message in the sub-band text field and keeps its id, cast to int, as the
 * screen's sub-band value.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.model.SelectBean;

class ConfigurationUSMoreOfPressureSelectListener implements DialogHelper.SelectionCallback {

    final ConfigurationUSMoreOfPressureActivity activity;

    /**
     * 생성자
     * @param activity 압력 센서 설정 화면
     */
    ConfigurationUSMoreOfPressureSelectListener(ConfigurationUSMoreOfPressureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(SelectBean myAppSubInfo) {
        activity.selectedSubBand = myAppSubInfo;
        activity.binding.loraSubBandText.setText(activity.selectedSubBand.getMsg());
        activity.loraSubBand = (int)activity.selectedSubBand.getId();
    }
}
