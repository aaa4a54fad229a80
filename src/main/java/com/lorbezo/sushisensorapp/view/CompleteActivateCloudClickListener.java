package com.lorbezo.sushisensorapp.view;

import android.view.View;

import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.util.CountdownManager;

/**
 * Done on the cloud activation screen: starts the provisioning countdown as the key card
 * completion does, then opens provisioning.
 */
class CompleteActivateCloudClickListener implements View.OnClickListener {
    final CompleteActivateCloudActivity activity;

    CompleteActivateCloudClickListener(CompleteActivateCloudActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Old gateway data is cleared before the new provisioning period is set.
        AppSettings.getInstance().clearGateway();
        // The end time is now plus the valid period, both in milliseconds. A period of 600000 ends
        // ten minutes from now.
        long timestamp = AppSettings.getInstance().getValidPeriod();
        timestamp += System.currentTimeMillis();
        AppSettings.getInstance().setEndTime(timestamp);
        // The countdown must run before provisioning starts; later screens check it.
        CountdownManager.getInstance().start();
        ProvisioningStartActivity.start(v.getContext());
        activity.finish();
    }
}
