package com.lorbezo.sushisensorapp.view;

import android.view.View;

/**
 * Opens the command-sending screen with the owner's mode, then closes the owner.
 */
class InstructionClickListener implements View.OnClickListener {
    final DeviceConfirmStorageOrRestartActivity activity;

    InstructionClickListener(DeviceConfirmStorageOrRestartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DeviceInstructionSendCommandActivity.start(v.getContext(), activity.mode);
        activity.finish();
    }
}
