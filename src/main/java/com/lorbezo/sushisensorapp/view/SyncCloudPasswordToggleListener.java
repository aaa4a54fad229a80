package com.lorbezo.sushisensorapp.view;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

/**
 * Shows the typed cloud password while the box is checked and masks it otherwise.
 */
class SyncCloudPasswordToggleListener implements CompoundButton.OnCheckedChangeListener {
    final SyncCloudActivity activity;

    SyncCloudPasswordToggleListener(SyncCloudActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The typed characters are shown in clear.
            activity.binding.etUserPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            // Every character is masked.
            activity.binding.etUserPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Changing the transformation moves the cursor to the start; keep it at the end.
        activity.binding.etUserPassword.setSelection(activity.binding.etUserPassword.getText().length());
    }
}
