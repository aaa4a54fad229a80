/*
 * Checks a successful read before the vibration sensor write screen continues. When the
 * configuration's normalized region code is 5, a firmware version that ChannelMaskUtils accepts
 * together with a high-speed-mode value of 0xffff stops the flow with an error toast; every other
 * case is passed on to the screen's handleEuiResponse.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.callback.InformationStatusListener;
import com.lorbezo.sushisensorapp.model.VibrationKRConfigurationBean;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.ToastUtil;

import java.util.Map;

class InstructionVibrationWriteCallback implements InformationStatusListener {

    final InstructionVibrationWriteActivity activity;

    /**
     * Constructs the callback.
     *
     * @param activity InstructionVibrationWriteActivity instance.
     */
    InstructionVibrationWriteCallback(InstructionVibrationWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        String fwVersion = (String) data.get("currentVersion");
        // 한국 지역: 펌웨어 버전과 고속 모드 설정 확인
        if (SensorCodes.normalizeUnit(activity.configurationBean.getRegionCode()) == 5) {
            // The cast expects region 5 configurations to be VibrationKRConfigurationBean
            // instances; any other type throws ClassCastException here.
            VibrationKRConfigurationBean configuration = (VibrationKRConfigurationBean) activity.configurationBean;
            if (ChannelMaskUtils.isFirmwareSupported(fwVersion) && configuration.getHighSpeedMode() == 0xffff) {
                ToastUtil.showToastText(activity.getResources().getString(R.string.kr_vibration_high_speed_off_error));
                return;
            }
        }

        activity.handleEuiResponse(data);
    }

}
