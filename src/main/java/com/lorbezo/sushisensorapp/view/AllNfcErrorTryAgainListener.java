package com.lorbezo.sushisensorapp.view;

import android.view.View;

/**
 * Try again on the NFC error screen: closes it, back to the screen that waits for the sensor.
 */
class AllNfcErrorTryAgainListener implements View.OnClickListener {
    final AllNfcCommunicationErrorActivity activity;

    AllNfcErrorTryAgainListener(AllNfcCommunicationErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only finishes. No screen is started, so the waiting screen below shows again.
        activity.finish();
    }
}
