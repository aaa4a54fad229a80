/*
 * Last link of a chained NFC read. On success it ignores the returned data and opens the
 * configuration-read progress screen, using the sensor type and region codes held by the
 * HighSpeedReadCallback that created it. On error it sends the activity to its error screen.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.callback.ResultCallback;

import java.util.Map;

/**
 * 追加読取の完了後に設定読み込み進行画面へ遷移する。
 */
class ConfigReadContinueCallback implements ResultCallback {
    final HighSpeedReadCallback parent;

    ConfigReadContinueCallback(HighSpeedReadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(final Map<String, Object> sensorData) {
        // Reaches the activity by going up three parent links.
        ConfigReadConfigurationProgressActivity.start(parent.parent.parent.activity.context, parent.parent.parent.activity.buildResultIntent(parent.sensorType, parent.regionCode, parent.subRegionCode));
    }

    @Override
    public void error(final int statusCode) {
        parent.parent.parent.activity.gotoError();
    }
}
