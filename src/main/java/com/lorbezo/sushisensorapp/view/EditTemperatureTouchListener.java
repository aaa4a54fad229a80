package com.lorbezo.sushisensorapp.view;

import android.view.MotionEvent;
import android.view.View;

import com.lorbezo.sushisensorapp.util.KeyboardUtils;

/**
 * Hides the soft keyboard when a touch begins on the temperature configuration form.
 */
class EditTemperatureTouchListener implements View.OnTouchListener {
    final EditConfigurationOfTemperatureActivity activity;

    EditTemperatureTouchListener(EditConfigurationOfTemperatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the first touch of a gesture hides the keyboard. Moves and releases pass through
        // unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The window's decor view is passed, not the touched view v.
            KeyboardUtils.hideKeyboard(activity.getApplicationContext(),
                    activity.getWindow().getDecorView());
        }
        // Not consumed, so the touched view still gets its clicks and focus.
        return false;
    }
}
