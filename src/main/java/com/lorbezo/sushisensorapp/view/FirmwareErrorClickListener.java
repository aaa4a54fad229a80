package com.lorbezo.sushisensorapp.view;

import android.view.View;

/**
 * OK on the firmware update error: reopens the update instructions in error mode, as back does.
 */
class FirmwareErrorClickListener implements View.OnClickListener {
    final FirmwareUpdateErrorActivity activity;

    FirmwareErrorClickListener(FirmwareUpdateErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InstructionFirmwareUpdateActivity.startWithError(activity, true);
        activity.finish();
    }
}
