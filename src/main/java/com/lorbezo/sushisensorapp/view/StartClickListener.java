/*
 * Click handler on the battery-replacement complete screen that starts StartActivity from the
 * context of the clicked view.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.View;

class StartClickListener implements View.OnClickListener {
    /**
     * Stored but not used by onClick.
     */
    final ReplaceBatteryCompleteActivity activity;

    StartClickListener(ReplaceBatteryCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StartActivity.start(view.getContext());
    }
}
