package com.lorbezo.sushisensorapp.view;

import android.view.View;

/**
 * Closes the firmware read error screen.
 */
class FinishClickListener2 implements View.OnClickListener {
    final ReadFirmwareErrorActivity activity;

    FinishClickListener2(ReadFirmwareErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
