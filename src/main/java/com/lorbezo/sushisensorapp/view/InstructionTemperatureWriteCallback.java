/*
 * Information listener for the temperature sensor write screen that forwards every successful data
 * map, unchanged and unchecked, to the screen's handleEuiResponse method.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.callback.InformationStatusListener;

import java.util.Map;

/**
 * 읽기 결과 콜백
 */
class InstructionTemperatureWriteCallback implements InformationStatusListener {

    final InstructionTemperatureWriteActivity activity;

    /**
     * 생성자
     * @param activity 온도 센서 쓰기 화면
     */
    InstructionTemperatureWriteCallback(InstructionTemperatureWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        activity.handleEuiResponse(data);
    }
}
