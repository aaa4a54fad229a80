/*
 * Callback from the licence scroll view that unlocks the confirm button of the licence dialog. It
 * holds the start screen only to reach its resources, and the dialog binding to reach the button.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.databinding.DialogLicenseBinding;
import com.lorbezo.sushisensorapp.widget.LicenseScrollView;

/**
 * Enables the licence confirm button once the licence text has been scrolled to its end.
 */
class LicenseScrollListener implements LicenseScrollView.OnEndScrollListener {
    final StartActivity activity;
    final DialogLicenseBinding dialogBinding;

    LicenseScrollListener(StartActivity activity, DialogLicenseBinding dialogBinding) {
        this.activity = activity;
        this.dialogBinding = dialogBinding;
    }

    @Override
    public void onEndReached() {
        // Nothing here disables the button again, so a later end event just repeats both calls;
        // the colour change shows that the button is now active.
        dialogBinding.confirmButton.setEnabled(true);
        dialogBinding.confirmButton.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
    }
}
