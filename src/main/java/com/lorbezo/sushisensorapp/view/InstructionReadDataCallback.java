/*
 * Handles the result of a device read for the instruction read screen: a null map or any error
 * code sends the screen to its error path, otherwise the current version is kept and the map goes
 * on to the firmware update check.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.config.FirmwareUpdateManager;

import java.util.Map;

/**
 * 펌웨어 버전 읽기 결과 콜백
 */
class InstructionReadDataCallback implements ResultCallback {

    final InstructionReadActivity activity;

    /**
     * 생성자
     * @param activity 호출한 InstructionReadActivity
     */
    InstructionReadDataCallback(InstructionReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {

        if(data == null) {
            activity.gotoError();
            return;
        }

        activity.firmwareVersion = (String)data.get("currentVersion");

        // The sensor type is added to the same map, so the update check receives both the read
        // values and the screen's sensor type.
        data.put("sensorType", activity.sensorType6);

        // 펌웨어 업데이트 확인
        FirmwareUpdateManager.getInstance().checkFirmwareUpdate(activity.context, data, activity.tag, new RegionReadCallback(this));
    }

    @Override
    public void error(int errno) {
        activity.gotoError();
    }
}
