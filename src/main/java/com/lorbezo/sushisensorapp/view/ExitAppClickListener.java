/*
 * Dialog button handler that, whichever button was pressed, clears the extras held in AppSettings
 * and then calls the application's onTerminate.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorbezo.sushisensorapp.util.AppSettings;

final class ExitAppClickListener implements DialogInterface.OnClickListener {
    final Activity activity;

    ExitAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppSettings.getInstance().setExtras(null);
        activity.getApplication().onTerminate();
    }
}
