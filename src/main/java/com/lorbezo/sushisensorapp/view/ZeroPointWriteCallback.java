/*
 * Handles the result of writing the zero-point setting. Success ignores the returned map and
 * starts the activity's read task. Errors are passed, with their status code, to the activity's
 * error handler.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.callback.ResultCallback;

import java.util.Map;

/**
 * 0点調整の設定書き込み完了を処理する。
 */
class ZeroPointWriteCallback implements ResultCallback {
    final ZeroPointAdjustmentWriteSetValueActivity activity;

    ZeroPointWriteCallback(ZeroPointAdjustmentWriteSetValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        activity.startReadTask();
    }

    @Override
    public void error(final int statusCode) {
        activity.error(statusCode);
    }
}
