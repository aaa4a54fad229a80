package com.lorbezo.sushisensorapp.view;

import android.view.View;

/**
 * Close on the battery-left result: returns to the start screen.
 */
class BatteryResultCloseListener implements View.OnClickListener {
    final BatteryLeftCheckResultActivity activity;

    BatteryResultCloseListener(BatteryLeftCheckResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the start screen rather than going back, then finishes this result screen.
        StartActivity.start(v.getContext());
        activity.finish();
    }
}
