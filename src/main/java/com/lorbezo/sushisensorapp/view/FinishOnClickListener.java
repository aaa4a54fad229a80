/*
 * Click listener for the try-again button of DeviceSwitchErrorActivity; finishing that screen
 * returns to the screen below it in the back stack.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final DeviceSwitchErrorActivity activity;

    FinishOnClickListener(DeviceSwitchErrorActivity deviceSwitchErrorActivity) {
        activity = deviceSwitchErrorActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
