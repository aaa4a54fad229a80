/*
 * When a touch on the first field of LoopCheckTaskActivity ends (action 1, ACTION_UP), replaces
 * the activity's custom keyboard with one bound to oneEditText and shows it. moveY is 1, or 4 when
 * sensorType is 5. Returning false lets the field still handle the touch itself.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.MotionEvent;
import android.view.View;

import com.lorbezo.sushisensorapp.util.KeyboardHelper;

class LoopCheckFirstTouchListener implements View.OnTouchListener {
    final LoopCheckTaskActivity activity;

    LoopCheckFirstTouchListener(LoopCheckTaskActivity loopCheckTaskActivity) {
        activity = loopCheckTaskActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == 1) {
            int moveY = 1;
            if (activity.sensorType == 5) {
                moveY = 4;
            }
            // Any open keyboard is dismissed before a new one replaces keyboardHelper, so only one
            // is shown.
            activity.dismissDialog();
            activity.keyboardHelper = new KeyboardHelper(activity, activity.getBaseContext(), activity.oneEditText, moveY);
            activity.binding.keyboardLayout.keyboardView.setKeyboard(activity.keyboardHelper.getKeyboard());
            activity.keyboardHelper.show();
        }
        return false;
    }
}
