/*
 * Forwards both outcomes of a zero-point measurement read to the methods of the same name on the
 * measurement activity. The values map and the status code are passed through unchanged.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.callback.ResultCallback;

import java.util.Map;

/**
 * 0点調整の測定結果を Activity へ委譲する。
 */
class ZeroPointMeasurementCallback implements ResultCallback {
    final ZeroPointAdjustmentCurrentValueMeasurementActivity activity;

    ZeroPointMeasurementCallback(ZeroPointAdjustmentCurrentValueMeasurementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> values) {
        activity.onSuccess(values);
    }

    @Override
    public void error(final int statusCode) {
        activity.error(statusCode);
    }
}
