/*
 * Click handler for the configuration-data error screen: a click opens the device-list download
 * progress screen, passing the error screen's name, and then finishes the error screen.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.View;

class ConfigDataErrorClickListener implements View.OnClickListener {
    final DownloadConfigDataErrorActivity activity;

    ConfigDataErrorClickListener(DownloadConfigDataErrorActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(final View v) {
        DownloadDeviceListsProgressActivity.start(activity,"DownloadConfigDataErrorActivity");
        activity.finish();
    }
}
