/*
 * Receives the result of setting the energy-left value: success opens the battery-replacement
 * complete screen and closes the current one, while any error code opens the error screen for a
 * result with request code 200.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.callback.ResultCallback;

import java.util.Map;

/**
 * 전지수명 설정 DataCallback
 */
class InstructionResetEnergyLeftCallback implements ResultCallback {

    final InstructionResetEnergyLeftActivity activity;

    /**
     * 생성자
     * @param activity 전지수명 설정 화면
     */
    InstructionResetEnergyLeftCallback(InstructionResetEnergyLeftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        ReplaceBatteryCompleteActivity.start(activity.context);
        activity.finish();
    }

    @Override
    public void error(int errno) {
        ReplaceBatteryErrorActivity.startForResult(activity, 200);
    }
}
