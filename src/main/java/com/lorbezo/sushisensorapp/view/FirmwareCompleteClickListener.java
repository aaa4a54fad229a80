package com.lorbezo.sushisensorapp.view;

import android.view.View;

/**
 * Complete button after a firmware update: returns to the start screen.
 */
class FirmwareCompleteClickListener implements View.OnClickListener {
    final FirmwareUpdateCompleteActivity activity;

    FirmwareCompleteClickListener(FirmwareUpdateCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starts the start screen and finishes this one, so back does not return here.
        StartActivity.start(v.getContext());
        activity.finish();
    }
}
