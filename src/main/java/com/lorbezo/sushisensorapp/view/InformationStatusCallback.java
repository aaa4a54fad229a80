package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.callback.InformationStatusListener;

import java.util.Map;

/**
 * After the firmware check, opens the information progress screen on the page that the sensor's
 * status (the only status SensorFieldBuilder.read takes) selects.
 */
class InformationStatusCallback implements InformationStatusListener {
    final InformationStartActivity activity;

    InformationStatusCallback(InformationStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // A value that is not an Integer throws ClassCastException here. The status picks the
        // page, and sensorType is passed along.
        activity.launchProgress((Integer) result.get("status"), (Integer) result.get("sensorType"));
    }
}
