/*
 * When the view is clicked, returns result code 1 to the calling activity and closes the error
 * screen.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.View;

/**
 * クリック時に呼び出し元に結果を返して終了する。
 */
class ConfigCloudErrorClickListener implements View.OnClickListener {
    final ConfigCloudErrorActivity activity;

    ConfigCloudErrorClickListener(ConfigCloudErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set before finish so that the code is delivered to the caller.
        activity.setResult(1);
        activity.finish();
    }
}
