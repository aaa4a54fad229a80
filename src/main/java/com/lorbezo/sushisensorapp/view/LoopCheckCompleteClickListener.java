package com.lorbezo.sushisensorapp.view;

import android.view.View;

/**
 * Complete button of the loop check. Task 3 made the sensor start its battery-left check, so its
 * result is read next; every other task returns to the start screen.
 */
class LoopCheckCompleteClickListener implements View.OnClickListener {
    final LoopCheckCompleteActivity activity;

    LoopCheckCompleteClickListener(LoopCheckCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A missing TAG extra reads as 0 and goes to the start screen.
        if (activity.getIntent().getIntExtra("TAG", 0) == 3) {
            InstructionBatteryLeftCheckActivity.start(v.getContext());
        } else {
            StartActivity.start(v.getContext());
        }
        // This screen finishes after the next one starts, on either path.
        activity.finish();
    }
}
