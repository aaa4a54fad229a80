package com.lorbezo.sushisensorapp.view;

import android.view.View;

/**
 * Try again while the link check is not complete yet: reads the sensor again.
 */
class BatteryCheckNotCompleteListener implements View.OnClickListener {
    final BatteryLeftCheckNotCompleteActivity activity;

    BatteryCheckNotCompleteListener(BatteryLeftCheckNotCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starts a fresh instruction screen, then finishes this one so the two do not stack.
        InstructionBatteryLeftCheckActivity.start(v.getContext());
        activity.finish();
    }
}
