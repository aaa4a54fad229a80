/*
 * Dismisses the dialog it was built with on any click of the view it is attached to.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Dialog;
import android.view.View;

final class SelectCancelClickListener implements View.OnClickListener {

    final Dialog dialog;

    SelectCancelClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
