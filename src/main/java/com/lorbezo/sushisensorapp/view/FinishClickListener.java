/*
 * Click listener that finishes the LoopCheckErrorActivity it was given, whatever view was clicked.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final LoopCheckErrorActivity activity;

    FinishClickListener(LoopCheckErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
