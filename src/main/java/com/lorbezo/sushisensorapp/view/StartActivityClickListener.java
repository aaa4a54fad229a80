/*
 * Click listener that opens StartActivity from the clicked view's context, without finishing its
 * DeviceConfirmStorageOrRestartActivity.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.View;

class StartActivityClickListener implements View.OnClickListener {
    final DeviceConfirmStorageOrRestartActivity activity;

    StartActivityClickListener(DeviceConfirmStorageOrRestartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StartActivity.start(v.getContext());
    }
}
