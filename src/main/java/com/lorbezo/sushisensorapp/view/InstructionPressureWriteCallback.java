/*
 * Forwards the device information read on the pressure write instruction screen to the activity's
 * onDeviceInfo, unchanged.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.callback.InformationStatusListener;

import java.util.Map;

/**
 * 圧力書き込み画面の読み取り結果を渡す。
 */
class InstructionPressureWriteCallback implements InformationStatusListener {
    final InstructionPressureWriteActivity activity;

    InstructionPressureWriteCallback(InstructionPressureWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> checkData) {
        activity.onDeviceInfo(checkData);
    }
}
