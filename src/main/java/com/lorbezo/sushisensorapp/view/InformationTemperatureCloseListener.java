package com.lorbezo.sushisensorapp.view;

import android.view.View;

/**
 * Closes the temperature/pressure information result, back to the screen that waits for the next
 * sensor.
 */
class InformationTemperatureCloseListener implements View.OnClickListener {
    final InformationTemperaturePressureCommunicationSuccessActivity activity;

    InformationTemperatureCloseListener(InformationTemperaturePressureCommunicationSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only finishes, so the waiting screen below shows again for the next sensor.
        activity.finish();
    }
}
