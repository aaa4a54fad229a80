/*
 * Calls executeZeroPointAdjustment on the measurement activity whatever the result. The values map
 * and the status code are discarded, so the new run never depends on the previous outcome.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.callback.ResultCallback;

import java.util.Map;

/**
 * 成功・失敗のいずれでも測定を再要求する。
 */
class ZeroPointMeasurementDismissCallback implements ResultCallback {
    final ZeroPointAdjustmentCurrentValueMeasurementActivity activity;

    ZeroPointMeasurementDismissCallback(ZeroPointAdjustmentCurrentValueMeasurementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> values) {
        activity.executeZeroPointAdjustment();
    }

    @Override
    public void error(final int statusCode) {
        activity.executeZeroPointAdjustment();
    }
}
