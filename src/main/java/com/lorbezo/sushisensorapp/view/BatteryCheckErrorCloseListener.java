package com.lorbezo.sushisensorapp.view;

import android.view.View;

/**
 * Try again after a failed link check: closes the error screen, back to the loop check tasks where
 * the battery-left check can be started again.
 */
class BatteryCheckErrorCloseListener implements View.OnClickListener {
    final BatteryLeftCheckErrorActivity activity;

    BatteryCheckErrorCloseListener(BatteryLeftCheckErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only finishes. No screen is started, so the loop check tasks below show again.
        activity.finish();
    }
}
