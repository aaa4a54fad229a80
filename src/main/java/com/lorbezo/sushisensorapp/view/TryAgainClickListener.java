/*
 * Try-again handler that only finishes the firmware read error screen, showing whatever is beneath
 * it.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.View;

class TryAgainClickListener implements View.OnClickListener {
    final ReadFirmwareErrorActivity activity;

    TryAgainClickListener(ReadFirmwareErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
