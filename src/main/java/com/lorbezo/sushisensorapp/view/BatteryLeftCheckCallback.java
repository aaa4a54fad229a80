/*
 * Turns a successful read into a Bundle for the battery result screen and moves there. Tag, device
 * and gateway strings and the interval are copied unchanged, and the remaining-energy count is
 * formatted into display text. On success and on error the loading dialog is dismissed first.
 * Errors go to the activity's own error report instead of opening a new screen.
 */
package com.lorbezo.sushisensorapp.view;

import android.os.Bundle;

import com.lorbezo.sushisensorapp.callback.ResultCallback;

import java.util.Map;

/**
 * 残量チェック結果を画面表示用に整形して次画面へ渡す。
 */
class BatteryLeftCheckCallback implements ResultCallback {
    final InstructionBatteryLeftCheckActivity activity;

    BatteryLeftCheckCallback(InstructionBatteryLeftCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        activity.loadingDialog.dismiss();
        String sensorName = (String) result.get("tagName");
        int loopcheckIntervalTime = (int) result.get("intervalPeriod");
        String devEui = (String) result.get("devEui");
        String gw1 = (String) result.get("gw1");
        String gw2 = (String) result.get("gw2");
        // The value is unboxed straight from the map, so the key must be present and hold an
        // Integer. Its formatted text replaces it under the same key in the Bundle.
        int energyLeft = (int) result.get("energyleft_by_linkcheck");
        String info = activity.batteryChecker.formatDuration(energyLeft, activity.context);
        Bundle bundle = new Bundle();
        bundle.putString("tagName", sensorName);
        bundle.putString("devEui", devEui);
        bundle.putString("gw1", gw1);
        bundle.putString("gw2", gw2);
        bundle.putInt("intervalPeriod", loopcheckIntervalTime);
        bundle.putString("energyleft_by_linkcheck", info);
        BatteryLeftCheckResultActivity.launchWithBundle(activity.context, bundle);
        activity.finish();
    }

    @Override
    public void error(final int statusCode) {
        activity.loadingDialog.dismiss();
        activity.reportError();
    }
}
