/*
 * Dialog button listener that calls onTerminate on the Application of the activity it holds,
 * whichever button of the dialog was pressed, since the button index is ignored.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * ダイアログの終了ボタンが押下されたら終了する
 */
final class ActivityExitClickListener implements DialogInterface.OnClickListener {
    // 終了対象
    final Activity activity;

    ActivityExitClickListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * ダイアログの終了ボタンが押下されたら終了する
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.getApplication().onTerminate();
    }
}
