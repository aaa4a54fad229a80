/*
 * Click handler for the expired screen's button: opens ActivateStartActivity with the view's
 * context, then finishes the expired activity so it leaves the back stack.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.View;

class ExpiredConfirmClickListener implements View.OnClickListener {
    final ProvisioningExpiredActivity activity;

    ExpiredConfirmClickListener(ProvisioningExpiredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivateStartActivity.start(v.getContext());
        activity.finish();
    }
}
