package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.R;

/**
 * Runnable posted to the UI thread to set the provisioning time-left text on the start screen; "0"
 * means the countdown is over and the default text comes back.
 */
class StatusTextUpdater implements Runnable {
    final StartActivity activity;
    /**
     * Compared with equals, so only the String "0" restores the default text. An Integer 0 would
     * not.
     */
    final Object time;
    final String text;

    StatusTextUpdater(StartActivity activity, Object time, String text) {
        this.activity = activity;
        this.time = time;
        this.text = text;
    }

    @Override
    public void run() {
        // In the other case, the preformatted text is shown as given, whatever time holds.
        if ("0".equals(time)) {
            activity.binding.provisioningTimeLeftText.setText(activity.getResources().getString(R.string.str_time_left_default));
        } else {
            activity.binding.provisioningTimeLeftText.setText(text);
        }
    }
}
