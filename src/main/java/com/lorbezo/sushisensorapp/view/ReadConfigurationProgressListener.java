/*
 * Progress listener that puts each value reported during a configuration read onto the reading
 * screen's progress bar.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;

class ReadConfigurationProgressListener implements ProgressListener {
    final ReadConfigurationProgressActivity activity;

    ReadConfigurationProgressListener(ReadConfigurationProgressActivity activity){this.activity=activity;}

    @Override
    public void onProgress(int progress) {
        activity.binding.progressBar.setProgress(progress);
    }
}
