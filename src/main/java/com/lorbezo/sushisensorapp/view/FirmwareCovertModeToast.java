package com.lorbezo.sushisensorapp.view;

import android.widget.Toast;

import com.lorbezo.sushisensorapp.R;

/**
 * Runnable posted to the UI thread when the update had to switch the sensor out of storage mode
 * first: tells the user the sensor is now in normal mode.
 */
class FirmwareCovertModeToast implements Runnable {
    final FirmwareUpdateProgressActivity activity;

    FirmwareCovertModeToast(FirmwareUpdateProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A toast must be shown from the UI thread, hence the posted Runnable. It uses the short
        // duration.
        Toast.makeText(activity, activity.getResources().getString(R.string.str_normal_mode), Toast.LENGTH_SHORT).show();
    }
}
