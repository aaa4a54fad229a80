/*
 * Click listener that dismisses the dialog given at construction, for buttons whose only job is to
 * close their dialog.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Dialog;
import android.view.View;

final class DismissOnClickListener implements View.OnClickListener {
    final Dialog dialog;

    DismissOnClickListener(Dialog currentDialog) {
        dialog = currentDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
