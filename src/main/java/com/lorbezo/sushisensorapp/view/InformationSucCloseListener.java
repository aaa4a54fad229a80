package com.lorbezo.sushisensorapp.view;

import android.view.View;

/**
 * Closes the vibration information result, back to the screen that waits for the next sensor.
 */
class InformationSucCloseListener implements View.OnClickListener {
    final InformationCommunicationSucActivity activity;

    InformationSucCloseListener(InformationCommunicationSucActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only finishes, so the waiting screen below shows again for the next sensor.
        activity.finish();
    }
}
