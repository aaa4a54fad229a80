package com.lorbezo.sushisensorapp.view;

import android.content.Intent;
import android.view.View;

/**
 * OK on the firmware update error: answers the progress screen's request 100 with 200, so that it
 * resumes the transfer from the sensor's last frame once the sensor is held again.
 */
class FirmwareErrorClickListener implements View.OnClickListener {
    final FirmwareUpdateErrorActivity activity;

    FirmwareErrorClickListener(FirmwareUpdateErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Result code 200 is what the progress screen's request 100 waits for before resuming. The
        // empty intent carries no data.
        activity.setResult(200, new Intent());
        activity.finish();
    }
}
