/*
 * Done button listener that opens StartActivity from the clicked view's context, then finishes
 * ResetDeviceCompleteActivity so it leaves the back stack.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.View;

class ResetDeviceDoneClickListener implements View.OnClickListener {
   final ResetDeviceCompleteActivity activity;

   ResetDeviceDoneClickListener(ResetDeviceCompleteActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // Jump to StartActivity
      StartActivity.start(view.getContext());
      activity.finish();
   }
}
