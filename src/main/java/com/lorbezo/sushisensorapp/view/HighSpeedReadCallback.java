/*
 * Middle link of the configuration-read chain started by RegionReadCallback. It receives the
 * fields read by its SensorFieldReader and decides whether a second read is needed before going
 * on. It keeps the sensor type and region codes so that both paths can pass them to
 * buildResultIntent on the activity, reached through two parent links.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.config.SensorFieldReader;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;

import java.util.Map;

/**
 * 高速コードを確認し、必要な場合は追加読取を行ってから遷移する。
 */
class HighSpeedReadCallback implements ResultCallback {
    final RegionReadCallback parent;
    final SensorFieldReader sender;
    final int sensorType;
    final int regionCode;
    final int subRegionCode;

    HighSpeedReadCallback(RegionReadCallback parent, SensorFieldReader sender, int sensorType, int regionCode, int subRegionCode) {
        this.parent = parent;
        this.sender = sender;
        this.sensorType = sensorType;
        this.regionCode = regionCode;
        this.subRegionCode = subRegionCode;
    }

    @Override
    public void onSuccess(final Map<String, Object> sensorData) {
        int highSpeedCode = (int) sensorData.get("HIGH_SPEED_CODE");
        try {
            // Only a high-speed code of exactly 65535, together with a firmware version that
            // isFirmwareSupported accepts, starts the second read. For example, the code 100 goes
            // straight to the progress screen.
            if (highSpeedCode == 65535 && ChannelMaskUtils.isFirmwareSupported(parent.parent.activity.firmwareVersion)) {
                sender.readSensor(parent.parent.activity.nfcA, 1, new ConfigReadContinueCallback(this));
            } else {
                ConfigReadConfigurationProgressActivity.start(parent.parent.activity.context, parent.parent.activity.buildResultIntent(sensorType, regionCode, subRegionCode));
            }
        } catch (Exception e) {
            // An exception here is only printed, and the screen does not change.
            e.printStackTrace();
        }
    }

    @Override
    public void error(final int statusCode) {
        parent.parent.activity.gotoError();
    }
}
