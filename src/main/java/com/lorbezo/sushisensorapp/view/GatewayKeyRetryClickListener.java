/*
 * Retry handler that starts DownloadGatewayKeyProgressActivity again and closes this error screen.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.View;

class GatewayKeyRetryClickListener implements View.OnClickListener {
    final DownloadGatewayKeyErrorActivity activity;

    GatewayKeyRetryClickListener(DownloadGatewayKeyErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DownloadGatewayKeyProgressActivity.start(view.getContext());
        // Finishing after the start takes the error screen off the back stack.
        activity.finish();
    }
}
