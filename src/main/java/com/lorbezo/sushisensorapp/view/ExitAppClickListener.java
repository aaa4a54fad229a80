package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;

/**
 * Dialog button that schedules a restart of the app and then calls the application's onTerminate.
 */
final class ExitAppClickListener implements DialogInterface.OnClickListener {
    final Activity activity;

    ExitAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The restart is scheduled first, so it still fires after onTerminate ends the process.
        ChannelMaskUtils.restartApp(activity);
        activity.getApplication().onTerminate();
    }
}
