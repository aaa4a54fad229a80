/*
 * Click listener for the about screen's close control; finishing the screen hands control back to
 * whichever screen lies below it.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.View;

/**
 * Closes the about screen.
 */
class SushiAboutCloseListener implements View.OnClickListener {
    final SushiAboutActivity activity;

    SushiAboutCloseListener(SushiAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
