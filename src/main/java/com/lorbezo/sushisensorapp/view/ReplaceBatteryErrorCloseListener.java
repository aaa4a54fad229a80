/*
 * Close button listener that only finishes ReplaceBatteryErrorActivity, returning to the screen
 * below it.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.View;

class ReplaceBatteryErrorCloseListener implements View.OnClickListener {
   final ReplaceBatteryErrorActivity activity;

   ReplaceBatteryErrorCloseListener(ReplaceBatteryErrorActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      activity.finish();
   }
}
