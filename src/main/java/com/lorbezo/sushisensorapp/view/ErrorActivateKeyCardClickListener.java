package com.lorbezo.sushisensorapp.view;

import android.view.View;

/**
 * OK on the key card error screen: opens the key card reading screen again and closes this one.
 */
class ErrorActivateKeyCardClickListener implements View.OnClickListener {
    final ErrorActivateKeyCardActivity activity;

    ErrorActivateKeyCardClickListener(ErrorActivateKeyCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new key card reading screen replaces this one, so the card can be held again.
        ActivateKeyCardActivity.start(v.getContext());
        activity.finish();
    }
}
