package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;

/**
 * Forwards the write progress of the device replacement to the progress bar.
 */
class WriteProgressListener implements ProgressListener {
    final WriteConfigurationProgressActivity activity;

    WriteProgressListener(WriteConfigurationProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress) {
        // The value is passed to the bar as given, so its range is set by the bar's maximum.
        activity.binding.progressBar.setProgress(progress);
    }
}
