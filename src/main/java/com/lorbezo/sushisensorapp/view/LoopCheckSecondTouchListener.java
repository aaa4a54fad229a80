/*
 * Same as the first-field listener but for twoEditText. When the touch ends (action 1, ACTION_UP),
 * a new keyboard helper with moveY 2, or 3 when sensorType is 5, replaces the activity's helper
 * and is shown. Returning false leaves the event to the field as well.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.MotionEvent;
import android.view.View;

import com.lorbezo.sushisensorapp.util.KeyboardHelper;

class LoopCheckSecondTouchListener implements View.OnTouchListener {
    final LoopCheckTaskActivity activity;

    LoopCheckSecondTouchListener(LoopCheckTaskActivity loopCheckTaskActivity) {
        activity = loopCheckTaskActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == 1) {
            int moveY = 2;
            if (activity.sensorType == 5) {
                moveY = 3;
            }
            // The previous keyboard is closed before keyboardHelper is overwritten.
            activity.dismissDialog();
            activity.keyboardHelper = new KeyboardHelper(activity, activity.getBaseContext(), activity.twoEditText, moveY);
            activity.binding.keyboardLayout.keyboardView.setKeyboard(activity.keyboardHelper.getKeyboard());
            activity.keyboardHelper.show();
        }
        return false;
    }
}
