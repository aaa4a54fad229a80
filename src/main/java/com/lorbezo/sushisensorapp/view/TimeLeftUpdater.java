/*
 * Runnable run on the UI thread that writes a prepared time-left text into the provisioning
 * screen's label.
 */
package com.lorbezo.sushisensorapp.view;

class TimeLeftUpdater implements Runnable {
    final ProvisioningStartActivity activity;
    final String text;

    TimeLeftUpdater(ProvisioningStartActivity activity, String text){
        this.activity=activity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.binding.activateTimeLeftText.setText(text);
    }
}
