/*
 * Try-again handler. While CountdownManager reports its countdown as running, only the error
 * screen closes, returning to the caller; once the countdown has stopped,
 * ProvisioningExpiredActivity opens first. Both paths finish the error activity.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.View;

import com.lorbezo.sushisensorapp.util.CountdownManager;

class ProvisioningErrorClickListener implements View.OnClickListener {
    final ProvisioningErrorActivity activity;

    ProvisioningErrorClickListener(ProvisioningErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (CountdownManager.getInstance().isRunning()) {
            activity.finish();
        } else {
            ProvisioningExpiredActivity.start(v.getContext());
            activity.finish();
        }
    }
}
