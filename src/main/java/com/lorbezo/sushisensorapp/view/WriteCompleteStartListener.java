package com.lorbezo.sushisensorapp.view;

import android.view.View;

/**
 * Complete button after a configuration write: returns to the start screen.
 */
class WriteCompleteStartListener implements View.OnClickListener {
    final WriteConfigurationCompleteActivity activity;

    WriteCompleteStartListener(WriteConfigurationCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starts the start screen and finishes this one, so back does not return here.
        StartActivity.start(v.getContext());
        activity.finish();
    }
}
