/*
 * Click handler that opens ActivateStartActivity from the context of the clicked view.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.View;

class ActivateClickListener implements View.OnClickListener {
    /**
     * Reference to the owning error screen, which onClick does not use.
     */
    final DownloadGatewayKeyNullErrorActivity activity;

    ActivateClickListener(DownloadGatewayKeyNullErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivateStartActivity.start(view.getContext());
    }
}
