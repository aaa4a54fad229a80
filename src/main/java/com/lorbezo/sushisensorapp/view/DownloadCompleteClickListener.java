/*
 * Click handler that goes back to StartConfigurationActivity and logs which branch ran. When the
 * launching intent has a pending download list, that list and the deletion set are passed along
 * with it.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.View;

import com.lorbezo.sushisensorapp.util.FileLogger;

import java.util.List;
import java.util.Set;

class DownloadCompleteClickListener implements View.OnClickListener {
    final DownloadConfigurationCompleteActivity activity;

    DownloadCompleteClickListener(DownloadConfigurationCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the "DownloadConfiguration" extra is checked; if "DelFilesList" is absent,
        // startDownload receives null for it.
        if (activity.getIntent().hasExtra("DownloadConfiguration")) {
            // These are raw casts, so the element types are whatever the sending screen
            // serialized.
            List archiveFileBeans = (List) activity.getIntent().getSerializableExtra("DownloadConfiguration");
            Set docDelList = (Set) activity.getIntent().getSerializableExtra("DelFilesList");
            StartConfigurationActivity.startDownload(view.getContext(), archiveFileBeans, docDelList);
            FileLogger.logInfo("DownloadComplete: have");
        } else {
            StartConfigurationActivity.start(view.getContext());
            FileLogger.logInfo("DownloadComplete: no have");
        }
    }
}
