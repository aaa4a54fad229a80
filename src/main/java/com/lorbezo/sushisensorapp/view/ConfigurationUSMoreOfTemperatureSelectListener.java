/*
 * Dialog selection callback for the temperature sensor settings screen: it stores the chosen
 * sub-band item, shows its message in the sub-band field and writes its id, cast to int, straight
 * into the screen's configuration object.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.model.SelectBean;

/**
 * 서브밴드 선택 리스너
 */
class ConfigurationUSMoreOfTemperatureSelectListener implements DialogHelper.SelectionCallback {

    final ConfigurationUSMoreOfTemperatureActivity activity;

    /**
     * 생성자
     * @param activity 온도 센서 설정 화면
     */
    ConfigurationUSMoreOfTemperatureSelectListener(ConfigurationUSMoreOfTemperatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(SelectBean myAppSubInfo) {
        activity.selectedSubBand = myAppSubInfo;
        activity.binding.loraSubBandText.setText(activity.selectedSubBand.getMsg());
        activity.usConfig.setLoraSubBand((int)activity.selectedSubBand.getId());
    }
}
