package com.lorbezo.sushisensorapp.view;

import android.view.View;

/**
 * Complete button after the device on/off switch: returns to the start screen.
 */
class DeviceCompleteClickListener implements View.OnClickListener {
    final DeviceCompleteActivity activity;

    DeviceCompleteClickListener(DeviceCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starts the start screen and finishes this one, so back does not return here.
        StartActivity.start(v.getContext());
        activity.finish();
    }
}
