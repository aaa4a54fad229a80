package com.lorbezo.sushisensorapp.view;

import android.widget.PopupWindow;

import com.lorbezo.sushisensorapp.util.AppSettings;

/**
 * The licence popup closed without the licence being accepted (outside tap or back key) counts as
 * declining it: the start screen closes, as with the cancel button.
 */
class StartDismissListener implements PopupWindow.OnDismissListener {
    final StartActivity activity;

    StartDismissListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Finishes only when getLicenceState returns true. Otherwise the dismissal leaves the
        // start screen open.
        if (AppSettings.getInstance().getLicenceState()) {
            activity.finish();
        }
    }
}
