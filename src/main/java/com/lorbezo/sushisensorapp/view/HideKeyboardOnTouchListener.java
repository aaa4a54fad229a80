/*
 * Touch listener for EditConfigurationOfPressureActivity that hides the soft keyboard, through the
 * window's decor view, as soon as a finger goes down.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.MotionEvent;
import android.view.View;

import com.lorbezo.sushisensorapp.util.KeyboardUtils;

class HideKeyboardOnTouchListener implements View.OnTouchListener {
   final EditConfigurationOfPressureActivity activity;

   HideKeyboardOnTouchListener(EditConfigurationOfPressureActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideKeyboard( activity.getApplicationContext(),
                  activity.getWindow().getDecorView());

      }
      // Returning false leaves the touch unconsumed, so the touched view still receives it.
      return false;
   }

}
